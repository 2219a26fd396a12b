/*
 * Shows a hardship and spending-limit notice built from a UserDashboard passed in the fragment
 * arguments. Up to three text views get a bold, tappable link at the end, and each link sends a
 * navigation or browser action through the view model's uiState, which onViewCreated observes. By
 * default the primary button finishes the activity. When the account is neither in hardship nor
 * locked, and limit alerts are explicitly not disabled, the screen also shows a billing-month
 * message and a spending-limits link, and the button then just goes back.
 */
package preapproval

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.SpannedString
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentPreapprovalHardshipBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.DateUtils
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.di3.NavigationAction
import app.links.BrowserAction
import app.textlinks.LinkClickListener
import base.BaseFragment
import navigation.observeNavigation
import app.ui.confirmuser.FlowIndicatorState
import app.lodging.UserDashboard
import app.payment2.AccountStatus
import app.textlinks.LinkTouchHandler
import app.textlinks.WeakLinkSpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList

/**
 * Fragment for explaining spending limits and hardship options.
 */
class HardshipFragment : BaseFragment() {

    /**
     * Inflates the view binding in onCreateView; the binding property below reads through this
     * delegate, so it is only usable after createView has run.
     */
    private val bindingDelegate = ViewBindingDelegate(FragmentPreapprovalHardshipBinding::inflate)
    private val binding by bindingDelegate

    /**
     * Resolved lazily by Koin; its uiState carries every navigation request this screen makes, and
     * its remoteConfig supplies the help-centre URL.
     */
    private val viewModel: SavedAddressesViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Puts the indicator at position 0, visible.
        bindFlowIndicator(HardshipFlowIndicator())

        // Starts observing before the links exist, so every later navigate call on uiState has an
        // observer.
        observeNavigation(viewModel.uiState)

        setupDynamicContent()
    }

    /**
     * Adds the FullStory "fs-unmask" class to the root view, so FullStory does not mask any of
     * this screen's content in recordings.
     */
    override fun unmaskViews() {
        val views = arrayOf<View>(binding.root)
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    /**
     * Sets up dynamic content based on user data and localization.
     */
    private fun setupDynamicContent() {
        // User data passed in the fragment arguments
        val userDashboard = requireArguments().getParcelable<UserDashboard>("userDashboard")!!

        // A zero highlight colour is fully transparent, so tapping the link leaves no highlight.
        binding.tvHelpCentre.highlightColor = 0
        binding.tvHelpCentre.movementMethod = LinkTouchHandler.instance
        val helpBuilder = SpannableStringBuilder()
        helpBuilder.append(getString(R.string.preapproval_hardship_what_2))
        val linkSpan = WeakLinkSpan(binding.tvHelpCentre, object : LinkClickListener {
            override fun onLinkClicked() = action()
        })
        // Marks where the link text begins. For example, with a 20-character lead-in and a
        // 10-character link, both spans cover 20 to 30, so only the link text is bold and
        // clickable.
        val start = helpBuilder.length
        helpBuilder.append(getString(R.string.preapproval_hardship_what_2_link))
        helpBuilder.setSpan(StyleSpan(Typeface.BOLD), start, helpBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        helpBuilder.setSpan(linkSpan, start, helpBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The spans are read back from this immutable copy, so the stored list holds the spans
        // actually attached to the displayed text.
        val helpText = SpannedString(helpBuilder)
        binding.tvHelpCentre.text = helpText
        // Keep the link spans in the view's click registry tag
        val helpSpans = helpText.getSpans(0, helpText.length, WeakLinkSpan::class.java)
        if (helpSpans.isNotEmpty()) {
            val helpSpanList = ArrayList<WeakLinkSpan>(helpSpans.size)
            for (span in helpSpans) {
                helpSpanList.add(span)
            }
            // All three text views use the same tag key, each storing only its own spans.
            binding.tvHelpCentre.setTag(R.id.view_onclick_event_registry, helpSpanList)
        }

        binding.tvHelpRequest.highlightColor = 0
        binding.tvHelpRequest.movementMethod = LinkTouchHandler.instance
        val docBuilder = SpannableStringBuilder()
        docBuilder.append(getString(R.string.preapproval_hardship_what_3))
        val linkSpan1 = WeakLinkSpan(binding.tvHelpRequest, object : LinkClickListener {
            override fun onLinkClicked() = unsuspendonRent()
        })
        val start1 = docBuilder.length
        docBuilder.append(getString(R.string.preapproval_hardship_what_3_link))
        docBuilder.setSpan(StyleSpan(Typeface.BOLD), start1, docBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        docBuilder.setSpan(linkSpan1, start1, docBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val docText = SpannedString(docBuilder)
        binding.tvHelpRequest.text = docText
        val docSpans = docText.getSpans(0, docText.length, WeakLinkSpan::class.java)
        if (docSpans.isNotEmpty()) {
            val docSpanList = ArrayList<WeakLinkSpan>(docSpans.size)
            for (span in docSpans) {
                docSpanList.add(span)
            }
            binding.tvHelpRequest.setTag(R.id.view_onclick_event_registry, docSpanList)
        }

        // Runs before the status check, so the finish-activity listener is the default; the branch
        // below replaces it with a back press.
        setupClickListeners()

        val status = AccountStatus.fromStatus(userDashboard.accountStatusCode)
        // Because of the elvis operator, a null isLimitAlertDisabled counts as false, so this
        // branch needs the flag to be explicitly false.
        if (status.isHardship.not() && status.isLocked.not() && userDashboard.isLimitAlertDisabled?.not() ?: false){
            val dueDate = DateUtils.formatter.parseDefaultDate(userDashboard.lastUpdated)
            val lastUpdatedDate = LocalDateTime.ofInstant(dueDate?.toInstant(), ZoneId.systemDefault())
            // A timestamp on the 1st of a month names that month. Any other day rolls over to the
            // next month, so the 15th of one month shows the following month.
            val currentCycle = if (lastUpdatedDate.dayOfMonth == 1) lastUpdatedDate else lastUpdatedDate.plusMonths(1)
            // Gives the full month name and a four-digit year in the default locale.
            val formattedMonth = currentCycle.format(DateTimeFormatter.ofPattern("MMMM yyyy"))
            binding.tvPreapprovalHardshipMessage.text = getString(
                R.string.preapproval_hardship_body_reformed,formattedMonth
            )
            binding.tvLimits.highlightColor = 0
            binding.tvLimits.movementMethod = LinkTouchHandler.instance
            val allowedLimits = SpannableStringBuilder()
            allowedLimits.append(getString(R.string.preapproval_hardship_what_1))
            val linkSpan2 = WeakLinkSpan(binding.tvLimits, object : LinkClickListener {
                override fun onLinkClicked() = learnSpendingLimits()
            })
            val start2 = allowedLimits.length
            allowedLimits.append(getString(R.string.preapproval_hardship_what_1_link))
            allowedLimits.setSpan(StyleSpan(Typeface.BOLD), start2, allowedLimits.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            allowedLimits.setSpan(linkSpan2, start2, allowedLimits.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val limitsText = SpannedString(allowedLimits)
            binding.tvLimits.text = limitsText
            val limitsSpans = limitsText.getSpans(0, limitsText.length, WeakLinkSpan::class.java)
            if (limitsSpans.isNotEmpty()) {
                val limitsSpanList = ArrayList<WeakLinkSpan>(limitsSpans.size)
                for (span in limitsSpans) {
                    limitsSpanList.add(span)
                }
                binding.tvLimits.setTag(R.id.view_onclick_event_registry, limitsSpanList)
            }

            binding.buttonPrimaryAction.defaultLabel = getString(R.string.done)
            // Replaces the listener set in setupClickListeners, so in this case the button goes
            // back instead of finishing the activity.
            binding.buttonPrimaryAction.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Sets up the primary action click listener.
     */
    private fun setupClickListeners() {
        binding.buttonPrimaryAction.setOnClickListener {
            // The hardship notice is the flow's only screen
            requireActivity().finish()
        }
    }

    // A help request: the contact sheet
    private fun unsuspendonRent(){
        // Sends a NavigationAction built with 0 through uiState for the observer to handle.
        viewModel.uiState.navigate(NavigationAction(0))
    }

    // SpendingLimitAction's default case
    private fun learnSpendingLimits(){
        // Opens a fixed spending-limit help article through a browser action.
        viewModel.uiState.navigate(BrowserAction("https://help.lender.example/articles/spending-limit"))
    }

    // SpendingLimitAction case 0: the help centre
    private fun action() {
        // Navigates only when remote config returns a helpdesk URL; if it returns null, tapping
        // the link does nothing.
        viewModel.remoteConfig.getContactHelpdeskUrl()?.let { viewModel.uiState.navigate(BrowserAction(it)) }
    }

    /**
     * Flow indicator configuration for hardship screen.
     * Shows position 0 with visibility enabled.
     */
    private class HardshipFlowIndicator : FlowIndicatorState {
        override val position: Int = 0

        override val visibility: Boolean = true
    }
}
