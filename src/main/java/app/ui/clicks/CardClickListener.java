/*
 * Dispatches clicks for card views, list rows, and plan and login screens through one listener
 * type. The behaviour is chosen from an integer kind, and two untyped objects are cast to the
 * types that case needs. Simple cases forward an item to a holder's or adapter's function value or
 * to a library click handler. Others start activities, finish the current one, or build a reactive
 * request on the main scheduler and register its observer in the view model's disposables. Kinds 0
 * to 13 are handled explicitly, and all others reach the default branch.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appboy.models.cards.BannerImageCard;
import com.appboy.models.cards.TextAnnouncementCard;
import com.appboy.ui.widget.BannerImageCardView;
import com.appboy.ui.widget.TextAnnouncementCardView;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.instore.PlanSummaryActivity;
import com.evnoto.openpay.presentation.instore.SuccessfulBalanceIncreasedActivity;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserDriversLicenceStateFragment;
import com.evnoto.openpay.presentation.onboarding.login.LoginFragment;
import com.evnoto.openpay.presentation.profile.AboutActivity;
import com.evnoto.openpay.presentation.profile.AcknowledgementsActivity;
import com.evnoto.openpay.presentation.profile.CardsActivity;
import com.evnoto.openpay.presentation.utils.EventLiveData;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.AddPaymentMethodListAdapter;

import java.util.Iterator;

import app.account.LoginGateway;

import actions.ViewModelAction;

import app.address.AddressSelectFragment;
import address.AddressSelectHandler;
import address.AddressSelectTransform;
import app.address.AddressSelectViewModel;
import address.CompletionCallback;

import binding.VisibilityBindingAdapter;

import completables.ObserveOnCompletable;
import completables.PeekCompletable;
import completables.SourceCompletable;
import completables.TerminateHookCompletable;

import databinding.AboutBinding;

import app.dispatch.CallbackDispatcher2;

import app.lodging.Plan;

import events.PendingPlanEvent;

import functions.Callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.login.LoginExistingUserFragment;
import app.login.LoginViewModel;
import app.login.ProgressButtonConsumer;

import merchant.MerchantSummary;

import app.account3.AddressSearchSuggestion;
import app.account3.DeviceInfoRequest;
import app.account3.PendingPlan;

import observers.CompletableCallbackObserver;
import observers.SingleCallbackObserver;

import app.onboarding.BasePhoneConfirmSuccessFragment;

import app.plan.PlanSetupViewModel;

import app.data.PlanDetails;

import plans.PlanListAdapter;

import preapproval.MerchantListAdapter;

import reactive.CompletableTask;
import reactive.SingleTask;

import app.payment2.AustralianState;

import app.payment.schedule.PlanOption;
import app.payment.schedule.PlanTypeFragment;

import scheduling.UiScheduler;
import scheduling.UiSchedulers;

import singles.MappingSingle;
import singles.RecoveringSingle;

import ui.ActivityUtils;

/**
 * Click listener that dispatches to one of several targets selected by {@code kind}.
 */
public final class CardClickListener implements View.OnClickListener {
    /**
     * Chooses the branch; values outside 0 to 13 use the payment-method default.
     */
    public final int kind;
    /**
     * Per-kind owner object; for kind 4 it is a PendingPlan that may be null.
     */
    public final Object target;
    /**
     * Per-kind argument: an item, a view, a view model, a binding, or the activity for kinds 4 and
     * 13.
     */
    public final Object payload;

    /**
     * No validation at construction; a mismatched type surfaces as ClassCastException on the first
     * click.
     */
    public CardClickListener(int kind, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * v is passed only to the library handlers in kinds 0, 1, 13 and the default branch.
     */
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                final BannerImageCardView self = (BannerImageCardView) this.target;
                final BannerImageCard card = (BannerImageCard) this.payload;
                // The card view's static handler performs the click; this listener only carries
                // the two objects.
                BannerImageCardView.handleCardClick(self, card, v);
                break;
            }

            case 1: {
                final TextAnnouncementCardView self = (TextAnnouncementCardView) this.target;
                final TextAnnouncementCard textAnnouncementCard = (TextAnnouncementCard) this.payload;
                TextAnnouncementCardView.handleCardClick(self, textAnnouncementCard, v);
                break;
            }

            case 2: {
                AddressSelectFragment addressSelectFragment = (AddressSelectFragment) this.target;
                AddressSearchSuggestion address = (AddressSearchSuggestion) this.payload;
                Intrinsics.checkNotNullParameter(addressSelectFragment, "this$0");
                Intrinsics.checkNotNullParameter(address, "$addressSuggestion");
                AddressSelectViewModel viewModel = addressSelectFragment.getViewModel();
                viewModel.getClass();
                // Scans allAddresses for the first entry with an equal id, using null-safe
                // equality.
                Iterator<AddressSearchSuggestion> iterator = viewModel.allAddresses.iterator();
                AddressSearchSuggestion match = null;
                while (iterator.hasNext()) {
                    AddressSearchSuggestion it = iterator.next();
                    if (Intrinsics.areEqual(it.id, address.id)) {
                        match = it;
                        break;
                    }
                }

                // No match means no request; e.g. with entries a and b, clicking c does nothing.
                if (match != null) {
                    // The place is fetched by the matched entry's id and observed on the main
                    // scheduler.
                    SingleTask place = viewModel.getPlaceUseCase.execute(match.id).observeOn(UiSchedulers.main());
                    AddressSelectHandler handler = new AddressSelectHandler(viewModel, 0);
                    MappingSingle mapped = new MappingSingle<>(place, handler);
                    AddressSelectTransform transform = new AddressSelectTransform(viewModel, 0);
                    SingleTask recovered = new RecoveringSingle<>(mapped, transform);
                    // Success goes through CallbackDispatcher2 kind 11 and errors through
                    // AddressSelectHandler 1. Before that, the result is mapped by handler 0 and
                    // recovered by transform 0.
                    CallbackDispatcher2 onSuccess = new CallbackDispatcher2(11, viewModel);
                    AddressSelectHandler onError = new AddressSelectHandler(viewModel, 1);
                    SingleCallbackObserver observer = new SingleCallbackObserver<>(onSuccess, onError);
                    recovered.subscribe(observer);
                    // The observer is stored in viewModel.disposables after subscribing.
                    VisibilityBindingAdapter.addTo(observer, viewModel.disposables);
                }

                return;
            }

            case 3: {
                PlanSummaryActivity activity = (PlanSummaryActivity) this.target;
                PlanSetupViewModel viewModel = (PlanSetupViewModel) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                PlanDetails details = viewModel.planForm.getValue();
                Long id;
                long currentPaymentID;
                // Falls back to 0 when there is no form value or no payment method id; e.g. id 42
                // marks card 42 as default, while a blank form marks 0.
                if (details != null && (id = details.getPaymentMethodId()) != null) {
                    currentPaymentID = id;
                } else {
                    currentPaymentID = 0L;
                }
                String title = activity.getString(R.string.select_payment_type_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.select_payment_type_title)");
                String description = activity.getString(R.string.select_payment_type_description);
                Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.selec…payment_type_description)");
                // CardsActivity receives a selectable flag, the long id to mark as default, and
                // localized title and description strings.
                Intent intent = (new Intent(activity, CardsActivity.class)).putExtra("selectable", true).putExtra("markDefault", currentPaymentID).putExtra("title", title).putExtra("description", description);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, CardsAct…_PARAM_NAME, description)");
                // Request code 1 is what the activity's result callback receives for this launch.
                activity.startActivityForResult(intent, 1);
                return;
            }

            case 4: {
                PendingPlan plan = (PendingPlan) this.target;
                // The payload is cast to the success activity but used only as an Activity.
                Activity activity = (SuccessfulBalanceIncreasedActivity) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the other captured values, the plan is not null-checked; a null plan just
                // skips the event.
                if (plan != null) {
                    EventLiveData event = new EventLiveData<>();
                    PendingPlanEvent onAction = new PendingPlanEvent(plan);
                    // A PendingPlanEvent wrapping the plan is set as the value of a freshly
                    // created EventLiveData.
                    event.setValue(onAction);
                }

                // The activity finishes whether or not a plan was present.
                activity.finish();
                break;
            }

            case 5: {
                LoginExistingUserFragment fragment = (LoginExistingUserFragment) this.target;
                View view = (View) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ActivityUtils.hideKeyboard(context, view);
                LoginViewModel viewModel = fragment.getViewModel();
                // Only the password validator gates login; the email is taken from the view model
                // as stored.
                if (viewModel.passwordValidation.isValid()) {
                    LoginGateway loginInteractor = viewModel.loginInteractor;
                    String email = viewModel.email;
                    // The password input is converted with String.valueOf and trimmed, so " pw "
                    // is sent as "pw".
                    String password = StringsKt.trim(String.valueOf(viewModel.passwordValidation.input.getValue())).toString();
                    viewModel.appInfo.getVersion();
                    String deviceModel = viewModel.deviceInfo.getModel();
                    String osVersion = viewModel.deviceInfo.getOsVersion();
                    viewModel.deviceInfo.getPlatform();
                    // The login call takes the email, trimmed password, a fixed version string,
                    // and a DeviceInfoRequest of device model, OS version and the platform text
                    // Android.
                    SourceCompletable login = loginInteractor.login(email, password, "6.1.1-20221123.1", new DeviceInfoRequest(deviceModel, osVersion, "Android"));
                    UiScheduler scheduler = UiSchedulers.main();
                    login.getClass();
                    // The login result is observed on UiSchedulers.main() before the hooks are
                    // attached.
                    ObserveOnCompletable observed = new ObserveOnCompletable(login, scheduler);
                    ProgressButtonConsumer onSubscribe = new ProgressButtonConsumer(viewModel, 0);
                    Callbacks.NoOpAction noOpAction = Callbacks.NO_OP_ACTION;
                    PeekCompletable peeked = new PeekCompletable(observed, onSubscribe, noOpAction);
                    ViewModelAction onTerminate = new ViewModelAction(4, viewModel);
                    // ProgressButtonConsumer 0 sits in the first wrapper's consumer slot.
                    // ViewModelAction 4 is attached through TerminateHookCompletable rather than a
                    // second PeekCompletable.
                    CompletableTask completable = new TerminateHookCompletable(peeked, onTerminate);
                    CompletionCallback onComplete = new CompletionCallback(viewModel, 2);
                    ProgressButtonConsumer onError = new ProgressButtonConsumer(viewModel, 1);
                    // Completion goes to CompletionCallback 2 and errors to ProgressButtonConsumer
                    // 1.
                    CompletableCallbackObserver observer = new CompletableCallbackObserver(onComplete, onError);
                    completable.subscribe(observer);
                    // The live observer is added to viewModel.disposables after subscribing.
                    VisibilityBindingAdapter.addTo(observer, viewModel.disposables);
                }

                return;
            }

            case 6: {
                PlanTypeFragment.PlanOptionAdapter adapter = (PlanTypeFragment.PlanOptionAdapter) this.target;
                PlanOption item = (PlanOption) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The selected option is forwarded unchanged to the adapter's onPlanClick
                // function.
                adapter.onPlanClick.invoke(item);
                return;
            }

            case 7: {
                ConfirmUserDriversLicenceStateFragment.StateAdapter.Holder holder = (ConfirmUserDriversLicenceStateFragment.StateAdapter.Holder) this.target;
                AustralianState data = (AustralianState) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(data, "$item");
                // The state item is forwarded to the holder's onStateClick function.
                holder.onStateClick.invoke(data);
                return;
            }

            case 8: {
                LoginFragment fragment = (LoginFragment) this.target;
                View view = (View) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The keyboard is hidden first; validation and the request are left to the login
                // view model.
                ActivityUtils.hideKeyboard(context, view);
                fragment.getLoginViewModel().login();
                return;
            }

            case 9: {
                BasePhoneConfirmSuccessFragment fragment = (BasePhoneConfirmSuccessFragment) this.target;
                Boolean isComplete = (Boolean) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isComplete, "isComplete");
                // The Boolean flag is null-checked, unboxed, and then sets the fragment's loading
                // state.
                fragment.setLoading(isComplete);
                return;
            }

            case 10: {
                PlanListAdapter adapter = (PlanListAdapter) this.target;
                Plan plan = (Plan) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(plan, "$item");
                // The plan goes to the adapter-level callback rather than a view holder's.
                adapter.onItemClick.invoke(plan);
                return;
            }

            case 11: {
                MerchantListAdapter.MerchantViewHolder holder = (MerchantListAdapter.MerchantViewHolder) this.target;
                MerchantSummary it = (MerchantSummary) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(it, "$it");
                // The merchant summary is forwarded unchanged to the holder's callback.
                holder.onItemClick.invoke(it);
                return;
            }

            case 12: {
                Context activity = (AboutActivity) this.target;
                AboutBinding binding = (AboutBinding) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // The intent is built from the binding root's context but started from the about
                // activity.
                Context context = binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "root.context");
                activity.startActivity(new Intent(context, AcknowledgementsActivity.class));
                return;
            }

            case 13: {
                // The 3DS2 challenge button and its activity are handed to the library's own
                // handler together with the clicked view.
                ChallengeActivity.handleButtonClick((ThreeDS2Button) this.target, (ChallengeActivity) this.payload, v);
                break;
            }

            default: {
                // Every other kind, including negatives, lands here and needs an
                // AddPaymentMethodListAdapter target and a RecyclerView.ViewHolder payload.
                AddPaymentMethodListAdapter.handleItemClick((AddPaymentMethodListAdapter) this.target, (RecyclerView.ViewHolder) this.payload, v);
            }
        }

    }
}
