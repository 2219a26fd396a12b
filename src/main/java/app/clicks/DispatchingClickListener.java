/*
 * Routes every click on a view that this listener is attached to into one of many screen-specific
 * handlers, chosen by the integer actionId given at construction. Each branch casts the stored
 * target object to the single type that branch expects and then acts on it. Most branches hand
 * work to that target's view model, navigator, or activity. The listener keeps no state of its own
 * beyond the two final fields, so one class can serve many screens. The actionId and the target's
 * type must match: a mismatch only shows up as a ClassCastException when the view is clicked.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import ap.q_2;

import app.account3.CardSummary;
import app.address.AddressSaveCallbacks;
import app.address.AddressSaveHandlers;
import app.address.AddressSaveObservers;
import app.address.ConfirmAddressFragment;
import app.address.ConfirmAddressViewModel;
import app.address2.AddressEditType;
import app.analytics.AnalyticsEvent;
import biometric.confirm.BiometricEnrollmentConfirmDialogFragment;
import app.checklist.OnboardingChecklist;
import app.home.OnboardingChecklistViewHolder;
import app.config2.Region;
import confirmpayment.ConfirmPaymentSheet;
import app.ui.confirmuser.ConfirmUserAction;
import app.ui.confirmuser.ConfirmUserActionConsumer;
import app.ui.confirmuser.ConfirmUserConsumer;
import app.contract.PlanContractDestination;
import app.crash.ExceptionHandlerRegistry;
import app.preapproval2.PreapprovalDeclinedFragment;
import app.events.EventHelpers;
import walkthrough.explainer.ExplainerViewModel;
import app.explore.ExploreViewModel;
import app.flow.actions.BackPressAction;
import app.home.HomeDestination;
import app.identity.ConfirmYourIdentityFragment;
import app.identity.Idle;
import identitycheck.FailedIdentityCheckFragment;
import app.identitycheck.FailedIdentityCheckViewModel;
import app.links.BrowserAction;
import app.links.DialAction;
import app.main.AddCardDestination;
import app.onboarding3.Tab;
import app.navigation.Navigator;
import preapproval.partialapproved.PartialApprovedFragment;
import app.payment.PaymentSelection;
import app.payment.nav.PaymentSelectionAction;
import app.pendingplan.PendingSolroNix;
import app.plan.PlanListViewModel;
import plancreation.PlanContractViewModel;
import plancreation.PlanCreationSuccessFragment;
import plan.quote.web.PlanQuoteViewModel;
import app.home.plan.PlanSelectionViewModel;
import app.home.plan.PlanSummaryFragment;
import app.payment.schedule.SelectPlanTypeFragment;
import app.preapproval.PreapprovalResultViewModel;
import app.profile.NewProfileViewModel;
import app.profile.RefreshProfileTask;
import app.support.ContactSupportFragment;
import app.support.ContactSupportViewModel;
import app.di3.NavigationAction;
import app.tasks.OnboardingAddressTask;
import app.tasks.PreapprovalAddressTask;
import app.payment2.ConsentType;
import app.payment2.IdentityDocumentType;
import viewmodel.StateViewModel;
import walkthrough.carousel.WalkthroughFragment;

import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.MessageButton;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.evnoto.openpay.R;
import com.evnoto.openpay.foundation.remotelogging.StartActivityFailureEvent;
import com.evnoto.openpay.presentation.explore.ExploreFragment;
import com.evnoto.openpay.presentation.home.PreApprovalInfoFragment;
import com.evnoto.openpay.presentation.instore.PlanNotReadyActivity;
import com.evnoto.openpay.presentation.instore.PlanSummaryActivity;
import com.evnoto.openpay.presentation.instore.SelectPlanTypeActivity;
import com.evnoto.openpay.presentation.instore.SuccessPlanCreationActivity;
import com.evnoto.openpay.presentation.newhome.NewHomeFragment;
import com.evnoto.openpay.presentation.newplansummary.quote.PlanQuoteFragment;
import com.evnoto.openpay.presentation.newprofile.NewProfileActivity;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressEditFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserBirthdayFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserDriversLicenceFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserIdentityCheckFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.confirmuser.FailedUserIdentityCheckActivity;
import com.evnoto.openpay.presentation.onboarding.confirmuser.SelectIDFragment;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import lq.e0_2;

import app.clicks.f_2;
import app.clicks.m_2;

/**
 * Click listener shared by many screens; actionId selects which handler runs for the bound target.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 through 28 have their own cases, and any other value,
     * including negative ones, falls through to the SelectIDFragment branch.
     */
    public final int actionId;
    /**
     * The object the chosen branch casts and works on; its runtime type must be the one that the
     * actionId's branch casts to.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong actionId and target pair is only caught at click time.
     */
    public DispatchingClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Runs exactly one branch per click and returns straight after it; no branch falls through
     * into another.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case reads only this.target, plus the clicked view in cases 0 and 1, so the same
        // listener instance gives the same action on every click.
        switch (this.actionId) {
            // Matches the clicked view against the message's button views by id and forwards the
            // button at the same position to the listener from wrapper.c.
            case 0: {
                f_2 wrapper = (f_2) this.target;
                IInAppMessageImmersive message = (IInAppMessageImmersive) wrapper.b_4;
                // When the message has no buttons, the loop is skipped and only a debug log line
                // is written, so the click does nothing visible.
                if (!message.getMessageButtons().isEmpty()) {
                    // The search relies on the i-th view in wrapper.k lining up with the i-th
                    // entry of getMessageButtons(). For example, a click on the second view in
                    // wrapper.k is reported as the second button.
                    for (int i = 0; i < wrapper.k.size(); i++) {
                        if (view.getId() == wrapper.k.get(i).getId()) {
                            // If wrapper.k held more views than there are message buttons, a match
                            // beyond the last button would make this get throw
                            // IndexOutOfBoundsException.
                            MessageButton button = (MessageButton) message.getMessageButtons().get(i);
                            a6.d_2 listener = wrapper.c;
                            m_2 closer = wrapper.g_3;
                            ((a6.b_2) listener).onButtonClicked(closer, button, message);
                            // Stops at the first view whose id matches, so if two views share an
                            // id, only the earlier one is ever reported.
                            return;
                        }
                    }
                    // Reached when no button view has the clicked view's id; the click is ignored
                    // with no log.
                    return;
                }
                BrazeLogger.d(f_2.o, "Cannot create button click listener since this in-app message does not have message buttons.");
                return;
            }
            case 1: {
                // Passes the clicked view on to a static method of the full in-app message view;
                // this listener does nothing else for case 1.
                InAppMessageFullView.c((InAppMessageFullView) this.target, view);
                return;
            }
            // Records the call tap with the view model's tracker before asking its navigator to
            // dial a fixed number string.
            case 2: {
                ContactSupportFragment contactSupportFragment = (ContactSupportFragment) this.target;
                ContactSupportFragment.Companion companion = ContactSupportFragment.Companion;
                lq.j_2.f(contactSupportFragment, "this$0");
                ContactSupportViewModel viewModel = (ContactSupportViewModel) contactSupportFragment.viewModel.getValue();
                Navigator navigator = viewModel.navigator;
                // Tracking comes first, so the tap is counted even if the dial navigation later
                // fails.
                viewModel.callTracker.trackCallTapped();
                navigator.navigate(new DialAction("1300 555 555"));
                return;
            }
            case 3: {
                // The target is itself the action to run, and this branch only invokes it.
                kq.a_2 action = (kq.a_2) this.target;
                lq.j_2.f(action, "$it");
                action.invoke();
                return;
            }
            // Saves the address being confirmed through one of two chains, chosen by the view
            // model's edit type.
            case 4: {
                ConfirmAddressFragment confirmAddressFragment = (ConfirmAddressFragment) this.target;
                ConfirmAddressFragment.Companion companion = ConfirmAddressFragment.Companion;
                lq.j_2.f(confirmAddressFragment, "this$0");
                ConfirmAddressViewModel viewModel = confirmAddressFragment.getViewModel();
                AddressEditType editType = viewModel.editType;
                switch (editType) {
                    case PREAPPROVAL_UPDATE_CURRENT_ADDRESS:
                    case PREAPPROVAL_UPDATE_PREVIOUS_ADDRESS:
                    // All three pre-approval edit types share this path and differ only in what
                    // saveAddress does with the stored edit type.
                    case PREAPPROVAL_ADD_PREVIOUS_ADDRESS: {
                        Region region = viewModel.regionProvider.getRegion();
                        boolean nonUkRegion;
                        // Turns the region into the flag for saveAddress: UK gives false, and
                        // every other region gives true. For example, AU passes true and UK passes
                        // false.
                        switch (region) {
                            case UK:
                                nonUkRegion = false;
                                break;
                            default:
                                nonUkRegion = true;
                                break;
                        }
                        // The save is built first. The chain below wraps it together with a
                        // PreapprovalAddressTask built on index 1, then hands the result to
                        // further wrappers.
                        ap.a_2 save = viewModel.saveAddress(nonUkRegion);
                        PreapprovalAddressTask task = new PreapprovalAddressTask(1, viewModel);
                        np.b_2 deferred = new np.b_2(0, task);
                        save.getClass();
                        q_2 saved = new np.c_2<>(deferred, save).i(bp.a_2.a());
                        // This branch wires AddressSaveCallbacks, AddressSaveHandlers and
                        // AddressSaveObservers with index 0. The onboarding branch uses the same
                        // three classes in a different order with index 1, so the two must not be
                        // swapped by accident.
                        AddressSaveCallbacks mapper = new AddressSaveCallbacks(viewModel, 0);
                        q_2 mapped = new np.g<>(saved, mapper);
                        AddressSaveHandlers onSuccess = new AddressSaveHandlers(viewModel, 0);
                        AddressSaveObservers onError = new AddressSaveObservers(viewModel, 0);
                        hp.e_2 observer = new hp.e_2<>(onSuccess, onError);
                        // The chain is started only by this call; building the objects above does
                        // no work on its own.
                        mapped.a(observer);
                        // The object passed to the chain is then registered with the view model's
                        // disposables.
                        ie.b_2.o0(observer, viewModel.disposables);
                        break;
                    }
                    case ONBOARDING_ADD_CURRENT_ADDRESS:
                    // Onboarding edits always call saveAddress with true, whatever the region.
                    case ONBOARDING_UPDATE_CURRENT_ADDRESS: {
                        ap.a_2 save = viewModel.saveAddress(true);
                        OnboardingAddressTask task = new OnboardingAddressTask(1, viewModel);
                        np.b_2 deferred = new np.b_2(0, task);
                        save.getClass();
                        q_2 saved = new np.c_2<>(deferred, save).i(bp.a_2.a());
                        AddressSaveHandlers mapper = new AddressSaveHandlers(viewModel, 1);
                        q_2 mapped = new np.g<>(saved, mapper);
                        AddressSaveObservers onSuccess = new AddressSaveObservers(viewModel, 1);
                        AddressSaveCallbacks onError = new AddressSaveCallbacks(viewModel, 1);
                        hp.e_2 observer = new hp.e_2<>(onSuccess, onError);
                        mapped.a(observer);
                        ie.b_2.o0(observer, viewModel.disposables);
                        break;
                    }
                    default:
                        // Any edit type not listed above, for example one added to AddressEditType
                        // later, ends the click with this exception rather than being ignored.
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
            // Flips the explore view model's refreshing flag. Example: true becomes false, false
            // becomes true, and an unset (null) value becomes false instead of true.
            case 5: {
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                int defaultIndex = ExploreFragment.DEFAULT_INDEX;
                lq.j_2.f(exploreFragment, "this$0");
                ExploreViewModel viewModel = exploreFragment.getViewModel();
                Boolean value = viewModel.isRefreshing.getValue();
                viewModel.isRefreshing.setValue(value != null ? Boolean.valueOf(!value.booleanValue()) : Boolean.FALSE);
                return;
            }
            case 6: {
                BiometricEnrollmentConfirmDialogFragment biometricEnrollmentConfirmDialogFragment = (BiometricEnrollmentConfirmDialogFragment) this.target;
                int defaultIndex = BiometricEnrollmentConfirmDialogFragment.DEFAULT_INDEX;
                lq.j_2.f(biometricEnrollmentConfirmDialogFragment, "this$0");
                // Clears the biometric dialog's selected option by setting it to null; the dialog
                // itself is not dismissed here.
                biometricEnrollmentConfirmDialogFragment.getViewModel().selectedOption.setValue(null);
                return;
            }
            case 7: {
                Fragment preApprovalInfoFragment = (PreApprovalInfoFragment) this.target;
                sq.k_2<Object>[] bindingProperties = PreApprovalInfoFragment.bindingProperties;
                lq.j_2.f(preApprovalInfoFragment, "this$0");
                // Sends a back press to the hosting activity, so the result is whatever back
                // handling that activity and its back stack define.
                preApprovalInfoFragment.requireActivity().onBackPressed();
                return;
            }
            case 8: {
                PlanNotReadyActivity planNotReadyActivity = (PlanNotReadyActivity) this.target;
                int defaultIndex = PlanNotReadyActivity.DEFAULT_INDEX;
                lq.j_2.f(planNotReadyActivity, "this$0");
                ((PlanListViewModel) planNotReadyActivity.viewModel.getValue()).loadPlans();
                return;
            }
            case 9: {
                Context planSummaryActivity = (PlanSummaryActivity) this.target;
                int defaultIndex = PlanSummaryActivity.DEFAULT_INDEX;
                lq.j_2.f(planSummaryActivity, "this$0");
                // Opens SelectPlanTypeActivity on top of the summary activity, which stays in the
                // back stack.
                planSummaryActivity.startActivity(new Intent(planSummaryActivity, SelectPlanTypeActivity.class));
                return;
            }
            case 10: {
                Activity successPlanCreationActivity = (SuccessPlanCreationActivity) this.target;
                int defaultIndex = SuccessPlanCreationActivity.DEFAULT_INDEX;
                lq.j_2.f(successPlanCreationActivity, "this$0");
                // The result carries viewPlans set to false to whichever screen started this
                // activity.
                Intent putExtra = new Intent().putExtra("viewPlans", false);
                lq.j_2.e(putExtra, "Intent().putExtra(HomeAc\u2026_PLANS_PARAM_NAME, false)");
                // Here -1 is Activity.RESULT_OK. setResult must run before finish, or the caller
                // would receive the default result instead.
                successPlanCreationActivity.setResult(-1, putExtra);
                successPlanCreationActivity.finish();
                return;
            }
            case 11: {
                NewHomeFragment newHomeFragment = (NewHomeFragment) this.target;
                sq.k_2<Object>[] bindingProperties = NewHomeFragment.bindingProperties;
                lq.j_2.f(newHomeFragment, "this$0");
                // Navigates through the home view model's navigator to HomeDestination built with
                // 5.
                newHomeFragment.getViewModel().navigator.navigate(new HomeDestination(5));
                return;
            }
            case 12: {
                // The target is a checklist item, not a screen, and its own stored action decides
                // what the click does.
                OnboardingChecklist.Item item = (OnboardingChecklist.Item) this.target;
                int defaultIndex = OnboardingChecklistViewHolder.DEFAULT_INDEX;
                lq.j_2.f(item, "$item");
                item.action.invoke();
                return;
            }
            case 13: {
                ConfirmYourIdentityFragment confirmYourIdentityFragment = (ConfirmYourIdentityFragment) this.target;
                ConfirmYourIdentityFragment.Companion companion = ConfirmYourIdentityFragment.Companion;
                lq.j_2.f(confirmYourIdentityFragment, "this$0");
                StateViewModel viewModel = confirmYourIdentityFragment.getViewModel();
                viewModel.getClass();
                // Sends BackPressAction along with the Idle state to the view model rather than
                // popping the screen directly, so the view model decides where back leads.
                viewModel.dispatch(Idle.INSTANCE, BackPressAction.INSTANCE);
                return;
            }
            case 14: {
                FailedIdentityCheckFragment failedIdentityCheckFragment = (FailedIdentityCheckFragment) this.target;
                FailedIdentityCheckFragment.Companion companion = FailedIdentityCheckFragment.Companion;
                lq.j_2.f(failedIdentityCheckFragment, "this$0");
                FailedIdentityCheckViewModel viewModel = (FailedIdentityCheckViewModel) failedIdentityCheckFragment.viewModel.getValue();
                // The help URL comes from config and may be null; in that case the click does
                // nothing.
                String helpUrl = viewModel.config.getHelpUrl();
                if (helpUrl != null) {
                    viewModel.navigator.navigate(new BrowserAction(helpUrl));
                }
                return;
            }
            case 15: {
                WalkthroughFragment walkthroughFragment = (WalkthroughFragment) this.target;
                WalkthroughFragment.Companion companion = WalkthroughFragment.Companion;
                lq.j_2.f(walkthroughFragment, "this$0");
                // Sends event code 7 into the explainer view model's events.
                EventHelpers.send(7, ((ExplainerViewModel) walkthroughFragment.viewModel.getValue()).events);
                return;
            }
            case 16: {
                com.google.android.material.bottomsheet.c_2 confirmPaymentSheet = (ConfirmPaymentSheet) this.target;
                ConfirmPaymentSheet.Companion companion = ConfirmPaymentSheet.Companion;
                lq.j_2.f(confirmPaymentSheet, "this$0");
                // Calls c() on the sheet, typed through its bottom sheet base class; no view model
                // is involved.
                confirmPaymentSheet.c();
                return;
            }
            case 17: {
                PlanCreationSuccessFragment planCreationSuccessFragment = (PlanCreationSuccessFragment) this.target;
                PlanCreationSuccessFragment.Companion companion = PlanCreationSuccessFragment.Companion;
                lq.j_2.f(planCreationSuccessFragment, "this$0");
                PlanContractViewModel viewModel = (PlanContractViewModel) planCreationSuccessFragment.contractViewModel.getValue();
                // Switches the tab selection to PLANS before navigating, so the selected tab is
                // already set when NavigationAction(6) is handled.
                viewModel.tabs.select(Tab.PLANS);
                viewModel.navigator.navigate(new NavigationAction(6));
                return;
            }
            case 18: {
                // Continues to payment selection when the payment card state holds a card summary;
                // otherwise it starts the add-card flow.
                PlanSummaryFragment planSummaryFragment = (PlanSummaryFragment) this.target;
                PlanSummaryFragment.Companion companion = PlanSummaryFragment.Companion;
                lq.j_2.f(planSummaryFragment, "this$0");
                PlanSelectionViewModel planSelectionViewModel = planSummaryFragment.getViewModel();
                PlanSelectionViewModel.PaymentCardState cardState = (PlanSelectionViewModel.PaymentCardState) planSummaryFragment.getViewModel().cardMediator.getValue();
                // A null card state counts the same as a state without a card summary, so both
                // lead to the add-card branch.
                if ((cardState != null ? cardState.cardSummary : null) != null) {
                    // The card and the auto-pay values are read from their own sources, not from
                    // cardState. Both go through lq.j_2.c first, and the auto-pay value is then
                    // unboxed to a boolean.
                    Object selectedCard = planSelectionViewModel.selectedCardSource.getValue();
                    lq.j_2.c(selectedCard);
                    CardSummary cardSummary = (CardSummary) selectedCard;
                    Object autoPay = planSelectionViewModel.autoPaySource.getValue();
                    lq.j_2.c(autoPay);
                    boolean autoPayEnabled = (Boolean) autoPay;
                    // For example, with a stored card and auto-pay true, navigation receives
                    // PaymentSelection(card, true) inside a PaymentSelectionAction built with 1.
                    PaymentSelection selection = new PaymentSelection(cardSummary, autoPayEnabled);
                    planSelectionViewModel.navigator.navigate(new PaymentSelectionAction(selection, 1));
                } else {
                    Navigator navigator = planSelectionViewModel.navigator;
                    AnalyticsEvent event = AnalyticsEvent.ADD_FIRST_BANK_CARD;
                    // Passes ADD_FIRST_BANK_CARD as the analytics event to the add-card
                    // destination.
                    navigator.navigate(new AddCardDestination(event));
                }
                return;
            }
            case 19: {
                SelectPlanTypeFragment selectPlanTypeFragment = (SelectPlanTypeFragment) this.target;
                SelectPlanTypeFragment.Companion companion = SelectPlanTypeFragment.Companion;
                lq.j_2.f(selectPlanTypeFragment, "this$0");
                // Asks the plan type view model to fetch plans again through the static
                // fetchPlans.
                PlanSelectionViewModel.fetchPlans(selectPlanTypeFragment.getPlanTypeViewModel());
                return;
            }
            case 20: {
                PlanQuoteFragment planQuoteFragment = (PlanQuoteFragment) this.target;
                sq.k_2<Object>[] properties = PlanQuoteFragment.PROPERTIES;
                lq.j_2.f(planQuoteFragment, "this$0");
                PlanQuoteViewModel viewModel = planQuoteFragment.getViewModel();
                // Only the US region requests the loan plan agreement consent. The chain is
                // started with a new hp.g and this code does not wait for it.
                if (viewModel.regionProvider.getRegion() == Region.US) {
                    ap.a_2 consent = viewModel.consentRepository.getConsent(ConsentType.LOAN_PLAN_AGREEMENT);
                    consent.getClass();
                    consent.a(new hp.g());
                }
                Navigator navigator = viewModel.navigator;
                PendingSolroNix pendingSolroNix = viewModel.pendingSolroNix;
                // Navigation to the contract runs for every region, right after the consent
                // request in the US case, carrying the view model's pending item.
                navigator.navigate(new PlanContractDestination(pendingSolroNix));
                return;
            }
            case 21: {
                PreapprovalDeclinedFragment preapprovalDeclinedFragment = (PreapprovalDeclinedFragment) this.target;
                PreapprovalDeclinedFragment.Companion companion = PreapprovalDeclinedFragment.Companion;
                lq.j_2.f(preapprovalDeclinedFragment, "this$0");
                PreapprovalResultViewModel viewModel = (PreapprovalResultViewModel) preapprovalDeclinedFragment.viewModel.getValue();
                // Selects the HOME tab before navigating with NavigationAction(7); case 22 below
                // does the same steps on its own fragment's view model.
                viewModel.tabs.select(Tab.HOME);
                viewModel.navigator.navigate(new NavigationAction(7));
                return;
            }
            case 22: {
                PartialApprovedFragment partialApprovedFragment = (PartialApprovedFragment) this.target;
                PartialApprovedFragment.Companion companion = PartialApprovedFragment.Companion;
                lq.j_2.f(partialApprovedFragment, "this$0");
                PreapprovalResultViewModel viewModel = partialApprovedFragment.getViewModel();
                // Same tab then navigation order as the declined screen, reached through
                // getViewModel() instead of the lazy viewModel field.
                viewModel.tabs.select(Tab.HOME);
                viewModel.navigator.navigate(new NavigationAction(7));
                return;
            }
            case 23: {
                NewProfileActivity newProfileActivity = (NewProfileActivity) this.target;
                int defaultFlag = NewProfileActivity.defaultFlag;
                lq.j_2.f(newProfileActivity, "this$0");
                NewProfileViewModel viewModel = newProfileActivity.getViewModel();
                viewModel.getClass();
                // Hands a RefreshProfileTask bound to this view model to the view model's execute
                // method.
                viewModel.execute(new RefreshProfileTask(viewModel));
                return;
            }
            case 24: {
                ConfirmUserAddressEditFragment confirmUserAddressEditFragment = (ConfirmUserAddressEditFragment) this.target;
                sq.k_2<Object>[] bindingProperties = ConfirmUserAddressEditFragment.bindingProperties;
                lq.j_2.f(confirmUserAddressEditFragment, "this$0");
                ConfirmUserViewModel viewModel = confirmUserAddressEditFragment.getViewModel();
                // First name, last name and postcode must all be valid. The && stops at the first
                // invalid field.
                boolean fieldsValid = viewModel.firstNameField.isValid() && viewModel.lastNameField.isValid() && viewModel.postcodeField.isValid();
                // The address field only counts in AU and US; every other region treats the
                // address as valid. Example: UK with a blank address still passes, and US with a
                // blank address does not.
                boolean addressValid = viewModel.regionProvider.getRegion() != Region.AU && viewModel.regionProvider.getRegion() != Region.US ? true : viewModel.addressField.isValid();
                // When validation fails, this branch does nothing; no error is shown from here.
                if (fieldsValid && addressValid) {
                    // Builds the request from the view model's current fields and saves it through
                    // the user repository.
                    q_2 saved = viewModel.userRepository.saveUser(viewModel.buildRequest()).i(bp.a_2.a());
                    ConfirmUserActionConsumer mapper = new ConfirmUserActionConsumer(viewModel, 1);
                    np.g mapped = new np.g<>(saved, mapper);
                    ConfirmUserAction fallback = new ConfirmUserAction(viewModel, 0);
                    // The wrapped save is combined with a fallback ConfirmUserAction built with
                    // index 0. The index-1 and index-2 handlers must stay in these positions.
                    q_2 recovered = new np.d_2<>(mapped, fallback);
                    ConfirmUserConsumer onSuccess = new ConfirmUserConsumer(viewModel, 2);
                    ConfirmUserActionConsumer onError = new ConfirmUserActionConsumer(viewModel, 2);
                    hp.e_2 observer = new hp.e_2<>(onSuccess, onError);
                    // As in the address saves, the chain starts only at this call, and the object
                    // passed in is then registered with the view model's disposables.
                    recovered.a(observer);
                    ie.b_2.o0(observer, viewModel.disposables);
                }
                return;
            }
            case 25: {
                ConfirmUserBirthdayFragment confirmUserBirthdayFragment = (ConfirmUserBirthdayFragment) this.target;
                sq.k_2<Object>[] bindingProperties = ConfirmUserBirthdayFragment.bindingProperties;
                lq.j_2.f(confirmUserBirthdayFragment, "this$0");
                // Moves on to the address step only when canContinue reports valid; otherwise the
                // click is ignored.
                if (((ConfirmUserViewModel) confirmUserBirthdayFragment.viewModel.getValue()).canContinue.isValid()) {
                    e0_2.V0(confirmUserBirthdayFragment).i(R.id.openConfirmUserAddressFragment, null, null);
                }
                return;
            }
            case 26: {
                ConfirmUserDriversLicenceFragment confirmUserDriversLicenceFragment = (ConfirmUserDriversLicenceFragment) this.target;
                int initialState = ConfirmUserDriversLicenceFragment.initialState;
                lq.j_2.f(confirmUserDriversLicenceFragment, "this$0");
                ConfirmUserViewModel viewModel = confirmUserDriversLicenceFragment.getViewModel();
                // Number and expiry are always required. The card number is also required only
                // when the feature is enabled and neither the Qld nor the Vic restriction holds.
                // Example: feature on with no restriction and a blank card number gives invalid;
                // feature off with the same input gives valid.
                boolean invalid = viewModel.featureAuthority.isEnabled()
                        ? !viewModel.isQldRestricted() && !viewModel.isVicRestricted()
                                ? !viewModel.driversLicenceNumberField.isValid() || !viewModel.driversLicenceExpiryDateField.isValid() || !viewModel.driversLicenceCardNumberField.isValid()
                                : !viewModel.driversLicenceNumberField.isValid() || !viewModel.driversLicenceExpiryDateField.isValid()
                        : !viewModel.driversLicenceNumberField.isValid() || !viewModel.driversLicenceExpiryDateField.isValid();
                // Moves on to the identity check step only when no required licence field failed.
                if (!invalid) {
                    e0_2.V0(confirmUserDriversLicenceFragment).i(R.id.openConfirmUserIdentityCheckFragment, null, null);
                }
                return;
            }
            case 27: {
                Fragment confirmUserIdentityCheckFragment = (ConfirmUserIdentityCheckFragment) this.target;
                sq.k_2<Object>[] bindingProperties = ConfirmUserIdentityCheckFragment.BINDING_PROPERTIES;
                lq.j_2.f(confirmUserIdentityCheckFragment, "this$0");
                // Uses the hosting activity as the context, so this branch needs the fragment to
                // be attached when it is clicked.
                Context context = confirmUserIdentityCheckFragment.requireActivity();
                lq.j_2.e(context, "requireActivity()");
                // Builds a tel: URI from a fixed number string and wraps it in a standard DIAL
                // intent, which opens a dialer without placing the call.
                Uri uri = Uri.parse("tel:1300 555 555");
                Intent intent = new Intent("android.intent.action.DIAL", uri);
                Object result;
                // Any Throwable from startActivity is caught, for example when no app handles
                // DIAL, so a failed launch does not crash the click.
                try {
                    context.startActivity(intent);
                    result = yp.o_2.a;
                } catch (Throwable throwable) {
                    result = px.e_2.J(throwable);
                }
                // A failure taken out of the result is reported to ExceptionHandlerRegistry
                // together with the URI text; a success sends no report.
                Throwable failure = yp.j_2.a(result);
                if (failure != null) {
                    ArrayList handlers = ExceptionHandlerRegistry.handlers;
                    String uriText = uri.toString();
                    ExceptionHandlerRegistry.report(new StartActivityFailureEvent(uriText, failure));
                }
                return;
            }
            case 28: {
                Activity failedUserIdentityCheckActivity = (FailedUserIdentityCheckActivity) this.target;
                int initialState = FailedUserIdentityCheckActivity.INITIAL_STATE;
                lq.j_2.f(failedUserIdentityCheckActivity, "this$0");
                // Closes the failed identity check activity; no result is set before finishing.
                failedUserIdentityCheckActivity.finish();
                return;
            }
            // Catches every actionId not matched above, not only 29, so an unexpected id lands
            // here and fails the cast unless the target is a SelectIDFragment.
            default: {
                SelectIDFragment selectIDFragment = (SelectIDFragment) this.target;
                int defaultValue = SelectIDFragment.defaultValue;
                lq.j_2.f(selectIDFragment, "this$0");
                // Stores DRIVERS_LICENSE as the selected ID type first, then moves on to the
                // driver licence step, so the value is already set when that step is requested.
                selectIDFragment.getViewModel().selectedIdType.setValue(IdentityDocumentType.DRIVERS_LICENSE);
                e0_2.V0(selectIDFragment).i(R.id.openDriverLicenseFragment, null, null);
                return;
            }
        }
    }
}
