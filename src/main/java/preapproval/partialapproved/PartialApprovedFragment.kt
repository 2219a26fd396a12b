package preapproval.partialapproved

import android.graphics.Color
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.getSpans
import androidx.core.text.inSpans
import androidx.lifecycle.Observer
import app.clicks.DispatchingClickListener
import app.plan.ViewActions
import app.textlinks.LinkTouchHandler
import app.textlinks.WeakLinkSpan
import app.update.UpdatePreapprovalView
import app.update.UpdateStatusMapper
import base.BaseFragment
import binding.VisibilityBindingAdapter
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentPreapprovalPartialApprovedBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import lifecycle.LifecycleExtensions
import preapproval.steps.PartialApprovedStep
import ui.SnackbarHelper

class PartialApprovedFragment : BaseFragment() {

    private val viewModel: UpdateStatusMapper by lazy(LazyThreadSafetyMode.NONE) {
        lq.i_2.G(this, UpdateStatusMapper::class) { px.e_2.Z0(requireArguments()["arg_credit_check_result"]) }
    }

    private val bindingDelegate = ViewBindingDelegate(FragmentPreapprovalPartialApprovedBinding::inflate)
    private val binding by bindingDelegate

    override fun unmaskViews() {
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SnackbarHelper.attach(this)
        LifecycleExtensions.observeEvents(this, viewModel.events)

        binding.textViewDecisioning.apply {
            highlightColor = Color.TRANSPARENT

            val linkTouchHandler = LinkTouchHandler.instance

            val spannedText = SpannedString(androidx.databinding.e_2.g(this).apply {
                append(getString(R.string.preapproval_partial_approved_description_decisioning_part_1))

                inSpans(
                    WeakLinkSpan(
                        binding.textViewDecisioning,
                        DispatchingClickListener(4, this@PartialApprovedFragment)
                    )
                ) {
                    append(getString(R.string.preapproval_partial_approved_description_decisioning_part_2))
                }
            })
            text = spannedText

            /*
             * We register the link spans that we embed in the text on the TextView, so that
             * interactions with these links can be tracked.
             */
            spannedText.getSpans<WeakLinkSpan>().takeIf { it.isNotEmpty() }?.let { spans ->
                setTag(R.id.view_onclick_event_registry, spans.toCollection(ArrayList<WeakLinkSpan>(spans.size)))
            }
        }

        binding.buttonDone.setOnClickListener(ViewActions(22, this))

        val state = viewModel.state
        val stateObserver = Observer<yp.i_2> { result ->
            VisibilityBindingAdapter.handleResult(this, result, viewModel)
        }
        state.observe(viewLifecycleOwner, stateObserver)
        lq.i_2.z(state, stateObserver)

        viewModel.setState(UpdatePreapprovalView(viewModel.creditCheckResult.data), PartialApprovedStep)
    }

    companion object
}
