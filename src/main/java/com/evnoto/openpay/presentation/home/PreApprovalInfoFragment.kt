/*
 * Shows the pre-approval info screen, built through a ViewBindingDelegate. Its toolbar close
 * button pops back toward HomeFragment. Its root layout is tagged so that FullStory records it
 * unmasked.
 */
package com.evnoto.openpay.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.databinding.FragmentPreApprovalInfoBinding

class PreApprovalInfoFragment : BaseFragment() {

    /**
     * The delegate takes the companion's BindingInflater, creates the view in onCreateView and
     * then backs the binding property.
     */
    val bindingDelegate = ViewBindingDelegate(BindingInflater)

    /**
     * binding is read only once onCreateView has run createView.
     */
    val binding by bindingDelegate

    override fun unmaskViews() {
        val views = arrayOf<View>(
            binding.relativeLayout
        )
        // Tag the views so FullStory records them unmasked
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            with(toolbar) {
                setNavigationIcon(R.drawable.ic_close_20)
                // Closing pops the back stack toward HomeFragment, passing
                // indirectAuthorizationFragment as atLeast.
                setNavigationOnClickListener { popto<HomeFragment>(atLeast = R.id.indirectAuthorizationFragment) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private companion object {
        /**
         * Its three parameters match the delegate's inflater signature and go straight to the
         * generated binding's inflate.
         */
        val BindingInflater = fun(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            FragmentPreApprovalInfoBinding.inflate(inflater, container, attachToParent)
    }
}
