/*
 * Middle onboarding screen that inflates its layout through ViewBindingDelegate and sends the
 * continue button to the openWhatsNextFragment action. The binding property is read through the
 * same delegate whose createView builds the view, so unmaskViews and onViewCreated depend on
 * onCreateView having run first.
 */
package com.evnoto.openpay.presentation.onboarding.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentHowIncreaseBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import extensions.enableBackButton

class HowIncreaseFragment : BaseFragment() {
    //ViewBinding
    private val bindingDelegate = ViewBindingDelegate(FragmentHowIncreaseBinding::inflate)
    private val binding by bindingDelegate

    override fun unmaskViews() {
        arrayOf<View>(binding.relativeLayout).forEach {
            FS.addClass(it, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableBackButton()
        // createNavigateOnClickListener looks up the NavController from the clicked view, so the
        // button must sit inside a navigation host.
        binding.continueButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.openWhatsNextFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
