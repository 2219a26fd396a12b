/*
 * Retries making the stored card the default when the snackbar action is tapped, by calling
 * setDefaultCard with that card id on the activity's view model.
 */
package app.presentation.profile;

import com.evnoto.openpay.presentation.profile.CardDetailsActivity;

public final class CardDetailsSnackbarRetryListener implements android.view.View.OnClickListener {

    public final CardDetailsActivity activity;

    public final long cardId;

    public CardDetailsSnackbarRetryListener(CardDetailsActivity cardDetailsActivity, long cardId) {
        this.activity = cardDetailsActivity;
        this.cardId = cardId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        CardDetailsActivity cardDetailsActivity = this.activity;
        long cardId = this.cardId;
        cardDetailsActivity.getViewModel().setDefaultCard(cardId);
    }
}
