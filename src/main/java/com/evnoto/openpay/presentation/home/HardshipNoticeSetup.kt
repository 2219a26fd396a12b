/*
 * Puts the home screen into its hardship state and fills the shared banner with the hardship
 * notice. It takes the same steps as the bad-customer setup, with other strings and a
 * HomeClickListener in place of a HomeCardClickListener.
 */
package com.evnoto.openpay.presentation.home

import com.evnoto.openpay.R
import app.databinding.HardshipBinding
import app.home.featured.HomeClickListener
import app.presentation.profile.UserProfileViewModel

internal class HardshipNoticeSetup(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel().setScreenState(UserProfileViewModel.ScreenState.HARDSHIP)
        fragment.binding.bannerStub.viewStub?.inflate()
        (fragment.binding.headerInclude.tag as HardshipBinding).titleView.text =
            fragment.getString(R.string.hardship_notice_title)
        (fragment.binding.headerInclude.tag as HardshipBinding).descriptionView.text =
            fragment.getString(R.string.hardship_notice_description)
        (fragment.binding.headerInclude.tag as HardshipBinding).hardshipButton.text =
            fragment.getString(R.string.hardship_notice_cta)
        (fragment.binding.headerInclude.tag as HardshipBinding).hardshipButton.setOnClickListener(
            HomeClickListener(fragment, 1)
        )
    }
}
