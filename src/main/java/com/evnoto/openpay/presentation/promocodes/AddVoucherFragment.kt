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
import com.evnoto.openpay.databinding.FragmentAddVoucherBinding
import app.di3.RequestErrorKt
import extensions.attach
import kotlinx.android.synthetic.main.fragment_add_voucher.*
import observers.LiveDataObserverProgress
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import voucher.AddVoucherClickListener
import voucher.AddVoucherEditorActionListener
import app.promocode.voucher.AddVoucherViewModel

/**
 * Allows users to add vouchers, handles entering the code in the input view.
 *
 */
class AddVoucherFragment : BaseFragment() {
    val viewModel: AddVoucherViewModel by viewModel()
    private val service: RequestErrorKt by inject()

    /**
     * Unmask all views to prevent FullStory from obfuscating the content.
     *
     */
    override fun unmaskForFullStory() {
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
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.attach()

        // Handle toolbar navigation click
        requireActivity().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener(AddVoucherClickListener(this, 0))

        // Observe state events
        viewModel.stateEvents.observe(
            viewLifecycleOwner,
            LiveDataObserverProgress(
                12,
                this,
                view
            )
        )

        // Add enter key action listener
        promocodeTextEdit
            .setOnEditorActionListener(
                AddVoucherEditorActionListener(
                    this,
                    view
                )
            )

        // Add button click listener
        sendPromocodeButton
            .setOnClickListener(AddVoucherClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal companion object {
        const val NONE = 0
    }
}
