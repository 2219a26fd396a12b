/*
 * Card creation callbacks on the billing address view model. accept hides the saved-address
 * option. apply answers a creation failure by requesting a card refresh and passing that refresh,
 * with an ErrorMapper that carries the original error, to np.j_2.
 */
package app.payment.billing;

import ap.q_2;

import confirmpayment.ErrorMapper;

public final class CardCreateHandler implements dp.e_2, dp.f_2 {
    public final BillingAddressViewModel viewModel;

    public CardCreateHandler(BillingAddressViewModel billingAddressViewModel) {
        this.viewModel = billingAddressViewModel;
    }

    @Override // dp.e_2
    public final void accept(Object obj) {
        this.viewModel.savedAddressVisible.setValue(Boolean.FALSE);
    }

    @Override // dp.f_2
    public final Object apply(Object obj) {
        Throwable createCardError = (Throwable) obj;
        q_2 observable = this.viewModel.cardRepository.refreshCards();
        ErrorMapper errorMapper = new ErrorMapper(9, createCardError);
        return new np.j_2<>(observable, errorMapper);
    }
}
