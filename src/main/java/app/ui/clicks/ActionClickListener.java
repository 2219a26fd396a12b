/*
 * Routes clicks through one View.OnClickListener type to one of twelve behaviours chosen by an
 * integer kind. Two untyped objects travel with it, and their meaning depends on that kind. Each
 * case casts target and payload to the types it expects, and most check them for null. A case then
 * either forwards an item to a holder's or adapter's click function, delegates to a library click
 * handler, or drives a view model. Those view model cases validate input, navigate, or start a
 * reactive request whose observer is registered in the view model's disposables.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appboy.models.cards.CaptionedImageCard;
import com.appboy.ui.widget.CaptionedImageCardView;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressSelectFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.creditcard.CardLinkedFragment;
import com.evnoto.openpay.presentation.widget.ProgressButton;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.util.Iterator;

import app.account.PasswordReset;

import actions.ViewModelAction;

import binding.VisibilityBindingAdapter;

import common.NavigationUtils;

import completables.ObserveOnCompletable;
import completables.PeekCompletable;

import app.ui.confirmuser.ConfirmUserActionConsumer;
import confirmation.ConfirmUserCallback;
import confirmation.ConfirmUserTransform;

import app.lodging.Category;
import app.lodging.Payment;
import app.lodging.RetailerPlanPeriod;

import effects.NoEffect;

import app.home.featured.FeaturedCategoryAdapter;

import functions.Callbacks;

import app.identity.ScreenNavAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.account3.AddressSearchSuggestion;

import observers.CompletableCallbackObserver;
import observers.SingleCallbackObserver;

import onboarding.email.BaseOnboardingFragment;

import payments.PaymentsAdapter;
import payments.UpcomingPaymentAdapter;

import app.plan.PlanTypeAdapter;

import app.presentation.profile.ProfileDetailsViewModel;

import reactive.CompletableTask;
import reactive.SingleTask;

import resetpassword.ResetPasswordAction;
import resetpassword.ResetPasswordConsumer;
import resetpassword.ResetPasswordFragment;
import resetpassword.ResetPasswordViewModel;

import runnables.SelectionRunnable;

import scheduling.UiScheduler;
import scheduling.UiSchedulers;

import singles.MappingSingle;
import singles.RecoveringSingle;

import app.presentation.socialsecurity.PrimaryButtonState;
import app.presentation.socialsecurity.SocialSecurityInfoFragment;
import app.presentation.socialsecurity.SocialSecurityViewModel;

import app.onboarding2.StateHolder;

import ui.ActivityUtils;

/**
 * Click listener that dispatches to one of several targets selected by {@code kind}.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 through 10 have their own cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Interpreted per kind: usually the owning fragment, adapter or view holder, but for kind 7 a
     * Boolean completion flag.
     */
    public final Object target;
    /**
     * Second per-kind argument, such as the clicked item or view; for kind 7 it holds the
     * fragment.
     */
    public final Object payload;

    /**
     * Stores the triple without checking it, so a target or payload of the wrong type for the kind
     * only fails with ClassCastException when the view is clicked.
     */
    public ActionClickListener(int kind, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs on each click; v is the clicked view and is used only by kinds 0, 2 and the default
     * branch.
     */
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                final CaptionedImageCardView self = (CaptionedImageCardView) this.target;
                final CaptionedImageCard card = (CaptionedImageCard) this.payload;
                // The library card view's static handler performs the click; this listener only
                // carries the view and its card.
                CaptionedImageCardView.handleCardClick(self, card, v);
                break;
            }

            case 1: {
                FeaturedCategoryAdapter.CategoryViewHolder holder = (FeaturedCategoryAdapter.CategoryViewHolder) this.target;
                Category item = (Category) this.payload;
                // These Kotlin runtime checks throw at click time if the captured holder or item
                // is null.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // onItemClick is a function value held by the view holder; the category is passed
                // through unchanged.
                holder.onItemClick.invoke(item);
                return;
            }

            case 2: {
                PlanTypeAdapter adapter = (PlanTypeAdapter) this.target;
                RetailerPlanPeriod item = (RetailerPlanPeriod) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Defers the selection by 300 ms on the clicked view's message queue instead of
                // applying it during the click.
                v.postDelayed(new SelectionRunnable(9, adapter, item), 300L);
                return;
            }

            case 3: {
                SocialSecurityInfoFragment fragment = (SocialSecurityInfoFragment) this.target;
                View view = (View) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The keyboard is hidden before validation, so it closes whether or not the input
                // passes.
                ActivityUtils.hideKeyboard(context, view);
                SocialSecurityViewModel viewModel = fragment.getViewModel();
                // Invalid input puts the primary button in the DISABLED state with no side effect
                // and sends no navigation.
                if (!viewModel.validator.isValid()) {
                    ProgressButton.State state = ProgressButton.State.DISABLED;
                    viewModel.setState(new PrimaryButtonState(state), NoEffect.INSTANCE);
                } else {
                    String value = viewModel.validator.input.getValue();
                    // A null input value becomes an empty string, so the action always carries
                    // non-null text.
                    ScreenNavAction action = new ScreenNavAction(value != null ? value : "", 0);
                    viewModel.navigation.send(action);
                }

                return;
            }

            case 4: {
                StateHolder holder = (StateHolder) this.target;
                View view = (View) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                // After both captured values pass the null checks, advancing is left entirely to
                // the holder.
                holder.proceed();
                return;
            }

            case 5: {
                ResetPasswordFragment fragment = (ResetPasswordFragment) this.target;
                View view = (View) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ActivityUtils.hideKeyboard(context, view);
                ResetPasswordViewModel viewModel = fragment.getViewModel();
                // The current password is read from the field's text, while the new password comes
                // from its validator's input value.
                String oldPass = String.valueOf(fragment.getBinding().currentPasswordField.getText());
                // getClass() dereferences the view model, so a null one fails here before any
                // validation.
                viewModel.getClass();
                // All three password validators must pass; otherwise the click does nothing beyond
                // hiding the keyboard.
                if (viewModel.currentPasswordValidation.isValid() && viewModel.newPasswordValidation.isValid() && viewModel.confirmPasswordValidation.isValid()) {
                    PasswordReset passwordReset = viewModel.passwordReset;
                    String email = viewModel.email;
                    String newPassword = viewModel.newPasswordValidation.input.getValue();
                    // The new password is trimmed, with null treated as empty, so " abc " is sent
                    // as "abc".
                    CompletableTask reset = passwordReset.resetPassword(email, oldPass, StringsKt.trim(newPassword != null ? newPassword : "").toString());
                    UiScheduler scheduler = UiSchedulers.main();
                    reset.getClass();
                    // Wraps the reset request so it is observed on UiSchedulers.main() before the
                    // hooks are attached.
                    ObserveOnCompletable observed = new ObserveOnCompletable(reset, scheduler);
                    ResetPasswordConsumer onSubscribe = new ResetPasswordConsumer(viewModel, 0);
                    Callbacks.NoOpAction noOpAction = Callbacks.NO_OP_ACTION;
                    // The first wrapper puts ResetPasswordConsumer 0 in its consumer slot with a
                    // no-op action; the second swaps that, pairing a no-op consumer with
                    // ViewModelAction 6.
                    PeekCompletable peeked = new PeekCompletable(observed, onSubscribe, noOpAction);
                    ViewModelAction onTerminate = new ViewModelAction(6, viewModel);
                    Callbacks.NoOpConsumer noOpConsumer = Callbacks.NO_OP_CONSUMER;
                    CompletableTask completable = new PeekCompletable(peeked, noOpConsumer, onTerminate);
                    ResetPasswordAction onComplete = new ResetPasswordAction(viewModel, 0);
                    ResetPasswordConsumer onError = new ResetPasswordConsumer(viewModel, 1);
                    // The observer routes completion to ResetPasswordAction 0 and errors to
                    // ResetPasswordConsumer 1.
                    CompletableCallbackObserver observer = new CompletableCallbackObserver(onComplete, onError);
                    completable.subscribe(observer);
                    // The observer is added to viewModel.disposables only after subscribing, so
                    // the stored object is the live subscription.
                    VisibilityBindingAdapter.addTo(observer, viewModel.disposables);
                }

                return;
            }

            case 6: {
                ConfirmUserAddressSelectFragment fragment = (ConfirmUserAddressSelectFragment) this.target;
                AddressSearchSuggestion address = (AddressSearchSuggestion) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(address, "$addressSuggestion");
                ConfirmUserViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // Linear search for the first suggestion whose id equals the clicked one; areEqual
                // is null-safe, so two null ids also count as a match.
                Iterator<AddressSearchSuggestion> iterator = viewModel.addressSuggestions.iterator();
                AddressSearchSuggestion match = null;
                while (iterator.hasNext()) {
                    AddressSearchSuggestion it = iterator.next();
                    if (Intrinsics.areEqual(it.id, address.id)) {
                        match = it;
                        break;
                    }
                }

                // The stored match, not the passed object, supplies the id; e.g. with ids a and b,
                // a click on b fetches b, while a click on c sends no request.
                if (match != null) {
                    // Looks up place details by the matched id and observes them on the main
                    // scheduler before mapping.
                    SingleTask place = viewModel.getPlaceUseCase.execute(match.id).observeOn(UiSchedulers.main());
                    ConfirmUserActionConsumer handler = new ConfirmUserActionConsumer(viewModel, 6);
                    MappingSingle mapped = new MappingSingle<>(place, handler);
                    ConfirmUserTransform transform = new ConfirmUserTransform(viewModel, 1);
                    // The result is mapped with ConfirmUserActionConsumer 6, then wrapped by
                    // RecoveringSingle with ConfirmUserTransform 1 before the observer sees it.
                    SingleTask recovered = new RecoveringSingle<>(mapped, transform);
                    ConfirmUserCallback onSuccess = new ConfirmUserCallback(viewModel, 5);
                    ConfirmUserActionConsumer onError = new ConfirmUserActionConsumer(viewModel, 7);
                    // Success goes to ConfirmUserCallback 5 and errors to
                    // ConfirmUserActionConsumer 7; the observer is then tracked in
                    // viewModel.disposables.
                    SingleCallbackObserver observer = new SingleCallbackObserver<>(onSuccess, onError);
                    recovered.subscribe(observer);
                    VisibilityBindingAdapter.addTo(observer, viewModel.disposables);
                }

                return;
            }

            case 7: {
                // Unlike the other kinds, target holds the Boolean flag and payload holds the
                // fragment.
                Boolean isComplete = (Boolean) this.target;
                CardLinkedFragment fragment = (CardLinkedFragment) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag is null-checked before being unboxed by the if.
                Intrinsics.checkNotNullExpressionValue(isComplete, "isComplete");
                if (isComplete) {
                    ((ProfileDetailsViewModel) fragment.rewardsViewModel.getValue()).refresh();
                    NavigationUtils.findNavController(fragment).navigate(R.id.openNowYouHaveBalance, null, null);
                } else {
                    Activity activity = fragment.requireActivity();
                    // -1 equals Activity.RESULT_OK; the activity then finishes, returning that
                    // result to its caller.
                    activity.setResult(-1);
                    activity.finish();
                }

                return;
            }

            case 8: {
                BaseOnboardingFragment fragment = (BaseOnboardingFragment) this.target;
                Boolean isComplete = (Boolean) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isComplete, "isComplete");
                // The null-checked flag is unboxed and passed straight to the fragment's loading
                // state.
                fragment.setLoadingState(isComplete);
                return;
            }

            case 9: {
                UpcomingPaymentAdapter adapter = (UpcomingPaymentAdapter) this.target;
                Payment payment = (Payment) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(payment, "$payment");
                // The payment goes to the adapter-level callback rather than a view holder's.
                adapter.onItemClick.invoke(payment);
                return;
            }

            case 10: {
                PaymentsAdapter.PaymentViewHolder holder = (PaymentsAdapter.PaymentViewHolder) this.target;
                Payment item = (Payment) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Same forwarding as kind 9, but through the view holder's own callback.
                holder.onItemClick.invoke(item);
                return;
            }

            default:
                // Any kind outside 0 to 10 ends here; the casts require a PaymentMethodsAdapter
                // target and a RecyclerView.ViewHolder payload.
                PaymentMethodsAdapter.handleItemClick((PaymentMethodsAdapter) this.target, (RecyclerView.ViewHolder) this.payload, v);
        }

    }
}
