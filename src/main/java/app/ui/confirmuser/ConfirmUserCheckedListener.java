/*
 * Routes check-state changes from onboarding and billing screens into their view models, with one
 * listener class serving five fragment types chosen by kind. The constructor pairs an owning
 * fragment with a kind, and onCheckedChanged casts owner to the fragment type that kind expects,
 * so a mismatched pair throws ClassCastException on the first toggle. Most branches copy the
 * boolean into a view-model value. The card-colour branch also unchecks the other colour buttons,
 * and the billing-address branch either starts an address load or cancels it and blanks the form.
 */
package app.ui.confirmuser;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.fragment.app.FragmentActivity;

import app.account3.AddressLocationDetails;
import app.analytics.EventType;
import app.analytics2.ForterTracker;
import app.config2.Region;
import app.payment.billing.AddressConsumer;
import app.payment.billing.AddressErrorConsumer;
import app.payment.billing.AddressHistoryMapper;
import app.payment.billing.BillingAddressFragment2;
import app.payment.billing.BillingAddressViewModel;
import app.payment.billing.LinkBankCardFragment;
import async.SingleResult;
import bindings.VisibilityBindingAdapter;
import fragments.BaseFragment;
import observers.ConsumerObserver;
import operators.MappedSingle;
import scheduling.SchedulerProvider;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserIdentityCheckFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.confirmuser.EmailFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.MedicareFragment;
import kotlin.reflect.KProperty;

public final class ConfirmUserCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseFragment owner;
    // Selects which of the callbacks below this instance runs.
    public final int kind;

    /**
     * kind must match the owner's type: 0 for the identity-check fragment, 1 for email, 2 for card
     * colour, 3 for billing address, and any other value for the bank-card link fragment.
     */
    public ConfirmUserCheckedListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                ConfirmUserIdentityCheckFragment fragment = (ConfirmUserIdentityCheckFragment) this.owner;
                KProperty<Object>[] properties = ConfirmUserIdentityCheckFragment.BINDING_PROPERTIES;
                fragment.getViewModel().identityConfirmed.setValue(Boolean.valueOf(isChecked));
                // Only a check, not an uncheck, is reported as a TAP event, tagged with the screen
                // class name derived from the activity and this fragment.
                if (isChecked) {
                    ForterTracker forterTracker = (ForterTracker) fragment.confirmationLazy.getValue();
                    FragmentActivity requireActivity = fragment.requireActivity();
                    forterTracker.client.track(EventType.TAP, ForterTracker.getScreenClassName(requireActivity, fragment));
                }
                return;
            }
            case 1: {
                EmailFragment fragment = (EmailFragment) this.owner;
                KProperty<Object>[] properties = EmailFragment.bindingProperties;
                fragment.getViewModel().emailConsent.setValue(Boolean.valueOf(isChecked));
                return;
            }
            case 2: {
                MedicareFragment fragment = (MedicareFragment) this.owner;
                int initialPosition = MedicareFragment.INITIAL_POSITION;
                // Unchecking changes nothing here, so the stored colour stays as it was.
                if (isChecked) {
                    // Only one medicare card colour can be selected at a time.
                    ((AppCompatToggleButton) fragment.findCachedView(R.id.greenMedicare)).setChecked(!isChecked);
                    ((AppCompatToggleButton) fragment.findCachedView(R.id.yellowMedicare)).setChecked(!isChecked);
                    // The previous colour is read before it is overwritten below, so a switch from
                    // GREEN to BLUE also records BLUE as the secondary colour, while a switch from
                    // any other colour or a first selection leaves secondaryCardColour untouched.
                    if (fragment.getViewModel().medicareCardColour.getValue() == ConfirmUserViewModel.MedicareCardColour.GREEN) {
                        fragment.getViewModel().secondaryCardColour.setValue(ConfirmUserViewModel.MedicareCardColour.BLUE);
                    }
                    fragment.getViewModel().medicareCardColour.setValue(ConfirmUserViewModel.MedicareCardColour.BLUE);
                }
                return;
            }
            case 3: {
                BillingAddressFragment2 fragment = (BillingAddressFragment2) this.owner;
                BillingAddressFragment2.Companion companion = BillingAddressFragment2.companion;
                BillingAddressViewModel viewModel = fragment.getViewModel();
                viewModel.checkedState.setValue(Boolean.valueOf(isChecked));
                // A cached addressDetails is reused directly; only when it is null is the address
                // history fetched.
                if (isChecked) {
                    AddressLocationDetails addressDetails = viewModel.addressDetails;
                    if (addressDetails == null) {
                        // The history lookup runs on the IO scheduler, and its result passes
                        // through AddressHistoryMapper before reaching AddressConsumer, with
                        // failures going to AddressErrorConsumer instead.
                        SingleResult subscribeOn = viewModel.addressHistory.get().subscribeOn(SchedulerProvider.io());
                        AddressHistoryMapper mapper = new AddressHistoryMapper(viewModel);
                        SingleResult singleMap = new MappedSingle(subscribeOn, mapper);
                        AddressConsumer addressConsumer = new AddressConsumer(viewModel, 0);
                        AddressErrorConsumer addressErrorConsumer = new AddressErrorConsumer(viewModel, 0);
                        ConsumerObserver consumerObserver = new ConsumerObserver(addressConsumer, addressErrorConsumer);
                        singleMap.subscribe(consumerObserver);
                        // The subscription is registered in disposables2, the same container the
                        // unchecked branch clears, so a load still running when the user unchecks
                        // is tied to that clear.
                        VisibilityBindingAdapter.addTo(consumerObserver, viewModel.disposables2);
                        return;
                    }
                    viewModel.populateFromAddress(addressDetails);
                    return;
                }
                // Clearing disposables2 comes before blanking the fields, so the address load
                // registered there is dropped first and cannot refill them afterwards.
                viewModel.disposables2.clear();
                viewModel.addressFormState.addressLine1().displayText.setValue((String) null);
                viewModel.addressFormState.addressLine2().displayText.setValue((String) null);
                viewModel.addressFormState.locality().displayText.setValue((String) null);
                viewModel.addressFormState.postCode().displayText.setValue((String) null);
                // Region decides the field set. For Region.US six fields end up null: the four
                // shared ones plus usState and usZip. For any other region five end up null, with
                // state in place of the US pair.
                if (viewModel.regionAuthority.getRegion() == Region.US) {
                    viewModel.addressFormState.usState().displayText.setValue((String) null);
                    viewModel.addressFormState.usZip().displayText.setValue((String) null);
                    return;
                } else {
                    viewModel.addressFormState.state().displayText.setValue((String) null);
                    return;
                }
            }
            default: {
                // Any kind outside 0 to 3 lands here, negative values included.
                LinkBankCardFragment fragment = (LinkBankCardFragment) this.owner;
                LinkBankCardFragment.Companion companion = LinkBankCardFragment.companion;
                fragment.getViewModel().addressHistory.setValue(Boolean.valueOf(isChecked));
                return;
            }
        }
    }
}
