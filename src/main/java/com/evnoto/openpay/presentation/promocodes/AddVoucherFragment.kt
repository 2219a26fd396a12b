/*
 * Lets the user enter a voucher code and submit it. The fragment shares one activity-scoped
 * AddVoucherViewModel with the next screen. The view is built with data binding tied to that view
 * model. onViewCreated wires up the toolbar back arrow, both submit triggers and an observer on
 * stateEvents. The keyboard Done action and the send button each run a new SubmitVoucherAction for
 * this fragment. On Success the voucher is stored in the shared view model and navigation moves to
 * the redeemed screen. On Error, RequestErrorHandler shows the failure against the root view.
 */
package com.evnoto.openpay.presentation.promocodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil.inflate
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.InputProgressBinding as FragmentAddVoucherBinding
import app.di3.RequestErrorHandler
import extensions.attach
import kotlinx.android.synthetic.main.fragment_add_voucher.*
import androidx.navigation.fragment.findNavController
import app.promocode.voucher.SubmitVoucherAction
import android.view.inputmethod.EditorInfo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.promocode.voucher.AddVoucherViewModel

/**
 * Allows users to add vouchers, handles entering the code in the input view.
 *
 */
class AddVoucherFragment : BaseFragment() {
    /**
     * The view model is scoped to the host activity, so VoucherRedeemedFragment reads this same
     * instance, including the voucher set on success.
     */
    val viewModel: AddVoucherViewModel by sharedViewModel()
    private val service: RequestErrorHandler by inject()

    /**
     * Unmask all views to prevent FullStory from obfuscating the content.
     *
     */
    override fun unmaskViews() {
        // Only layoutRoot is in the array; adding a view to it tags that view with the unmask
        // class as well.
        for (view in arrayOf<View>(layoutRoot)) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentAddVoucherBinding = inflate(
            inflater,
            R.layout.fragment_add_voucher,
            container,
            false
        )

        binding.viewModel = viewModel
        // With viewLifecycleOwner set, the layout's LiveData bindings update with the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.attach()

        // Handle toolbar navigation click
        requireActivity().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Observe state events
        viewModel.stateEvents.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AddVoucherViewModel.VoucherState.Success -> {
                    // The voucher is stored before navigate, so the redeemed screen, which binds
                    // to this same view model, finds it already set.
                    viewModel.voucher.value = state.voucher
                    findNavController().navigate(R.id.openVoucherRedeemed)
                }
                is AddVoucherViewModel.VoucherState.Error -> service.showRequestError(state.error, view)
                else -> {}
            }
        }

        // Add enter key action listener
        promocodeTextEdit
            .setOnEditorActionListener { _, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) SubmitVoucherAction(this)() }
            }

        // Add button click listener
        sendPromocodeButton
            .setOnClickListener { SubmitVoucherAction(this)() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal companion object {
        const val NONE = 0
    }
}
