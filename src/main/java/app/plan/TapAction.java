/*
 * Routes a link tap to one of eight handlers picked by type, with target holding that screen's
 * activity or fragment. The target must be of the class cast for its type, or a ClassCastException
 * is thrown. Case 0 starts a view intent directly, and cases 1 to 4 post an action to a view
 * model's navigator. Case 5 calls Navigation.navigate, and cases 6 and 7 update verification state
 * instead of navigating.
 */
package app.plan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evnoto.openpay.presentation.instore.ScanBarcodeActivity;
import com.evnoto.openpay.presentation.newinstore.startplan.InstoreStartPlanFragment;
import com.evnoto.openpay.presentation.newonboarding.signup.CreatePasswordFragment;
import app.identity.ConfirmYourIdentityFragment;
import app.identity.FragmentNavAction;
import app.identity.ProfileFormViewModel;
import app.links.BrowserAction;
import app.textlinks.LinkClickListener;
import app.links.TermsAction;
import app.login.LoginExistingUserFragment;
import app.login.LoginViewModel;
import app.onboarding.email.SetEmailFragment;
import app.onboarding.email.SetEmailViewModel;
import app.verification.VerificationFragment;
import app.verifyphone.VerifyPhoneFragment;
import instore.InstoreStartPlanViewModel;
import navigation.Navigation;

public final class TapAction implements LinkClickListener {
  
  // Selects which screen's link handler runs
  public final int type;
  public final Object target;
  
  public TapAction(int type, Object target) {
    this.type = type;
    this.target = target;
  }
  
  @Override
  public final void onLinkClicked() {
    switch (type) {
      case 0:
        {
          Context activity = (ScanBarcodeActivity) this.target;
          // The intent names a web page with an HTML type. If no installed app handles it,
          // startActivity throws ActivityNotFoundException.
          activity.startActivity(new Intent("android.intent.action.VIEW")
              .setDataAndType(Uri.parse("https://www.provider.example/au/terms-conditions/"), "text/html"));
          return;
        }
      case 1:
        {
          InstoreStartPlanFragment fragment = (InstoreStartPlanFragment) this.target;
          InstoreStartPlanViewModel viewModel = fragment.getViewModel();
          // The browser action comes from regionAuthority and is wrapped as a TermsAction.
          viewModel.pendingNavigation.post(new TermsAction(viewModel.regionAuthority.getBrowserAction()));
          return;
        }
      case 2:
        {
          ConfirmYourIdentityFragment fragment = (ConfirmYourIdentityFragment) this.target;
          ProfileFormViewModel viewModel = fragment.getViewModel();
          // The privacy policy URL is read from remote config at tap time.
          viewModel.navigator.post(new BrowserAction(viewModel.remoteConfig.getPrivacyPolicyUrl()));
          return;
        }
      case 3:
        {
          SetEmailFragment fragment = (SetEmailFragment) this.target;
          SetEmailViewModel viewModel = fragment.getViewModel();
          viewModel.navigator.post(new TermsAction(viewModel.regionAuthority.getBrowserAction()));
          return;
        }
      case 4:
        {
          LoginExistingUserFragment fragment = (LoginExistingUserFragment) this.target;
          LoginViewModel viewModel = fragment.getViewModel();
          // Carries the view model's email field into the posted navigation action.
          viewModel.navigator.post(new FragmentNavAction(viewModel.email, 1));
          return;
        }
      case 5:
        {
          CreatePasswordFragment fragment = (CreatePasswordFragment) this.target;
          Navigation.navigate(8, fragment.getViewModel().navigator);
          return;
        }
      case 6:
        {
          VerificationFragment fragment = (VerificationFragment) this.target;
          // Both verification screens answer the tap by calling updateState(true) on their view
          // model, not by navigating.
          fragment.getViewModel().updateState(true);
          return;
        }
      default:
        {
          VerifyPhoneFragment fragment = (VerifyPhoneFragment) this.target;
          // Any type other than 0 to 6 lands here, so the target must be a VerifyPhoneFragment.
          fragment.getViewModel().updateState(true);
          return;
        }
    }
  }
}
