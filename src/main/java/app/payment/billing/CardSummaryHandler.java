/*
 * Card summary and address history callbacks on the billing address view model. apply requests a
 * card refresh and passes it, with a CallbackDispatcher2 that carries the new summary, to np.n_2.
 * accept uses its kind to choose between two actions: it either applies a saved address taken from
 * the history or navigates onward with a card summary.
 */
package app.payment.billing;

import app.account3.AddressHistory;
import app.account3.AddressLocationDetails;
import app.account3.CardSummary;
import app.account3.CheckedAddressLocationDetails;

import androidx.lifecycle.j0_2;

import ap.q_2;

import app.dispatch.CallbackDispatcher2;

import app.navigation.FlowNavigationAction;

public final class CardSummaryHandler implements dp.e_2, dp.f_2 {
    // selects which callback this instance stands for
    public final int kind;
    public final BillingAddressViewModel viewModel;

    public CardSummaryHandler(BillingAddressViewModel billingAddressViewModel, int i) {
        this.kind = i;
        this.viewModel = billingAddressViewModel;
    }

    @Override // dp.f_2
    public final Object apply(Object obj) {
        CardSummary newCardSummary = (CardSummary) obj;
        q_2 observable = this.viewModel.cardRepository.refreshCards();
        CallbackDispatcher2 dispatcher = new CallbackDispatcher2(28, newCardSummary);
        return new np.n_2<>(observable, dispatcher);
    }

    @Override // dp.e_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                AddressHistory history = (AddressHistory) obj;
                AddressLocationDetails location = history.location;
                CheckedAddressLocationDetails address;
                // A missing location and a missing address both lead to the hide branch below, so
                // null at either level is handled.
                if (location != null) {
                    address = location.address;
                } else {
                    address = null;
                }
                // With no address the option is hidden and also unchecked, so a check set earlier
                // does not stay set.
                if (address == null) {
                    j0_2<Boolean> visible = this.viewModel.savedAddressVisible;
                    Boolean value = Boolean.FALSE;
                    visible.setValue(value);
                    this.viewModel.savedAddressChecked.setValue(value);
                } else {
                    this.viewModel.savedAddressVisible.setValue(Boolean.TRUE);
                    // savedAddress is assigned before applySavedAddress runs, so both hold the
                    // same address.
                    this.viewModel.savedAddress = address;
                    this.viewModel.applySavedAddress(address);
                }
                return;
            }
            // Every other kind casts the value to CardSummary and starts the flow navigation with
            // it.
            default: {
                CardSummary newCardSummary = (CardSummary) obj;
                this.viewModel.navigator.navigate(new FlowNavigationAction(newCardSummary));
                return;
            }
        }
    }
}
