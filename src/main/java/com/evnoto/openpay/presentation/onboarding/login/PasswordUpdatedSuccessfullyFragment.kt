/*
 * Confirms that the password was updated and offers one button that leads to onboarding. The up
 * arrow is hidden so the toolbar offers no way back into the reset screens.
 */
package com.evnoto.openpay.presentation.onboarding.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.fullstory.FS
import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.OnboardingActivity

class PasswordUpdatedSuccessfullyFragment : BaseFragment() {

    override fun unmaskViews() {
        // The whole root layout is unmasked for FullStory, which covers every view inside it.
        listOf(
            requireView().findViewById<RelativeLayout>(R.id.layoutRoot)
        ).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_password_updated_successfully, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is unchecked, so this fragment must be hosted by OnboardingActivity or a
        // ClassCastException is thrown.
        val toolbar = (requireActivity() as OnboardingActivity).supportActionBar
        toolbar?.setDisplayHomeAsUpEnabled(false)
        requireView().findViewById<MaterialButton>(R.id.finishButton)
            .setOnClickListener {
                // navigateToOnboarding must be an action reachable from this fragment's
                // destination in the current graph.
                findNavController().navigate(R.id.navigateToOnboarding)
            }
    }
}
