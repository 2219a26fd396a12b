/*
 * Reacts to set-default-card state changes on the card details screen. Idle sets result code -1
 * (Activity.RESULT_OK) and finishes the activity, Error shows a dialog or snackbar chosen by the
 * error type, and Loading does nothing. The stored card id is handed to the retry snackbar, so a
 * retry repeats the same request.
 */
package app.presentation.profile;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.profile.CardDetailsActivity;

import bindings.VisibilityBindingAdapter;
import app.databinding.PaymentFormBinding;
import errors.AddressDetailsState;

public final class CardDetailsResultObserver implements Observer<Object> {

    public final CardDetailsActivity activity;

    public final long cardId;

    public CardDetailsResultObserver(CardDetailsActivity cardDetailsActivity, long cardId) {
        this.activity = cardDetailsActivity;
        this.cardId = cardId;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(java.lang.Object state) {
        onChanged((SetDefaultCardViewModel.CardState) state);
    }

    public final void onChanged(SetDefaultCardViewModel.CardState cardState) {
        CardDetailsActivity cardDetailsActivity = this.activity;
        long cardId = this.cardId;
        boolean isIdle = cardState instanceof SetDefaultCardViewModel.CardState.Idle;
        if (isIdle) {
            cardDetailsActivity.setResult(-1);
            cardDetailsActivity.finish();
            return;
        }
        if (cardState instanceof SetDefaultCardViewModel.CardState.Error) {
            AddressDetailsState error = ((SetDefaultCardViewModel.CardState.Error) cardState).getError();
            PaymentFormBinding binding = cardDetailsActivity.binding;
            ConstraintLayout contentRoot = binding.rootLayout;
            // API errors carry their own error object and go to a dialog instead of a snackbar,
            // returning early.
            if (error instanceof AddressDetailsState.ApiResultError) {
                VisibilityBindingAdapter.showErrorDialog(cardDetailsActivity, ((AddressDetailsState.ApiResultError) error).error);
                return;
            }
            if (error instanceof AddressDetailsState.ApiResultNetworkFailure || error instanceof AddressDetailsState.ApiResultNoInternet) {
                // Network failure and no internet share one snackbar with a retry action built
                // from the captured card id. Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar snackbar = Snackbar.make(contentRoot, R.string.no_internet_error, 0);
                snackbar.setAction(R.string.retry, new CardDetailsSnackbarRetryListener(cardDetailsActivity, cardId));
                snackbar.show();
            } else if (error instanceof AddressDetailsState.ApiResultRequestFailed) {
                Snackbar.make(contentRoot, R.string.request_failed_try_later, 0).show();
            } else if (error instanceof AddressDetailsState.ApiResultUnknownFailure) {
                Snackbar.make(contentRoot, R.string.something_went_wrong, 0).show();
            }
            return;
        }
        if (cardState instanceof SetDefaultCardViewModel.CardState.Loading) {
        }
    }
}
