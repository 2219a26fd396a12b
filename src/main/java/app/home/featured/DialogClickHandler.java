/*
 * Dispatches a dialog button press by the variant fixed at construction and casts target to the
 * type that variant expects. Variant 0 treats target as a HomeActivity and either navigates inside
 * the app or opens an external page. Every other variant treats target as a DialogNavigationAction
 * and runs its callback.
 */
package app.home.featured;

import android.content.DialogInterface;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.home.HomeActivity;

import navigation.NavigationUtils;
import lorvorio.DialogNavigationAction;
import app.presentation.profile.ProfileDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;
import utils.ActivityUtils;

public final class DialogClickHandler implements DialogInterface.OnClickListener
{
    public final int variant;
    public final Object target;

    public DialogClickHandler(int variant, Object target) {

        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Variant 0 needs a HomeActivity as target, and any other value needs a
        // DialogNavigationAction. A mismatched pair fails with a ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.target;

                int flag = HomeActivity.initialFlag;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // If the session view model reports a KYC status, the main nav host moves to the
                // standAloneCheck destination. Otherwise the address stored in remote config under
                // identityVerificationUrl is opened outside the app.
                if (((ProfileDetailsViewModel) homeActivity.sessionViewModel.getValue()).hasKycStatus) {
                    NavigationUtils.findNavController(homeActivity, R.id.mainNavigationFragment).navigate(R.id.standAloneCheck, null, null);
                    return;
                } else {
                    ActivityUtils.openUrl(homeActivity, ((PlansViewModel) homeActivity.feedViewModel.getValue()).firebaseRepository.remoteConfig.getString("identityVerificationUrl"));
                    return;
                }
            default:

                DialogNavigationAction dialogNavigationAction = (DialogNavigationAction) this.target;
                Intrinsics.checkNotNullParameter(dialogNavigationAction, "this$0");
                dialogNavigationAction.callback.invoke();
        }
    }
}
