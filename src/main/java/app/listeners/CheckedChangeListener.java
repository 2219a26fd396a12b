/*
 * A single checked-change listener shared by several screens that picks its behaviour from the
 * type code given at construction. Code 0 forwards the new state to a callback, 1 resets a group
 * of Medicare toggles when this button is checked, and 2 copies or clears address values in a card
 * form view model. Any other code hands the event to CardDataCollectionFragment.c. Each branch
 * casts target to the type it expects, so a type code paired with the wrong target throws
 * ClassCastException on the first change.
 */
package app.listeners;

import android.text.Editable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatToggleButton;

import com.google.android.material.textfield.TextInputEditText;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.confirmuser.MedicareFragment;
import com.evnoto.openpay.presentation.onboarding.creditcard.BillingAddressFragment;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;

import app.cardentry.CreditCardFormViewModel;
import app.payment2.UserProfile;

import app.functions.l_2;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    /**
     * Selects the branch in onCheckedChanged; every value other than 0, 1 or 2 takes the default
     * branch.
     */
    public final int type;

    public CheckedChangeListener(int type, Object target) {
        this.type   = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0:
                l_2 callback = (l_2) target;

                // A null target makes this branch do nothing.
                if (callback != null) {
                    callback.invoke(isChecked);
                }
                break;
            case 1:
                MedicareFragment fragment = (MedicareFragment) target;

                // Only checking this button has an effect; when it is unchecked, the other toggles
                // and the view model stay as they are. When checked, the blue and yellow toggles
                // are set to !isChecked, which is false, so both are switched off.
                if (isChecked) {
                    ((AppCompatToggleButton) fragment.findCachedViewById(R.id.blueMedicare)).setChecked(!isChecked);
                    ((AppCompatToggleButton) fragment.findCachedViewById(R.id.yellowMedicare)).setChecked(!isChecked);
                    // getText may return null, in which case clearing is skipped; the hint is then
                    // reset and both colour values in the view model are set to GREEN.
                    Editable text = ((TextInputEditText) fragment.findCachedViewById(R.id.medicareExpireDateTextView)).getText();
                    if (text != null) {
                        text.clear();
                    }
                    ((TextInputEditText) fragment.findCachedViewById(R.id.medicareExpireDateTextView)).setHint("MM/YY");
                    fragment.getViewModel().medicareCardColour.setValue(ConfirmUserViewModel.MedicareCardColour.GREEN);
                    fragment.getViewModel().secondaryCardColour.setValue(ConfirmUserViewModel.MedicareCardColour.GREEN);
                }
                break;
            case 2:
                BillingAddressFragment frag = (BillingAddressFragment) target;

                CreditCardFormViewModel vm = (CreditCardFormViewModel) frag.viewModel.getValue();
                UserProfile profile = vm.addCardResult.getValue();

                // With a stored profile, checking copies address1, addressSuburb and addressPCode
                // into cardNumberRule, expiryRule and cvvRule, with null fields becoming "".
                // nameRule receives address2 unchanged, so it may receive null. Unchecking sets
                // all four rules to "".
                if (profile != null) {
                    // inProgress simply mirrors the checked state.
                    vm.inProgress.setValue(isChecked);

                    vm.cardNumberRule.value.setValue(isChecked ? profile.address1 != null ? profile.address1 : "" : "");
                    vm.expiryRule.value.setValue(isChecked ? profile.addressSuburb != null ? profile.addressSuburb : "" : "");
                    vm.cvvRule.value.setValue(isChecked ? profile.addressPCode != null ? profile.addressPCode : "" : "");
                    vm.nameRule.value.setValue(isChecked ? profile.address2 : "");
                }
                // Runs even when there is no profile. Checked gives the profile's addressState, or
                // null without a profile; unchecked gives "". For example, with no profile and the
                // box checked, stateValidator becomes null while the other rules keep their
                // earlier values.
                vm.stateValidator.value.setValue(isChecked ? vm.addCardResult.getValue() != null ? vm.addCardResult.getValue().addressState : null : "");
                break;
            default:
                CardDataCollectionFragment.c((CardDataCollectionFragment) target, buttonView, isChecked);
                break;
        }
    }
}
