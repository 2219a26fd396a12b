/*
 * Handles two profile actions, chosen by the id fixed at construction. Id 0 opens the security
 * screen through an explicit Intent. Any other id shows a logout confirmation dialog, passing a
 * DialogDismissAction bound to the same activity.
 */
package app.presentation.profile;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.newprofile.SecurityActivity;
import com.evnoto.openpay.presentation.profile.ProfileActivity;

import bindings.VisibilityBindingAdapter;

public final class ProfileActionClickListener implements android.view.View.OnClickListener {

    // selects which action this listener runs
    public final int id;

    public final ProfileActivity activity;

    public ProfileActionClickListener(ProfileActivity profileActivity, int id) {
        this.id = id;
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.id) {
            case 0:
                ProfileActivity profileActivity = this.activity;
                int i = ProfileActivity.defaultFlag;
                profileActivity.startActivity(new android.content.Intent(profileActivity, (java.lang.Class<?>) SecurityActivity.class));
                break;
            default:
                ProfileActivity profileActivity2 = this.activity;
                int i2 = ProfileActivity.defaultFlag;
                java.lang.Integer numValueOf = java.lang.Integer.valueOf(R.string.empty);
                java.lang.String string = profileActivity2.getString(R.string.confirmation_message_logout);
                // The title is passed as the resource id R.string.empty, while the message is the
                // already resolved logout confirmation text.
                VisibilityBindingAdapter.showDialog$default(profileActivity2, numValueOf, string, true, new DialogDismissAction(profileActivity2), false, 0, 96);
                break;
        }
    }
}
