package app.preapproval

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.config2.Region
import app.helpers.renderResult
import app.lifecycle.getViewModel
import app.lifecycle.trackObserver
import app.navigation.onViewCreatedNav
import app.noticeevents.NoticeInitEvent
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

    private val binding: FragmentPreapprovalActionNoticeBinding by bindingDelegate

    private val viewModel: UpdateStatusMapper by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(this, UpdateStatusMapper::class, null)
    }

    override fun unmaskForFullStory() {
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

        (activity as? AppCompatActivity)?.supportActionBar?.p(true)
        onViewCreatedNav(this)

        val state = viewModel.state
        val observer = Observer<Pair<*, *>> { data -> renderResult(this, data, viewModel) }
        state.observe(viewLifecycleOwner, observer)
        trackObserver(state, observer)

        // US notices list each reason on its own line; other regions show the plain list
        val reasons = when (BuildConfig.APP_REGION) {
            Region.US -> {
                val list = viewModel.noticeStore.notice?.reasons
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
            else -> (viewModel.noticeStore.notice?.reasons ?: emptyList<String>()).toString()
        }

        val notice = viewModel.noticeStore.notice
        val creditScore = notice?.creditScore
        // Shown in the device's current offset; formatting failures leave the date empty
        val date = notice?.date
            ?.withOffsetSameInstant(OffsetDateTime.now(ZoneId.systemDefault()).offset)
            ?.let { time ->
                runCatching { viewModel.dateFormatter.format(time, "MMM dd yyyy, HH:mm:ss") }.getOrNull()
            }
            ?: ""

        viewModel.update(TeldaTixBinder(creditScore, date, reasons), NoticeInitEvent)

    }

    companion object
}
