/*
 * Handles an AdapterView item click in one of five ways, chosen by kind, casting target to the
 * type that way needs. Kinds 0 and 2 look up the clicked summary text in a view model's address
 * list and, on a match, ask for that address's details by id, attaching an observer built from two
 * consumer objects. Kind 1 stores a category id in the explore view model and resubmits its query.
 * Kind 3 stores a country item's value as the selected state, and any other kind hands the click
 * to CountryTextInputLayout.b. Each cast uses `as`, so a kind paired with the wrong target throws
 * ClassCastException.
 */
package app.address

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.cardentry.CreditCardFormViewModel
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.explore.ExploreFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressEditFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressFragment
import com.evnoto.openpay.presentation.onboarding.creditcard.BillingAddressFragment
import com.stripe.android.view.CountryTextInputLayout
import app.ui.confirmuser.ConfirmUserConsumer
import app.ui.confirmuser.ConfirmUserStateConsumer

// Shared item click handler; kind selects which screen the target belongs to.
class AddressItemClickListener(
    private val kind: Int,
    private val target: Any,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                // A null or non-String item ends the click here with no effect.
                val selectedSummary = parent.getItemAtPosition(position) as? String ?: return
                val viewModel = (target as AddressVerificationFragment).viewModel
                // firstOrNull matches on summary text, so if two results share a summary the
                // earlier one is used; a null list or no match leaves selectedAddress null and
                // nothing is requested.
                val selectedAddress = viewModel.searchResults.value?.firstOrNull { address ->
                    address.summary == selectedSummary
                }
                if (selectedAddress != null) {
                    // The request is keyed by the matched address's id, not by the text shown in
                    // the list.
                    val single = viewModel.getAddressDetailsInteractor(selectedAddress.id)
                        .i(bp.a_2.a())
                    val observer = hp.e_2(
                        Voucher(viewModel, 1),
                        AddressDetailsConsumer(viewModel, 1),
                    )
                    // The same observer instance is passed to single.a and then, with
                    // viewModel.disposables, to ie.b_2.o0.
                    single.a(observer)
                    ie.b_2.o0(observer, viewModel.disposables)
                }
            }

            1 -> {
                val fragment = target as ExploreFragment
                // The item is read from the categoriesTextView adapter found in the fragment's
                // view, not from parent. requireView throws if the fragment has no view, and the
                // cast needs that adapter to be a CategoryAdapter.
                val item = (fragment.requireView()
                    .findViewById<AppCompatAutoCompleteTextView>(R.id.categoriesTextView)
                    .adapter as ExploreFragment.CategoryAdapter).getItem(position)
                if (item != null) {
                    val viewModel = fragment.viewModel
                    viewModel.ephemeralStore.set(item.categoryId)
                    viewModel.submitQuery()
                }
            }

            2 -> {
                val selectedSummary = parent.getItemAtPosition(position) as? String ?: return
                val viewModel = (target as ConfirmUserAddressFragment).viewModel
                // This is the same lookup as kind 0, but over the confirm-user view model's
                // suggestions, with ConfirmUserStateConsumer(2) and ConfirmUserConsumer(4) as the
                // handlers.
                val selectedAddress = viewModel.addressSearchSuggestions.value?.firstOrNull { address ->
                    address.summary == selectedSummary
                }
                if (selectedAddress != null) {
                    val single = viewModel.addressDetailsInteractor(selectedAddress.id)
                        .i(bp.a_2.a())
                    val observer = hp.e_2(
                        ConfirmUserStateConsumer(viewModel, 2),
                        ConfirmUserConsumer(viewModel, 4),
                    )
                    single.a(observer)
                    ie.b_2.o0(observer, viewModel.disposables)
                }
            }

            3 -> {
                val fragment = target as BillingAddressFragment
                // position indexes the fragment's own addressAdapter value, which must be a
                // CountryAdapter, rather than the item of parent.
                val item = (fragment.addressAdapter.value as ConfirmUserAddressEditFragment.CountryAdapter).getItem(position)
                if (item != null) {
                    (fragment.viewModel.value as CreditCardFormViewModel).stateValidator.selected.value = item.value
                }
            }

            else -> {
                // Every kind outside 0 to 3 lands here, forwarding all four click arguments
                // unchanged, with target first.
                CountryTextInputLayout.b(
                    target as CountryTextInputLayout,
                    parent,
                    view,
                    position,
                    id,
                )
            }
        }
    }
}
