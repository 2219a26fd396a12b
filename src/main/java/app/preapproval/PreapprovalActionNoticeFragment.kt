/*
 * Shows a preapproval adverse-action notice built from the credit check result passed in the
 * fragment arguments. The view model receives that result at creation, and the view observes the
 * model's navigation and state. It then gathers the agency score, a locally offset date and the
 * denial reasons into an UpdateActionNoticeView and sets it as the new state. The US build formats
 * the reasons differently from other regions.
 */
package app.preapproval

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import base.BaseFragment
import app.config2.Region
import extensions.handleNavigation
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.update.UpdateActionNoticeView
import teldatix.TeldaTixBinder
import app.update.UpdateStatusMapper
import com.fullstory.FS
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.databinding.FragmentPreapprovalActionNoticeBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import java.time.OffsetDateTime
import java.time.ZoneId

class PreapprovalActionNoticeFragment : BaseFragment() {

    private val bindingDelegate: ViewBindingDelegate<FragmentPreapprovalActionNoticeBinding> =
        ViewBindingDelegate(FragmentPreapprovalActionNoticeBinding::inflate)

    val binding: FragmentPreapprovalActionNoticeBinding by bindingDelegate

    /**
     * Koin passes the arg_credit_check_result argument to the view model; requireArguments throws
     * if the fragment has no arguments.
     */
    private val viewModel: UpdateStatusMapper by viewModel {
        parametersOf(requireArguments()["arg_credit_check_result"])
    }

    /**
     * Tags the root view with the fs-unmask class, so FullStory records this whole screen
     * unmasked.
     */
    override fun unmaskViews() {
        val views = arrayOf<View>(binding.root)
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        observeNavigation(viewModel.liveNavigator)

        // Each state the view model emits goes to handleNavigation and is tied to the view's
        // lifecycle.
        viewModel.state.observe(viewLifecycleOwner) { handleNavigation(it, viewModel) }

        // US notices list each reason on its own line; other regions show the plain list
        val reasons = when (BuildConfig.APP_REGION) {
            Region.US -> {
                val list = viewModel.creditCheckResult.adverseActionNotice?.denialReasons
                // A null or empty list gives an empty string; otherwise each reason gets a "-- "
                // prefix and a blank line after it, so [A, B] shows as two separate entries.
                if (list.isNullOrEmpty()) {
                    ""
                } else {
                    val builder = SpannableStringBuilder()
                    for (reason in list) {
                        builder.append("-- $reason \n\n")
                    }
                    builder.toString()
                }
            }
            else -> (viewModel.creditCheckResult.adverseActionNotice?.denialReasons ?: emptyList<String>()).toString()
        }

        val notice = viewModel.creditCheckResult.adverseActionNotice
        val creditScore = notice?.agencyScore
        // Shown in the device's current offset; formatting failures leave the date empty
        val date = notice?.dated
            ?.withOffsetSameInstant(OffsetDateTime.now(ZoneId.systemDefault()).offset)
            ?.let { time ->
                runCatching { viewModel.dateTimeUtil.format(time, "MMM dd yyyy, HH:mm:ss") }.getOrNull()
            }
            ?: ""

        // creditScore stays null and date stays empty when the credit check result has no notice.
        viewModel.setState(UpdateActionNoticeView(creditScore, date, reasons), TeldaTixBinder)

    }

    companion object
}
