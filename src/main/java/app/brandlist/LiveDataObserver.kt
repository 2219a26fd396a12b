/*
 * Adapts one LiveData Observer class to many screens: onChanged switches on the integer kind fixed
 * at construction and casts both the target and the emitted value to the types that branch
 * expects. Kinds 0 to 13 update this app's screens directly, while 14 to 23 and every other number
 * forward the target and value to static methods of Stripe SDK classes. Neither cast is checked
 * against the kind, so the caller must pair each kind with its matching target and LiveData type,
 * or the first emission throws ClassCastException.
 */
package app.brandlist

import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.explore.BrandDetailsActivity
import com.evnoto.openpay.presentation.explore.ExploreFragment
import com.evnoto.openpay.presentation.instore.PlanSummaryActivity
import com.evnoto.openpay.presentation.newprofile.SecurityActivity
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressCheckFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel
import com.evnoto.openpay.presentation.onboarding.confirmuser.MedicareFragment
import com.evnoto.openpay.presentation.onboarding.creditcard.BaseAddCardViewModel
import com.evnoto.openpay.presentation.onboarding.creditcard.CardLinkedFragment
import com.evnoto.openpay.presentation.onboarding.web.InternalBrowserActivity
import com.evnoto.openpay.presentation.plans.PlansFragment
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionViewModel
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.view.AddPaymentMethodActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.PaymentMethodsActivity
import presentation.biometricsetting.BiometricSettingConfirmSheet
import app.payment.schedule.PaymentScheduleViewModel
import app.payment.schedule.PlanTypeFragment
import app.payment.schedule.SelectPlanTypeFragment
import app.di3.FragmentTabAdapter
import plans.CompletedPlansFragment
import plans.PlanListAdapter
import app.data.PlanDetails
import app.clicks.ClickListener
import app.listeners.CheckedChangeListener
import app.profile.BiometricToggleHandler
import biometric.confirm.BiometricEnrollmentConfirmDialogFragment
import biometric.confirm.BiometricErrorCallback
import biometric.confirm.BiometricSucceedCallback
import biometricauth.PromptConfig
import listing.UiState
import tasks.TaskRunnable
import java.util.ArrayList

// The kind selects which screen's observer behaviour runs for the target.
class LiveDataObserver(private val kind: Int, private val target: Any): Observer<Any> {

    /**
     * Branches 2, 3 and 6 ignore the value; branches using a non-nullable cast throw when it is
     * null.
     */
    override fun onChanged(it: Any?) {
        // Any kind not listed, including negatives and numbers above 23, reaches the final branch
        // and must target a PaymentMethodsActivity.
        when(kind) {
            0 -> {
                val activity = target as BrandDetailsActivity
                // Fetches the list through the activity's view cache, assumes its adapter is a
                // LocationAdapter, and hands the UiState over whole.
                val adapter = (activity.findCachedViewById(R.id.locationList) as RecyclerView).adapter as LocationAdapter
                adapter.submit(it as UiState<*>)
            }
            1 -> {
                val fragment = target as ExploreFragment
                // A null id leaves every category unselected; otherwise only ids equal to it are
                // marked, e.g. id 3 over categories 1 and 3 selects just the second.
                val selectedId = it as Int?
                for (category in fragment.categories) {
                    val selected = selectedId != null && category.id == selectedId
                    category.isSelected = selected
                    // Text is replaced only when it differs, and passing false to setText avoids
                    // running the dropdown filter.
                    if (selected && category.name != (fragment.findCachedViewById(R.id.categoriesTextView) as AppCompatAutoCompleteTextView).text.toString()) {
                        (fragment.findCachedViewById(R.id.categoriesTextView) as AppCompatAutoCompleteTextView).setText(category.name, false)
                    }
                }
                val adapter = (fragment.findCachedViewById(R.id.categoriesTextView) as AppCompatAutoCompleteTextView).adapter as ExploreFragment.CategoryAdapter
                // Redraws the dropdown so the changed isSelected flags show.
                adapter.notifyDataSetChanged()
            }
            2 -> {
                val fragment = target as BiometricEnrollmentConfirmDialogFragment
                // requireActivity throws when the fragment is detached; a host that is not an
                // AppCompatActivity skips the prompt silently.
                val activity = fragment.requireActivity() as? AppCompatActivity
                if (activity != null) {
                    val prompt = fragment.biometricPromptFactory.createPrompt(activity, BiometricSucceedCallback(fragment), null, BiometricErrorCallback(fragment))
                    val factory = fragment.biometricPromptFactory
                    val title = fragment.getString(R.string.biometric_auth_prompt_title, fragment.getString(R.string.app_name))
                    val subtitle = fragment.getString(R.string.biometric_auth_prompt_sub_title)
                    val negativeText = fragment.getString(R.string.biometric_auth_enrollment_prompt_negative_button_text)
                    // The prompt info comes from the same factory that built the prompt, with a
                    // title that embeds the app name.
                    prompt.authenticate(factory.buildPromptInfo(PromptConfig(title, subtitle, negativeText, 4)))
                }
            }
            3 -> (target as BiometricSettingConfirmSheet).c()
            4 -> {
                val activity = target as PlanSummaryActivity
                val planDetails = it as PlanDetails
                // Formats the plan's price into the R.string.price template.
                activity.binding.priceTextView.text = activity.getString(R.string.price, planDetails.price())
            }
            5 -> {
                val fragment = target as SelectPlanTypeFragment
                val tabList = it as List<PaymentScheduleViewModel.IntervalPlanOptionTabViewData>
                val fragments = ArrayList<Fragment>()
                for (tab in tabList) {
                    // Copied into an ArrayList because putParcelableArrayList accepts only that
                    // type.
                    val planOptions = ArrayList(tab.planOptions)
                    val title = fragment.getString(tab.titleStringRes)
                    val planTypeFragment = PlanTypeFragment()
                    val bundle = Bundle()
                    bundle.putString("title_key", title)
                    bundle.putParcelableArrayList("arg_plan_options", planOptions)
                    planTypeFragment.arguments = bundle
                    // One PlanTypeFragment is added per tab in list order, so page positions match
                    // tab positions.
                    fragments.add(planTypeFragment)
                }
                val childFragmentManager = fragment.childFragmentManager
                // Each emission builds a new adapter on the child fragment manager and replaces
                // the pager's adapter.
                val tabAdapter = FragmentTabAdapter(childFragmentManager, fragments)
                fragment.binding.viewPager.adapter = tabAdapter
                fragment.binding.viewPager.addOnPageChangeListener(fragment.TabPageChangeListener(tabAdapter))
                // Posted to the pager's queue, so it runs after this handler returns and the new
                // adapter is in place.
                fragment.binding.viewPager.post(TaskRunnable(10, fragment, tabList))
                // The tab strip shows only for two or more tabs; one or zero tabs hide it.
                fragment.binding.tabLayout.visibility = if (tabList.size > 1) View.VISIBLE else View.GONE
            }
            6 -> {
                val activity = target as SecurityActivity
                val viewCache = activity.viewCache
                // Checks the activity's view cache first and stores a found switch there; a
                // missing switch is not cached, so the lookup repeats next time.
                var view = viewCache[R.id.switchButton]
                if (view == null) {
                    view = activity.findViewById(R.id.switchButton)
                    if (view != null) {
                        viewCache[R.id.switchButton] = view
                    }
                }
                val switchButton = view as SwitchCompat?
                if (switchButton != null) {
                    val toggleHandler = BiometricToggleHandler(activity)
                    // The listener is removed while unchecking so the reset does not reach the
                    // toggle handler, then reattached for the user's own changes.
                    switchButton.setOnCheckedChangeListener(null)
                    switchButton.isChecked = false
                    switchButton.setOnCheckedChangeListener(CheckedChangeListener(0, toggleHandler))
                }
            }
            7 -> {
                val fragment = target as ConfirmUserAddressCheckFragment
                // The value must be a non-null String, or the cast throws.
                fragment.binding.addressTextView.text = it as String
            }
            8 -> {
                val fragment = target as MedicareFragment
                // Blue and yellow cards take a full DD/MM/YYYY date, and any other colour,
                // including null, takes MM/YYYY. The old text is cleared first so a date typed in
                // one format is not kept under the other.
                val colour = it as ConfirmUserViewModel.MedicareCardColour?
                if (colour != ConfirmUserViewModel.MedicareCardColour.BLUE && colour != ConfirmUserViewModel.MedicareCardColour.YELLOW) {
                    (fragment.findCachedViewById(R.id.medicareExpireDateTextView) as TextInputEditText).text?.clear()
                    (fragment.findCachedViewById(R.id.medicareExpireDateTextView) as TextInputEditText).hint = "MM/YYYY"
                    (fragment.findCachedViewById(R.id.medicareExpireDateTextView) as TextInputEditText)
                        .filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                    // The length filter equals the pattern length, 7 here and 10 in the other
                    // branch, and the watcher's format is set to match, 1 here and 2 there.
                    fragment.expiryDateWatcher.format = 1
                } else {
                    (fragment.findCachedViewById(R.id.medicareExpireDateTextView) as TextInputEditText).text?.clear()
                    (fragment.findCachedViewById(R.id.medicareExpireDateTextView) as TextInputEditText).hint = "DD/MM/YYYY"
                    (fragment.findCachedViewById(R.id.medicareExpireDateTextView) as TextInputEditText)
                        .filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                    fragment.expiryDateWatcher.format = 2
                }
            }
            9 -> {
                val fragment = target as CardLinkedFragment
                // Only FIRST mode waits for the card-link event; any other mode, or null, wires
                // the continue button directly.
                val mode = it as BaseAddCardViewModel.Mode?
                if (mode == BaseAddCardViewModel.Mode.FIRST) {
                    // Observing with the view lifecycle owner removes this observer when the
                    // fragment's view is destroyed.
                    fragment.viewModel.cardLinkEvent.observe(fragment.viewLifecycleOwner, UiObserver(8, fragment))
                } else {
                    (fragment.findCachedViewById(R.id.continueButton) as Button).setOnClickListener(ClickListener(26, fragment))
                }
            }
            10 -> {
                val activity = target as InternalBrowserActivity
                val loading = it as Boolean
                // binding!! throws if the binding is null when the value arrives.
                activity.binding!!.internalBrowserLoader.visibility = if (loading) View.VISIBLE else View.GONE
            }
            // Same hand-off as kind 0, but the target is the adapter itself.
            11 -> (target as PlanListAdapter).submit(it as UiState<*>)
            12 -> {
                val fragment = target as CompletedPlansFragment
                // Only false stops the refresh spinner; true leaves it as it is.
                if (!(it as Boolean)) {
                    fragment.binding.swipeRefreshLayout.isRefreshing = false
                }
            }
            13 -> {
                val fragment = target as PlansFragment
                // True reloads the plans twice, passing 1 then 2; false does nothing.
                if (it as Boolean) {
                    fragment.viewModel.reloadPlans(1)
                    fragment.viewModel.reloadPlans(2)
                }
            }
            // Kinds 14 to 23 pass the cast target and value to static methods of the Stripe
            // classes named in each branch.
            14 -> PaymentSession.c(target as PaymentSession, it as PaymentSessionViewModel.NetworkState)
            15 -> GooglePayLauncherActivity.k(target as GooglePayLauncherActivity, it as GooglePayLauncher.Result)
            16 -> StripeGooglePayActivity.l(target as StripeGooglePayActivity, it as GooglePayLauncherResult)
            17 -> PaymentLauncherConfirmationActivity.k(target as PaymentLauncherConfirmationActivity, it as PaymentResult)
            18 -> BaseAddPaymentMethodFragment.d(target as BaseAddPaymentMethodFragment, it as Boolean)
            19 -> CardDataCollectionFragment.d(target as CardDataCollectionFragment, it as Boolean)
            // Unlike the neighbouring kinds, this one expects an ImageView target and a Bitmap
            // value.
            20 -> ChallengeFragment.g(target as ImageView, it as Bitmap)
            21 -> ChallengeFragment.c(target as ChallengeFragment, it as ChallengeRequestResult)
            22 -> AddPaymentMethodActivity.k(target as AddPaymentMethodActivity, it as Result<*>)
            23 -> PaymentAuthWebViewActivity.k(target as PaymentAuthWebViewActivity, it as Boolean)
            else -> PaymentMethodsActivity.m(target as PaymentMethodsActivity, it as Result<*>)
        }
    }
}
