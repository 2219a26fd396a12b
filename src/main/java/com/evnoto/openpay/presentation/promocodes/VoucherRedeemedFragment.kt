/*
 * Shows the success screen after a voucher is redeemed. It binds to the same activity-scoped
 * AddVoucherViewModel that AddVoucherFragment filled before navigating here. When the view is
 * created it hides the toolbar up arrow. PromocodesActivity also ignores back on this destination,
 * so the finish button, which closes the whole activity, is the way to leave.
 */
package com.evnoto.openpay.presentation.promocodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil.inflate
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.PromoBindingBase as FragmentVoucherRedeemedBinding
import kotlinx.android.synthetic.main.fragment_voucher_redeemed.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.promocode.voucher.AddVoucherViewModel

/**
 * Displays the voucher redeemed success message.
 *
 */
class VoucherRedeemedFragment : BaseFragment() {
    /**
     * Because of the activity scope, this is the instance whose voucher AddVoucherFragment set; a
     * fragment-scoped view model would start empty.
     */
    private val viewModel: AddVoucherViewModel by sharedViewModel()

    /**
     * Unmask all views to prevent FullStory from obfuscating the content.
     *
     */
    override fun unmaskViews() {
        for (view in arrayOf<View>(layoutRoot)) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentVoucherRedeemedBinding = inflate(
            inflater,
            R.layout.fragment_voucher_redeemed,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disable the back button
        val actionBar: ActionBar? = (requireActivity() as PromocodesActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
        }

        // Done button click listener
        finishButton.setOnClickListener { requireActivity().finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal companion object {
        const val NONE = 0
    }
}
