/*
 * Dispatches link taps in the same shape as TapAction: type picks one of seven handlers and target
 * is cast to that screen's class. Case 0 starts a view intent for a web terms page. The other
 * cases post help, terms or privacy actions through a view model, or call Navigation.navigate for
 * the partial approval screen. Any type other than 0 to 5 is treated as the pre-approval confirm
 * screen.
 */
package app.plan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evnoto.openpay.presentation.instore.ScanQrCodeActivity;
import com.evnoto.openpay.presentation.onboarding.login.LoginFragment;
import app.home.AccountLockedViewModel;
import app.identity.ConfirmYourIdentityFragment;
import app.identity.ProfileFormViewModel;
import app.links.BrowserAction;
import app.textlinks.LinkClickListener;
import app.links.PrivacyPolicyAction;
import app.links.TermsAction;
import app.onboarding.email.SetEmailFragment;
import app.onboarding.email.SetEmailViewModel;
import preapproval.PreApprovalConfirmFragment;
import app.preapproval.PreApprovalConfirmViewModel;
import preapproval.partialapproved.PartialApprovedFragment;
import app.signin.SignInViewModel;
import navigation.Navigation;

public final class ViewActions implements LinkClickListener {
  
  // Selects which screen's link handler runs
  public final int type;
  public final Object target;
  
  public ViewActions(int type, Object target) {
    this.type = type;
    this.target = target;
  }
  
  @Override
  public final void onLinkClicked() {
    switch (type) {
      case 0:
        {
          Context activity = (ScanQrCodeActivity) this.target;
          activity.startActivity(new Intent("android.intent.action.VIEW")
              .setDataAndType(Uri.parse("https://www.provider.example/au/terms-conditions/"), "text/html"));
          return;
        }
      case 1:
        {
          AccountLockedViewModel viewModel = (AccountLockedViewModel) this.target;
          // The help link is optional: when remote config has no help URL, the tap does nothing.
          String helpUrl = viewModel.remoteConfig.getHelpUrl();
          if (helpUrl != null) {
            viewModel.liveNavigator.post(new BrowserAction(helpUrl));
          }
          return;
        }
      case 2:
        {
          ConfirmYourIdentityFragment fragment = (ConfirmYourIdentityFragment) this.target;
          ProfileFormViewModel viewModel = fragment.getViewModel();
          // The terms URL is read from remote config each time, unlike cases 3 and 5, which take a
          // browser action from regionAuthority.
          viewModel.navigator.post(new BrowserAction(viewModel.remoteConfig.getTermsUrl()));
          return;
        }
      case 3:
        {
          SetEmailFragment fragment = (SetEmailFragment) this.target;
          SetEmailViewModel viewModel = fragment.getViewModel();
          // The regionAuthority browser action is wrapped here as a privacy policy link, while
          // case 5 wraps the same kind of action as terms.
          viewModel.navigator.post(new PrivacyPolicyAction(viewModel.regionAuthority.getBrowserAction()));
          return;
        }
      case 4:
        {
          PartialApprovedFragment fragment = (PartialApprovedFragment) this.target;
          Navigation.navigate(10, fragment.getViewModel().navigator);
          return;
        }
      case 5:
        {
          LoginFragment fragment = (LoginFragment) this.target;
          SignInViewModel viewModel = fragment.getLoginViewModel();
          // The login screen posts through its SignInViewModel's requestHolder rather than through
          // a navigator field.
          viewModel.requestHolder.post(new TermsAction(viewModel.regionAuthority.getBrowserAction()));
          return;
        }
      default:
        {
          // Reached for type 6 and any other unlisted type, so the target must be a
          // PreApprovalConfirmFragment.
          PreApprovalConfirmFragment fragment = (PreApprovalConfirmFragment) this.target;
          PreApprovalConfirmViewModel viewModel = fragment.getViewModel();
          viewModel.navigator.post(new PrivacyPolicyAction(viewModel.regionAuthority.getBrowserAction()));
          return;
        }
    }
  }
}
