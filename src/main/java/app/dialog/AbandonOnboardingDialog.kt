/*
 * Dialog warning about abandoning onboarding, built as a LargeDialog whose icon and texts come
 * from resources. Its private cache map is cleared when the view is destroyed.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import com.evnoto.openpay.R
import dialog.LargeDialog
import h.k_2
import ie.b_2

class AbandonOnboardingDialog : k_2() {

    private var cache : LinkedHashMap<Any, Any> = linkedMapOf()

    /**
     * Built on first access only; the synchronized lock makes concurrent first reads build a
     * single instance.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { b_2.V0(this, LogoutViewModel::class, null) }

    // overriding methods

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the cache is emptied once the view is gone.
        cache.clear()
    }

    /**
     * Builds the dialog from the fragment's context, so the fragment must already be attached.
     */
    override fun e(savedInstanceState: Bundle?): Dialog {
        return LargeDialog
            .Builder(requireContext())
            .create { builder ->
                builder.icon = R.drawable.art_alert
                builder.title = builder.context.getString(R.string.abandon_onboarding_title)
                builder.message = builder.context.getString(R.string.abandon_onboarding_message)
                builder.primaryAction = builder.context.getString(R.string.abandon_onboarding_primary_action)
                builder.secondaryAction =builder.context.getString(R.string.abandon_onboarding_secondary_action)
                builder.showPrimaryAction = true
                // Pressing the primary button only dismisses the dialog.
                builder.onPrimaryAction = { dismiss() }
            }
    }
}
