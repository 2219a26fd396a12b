/*
 * Puts the home screen into its locked state and fills the banner with the bad-customer notice
 * text and action. The banner's HardshipBinding is read back from the header include's tag, so
 * that tag must hold one before invoke runs, or each cast throws.
 */
package com.evnoto.openpay.presentation.home

import com.evnoto.openpay.R
import app.databinding.HardshipBinding
import app.home.featured.HomeCardClickListener
import app.presentation.profile.UserProfileViewModel

internal class BadCustomerNoticeSetup(
    private val fragment: HomeFragment
) : () -> Unit  {
    override fun invoke() {
        fragment.viewModel().setScreenState(UserProfileViewModel.ScreenState.LOCKED)
        // When viewStub is already null nothing is inflated, but the text and listener updates
        // below still go through the tag binding.
        fragment.binding.bannerStub.viewStub?.inflate()
        (fragment.binding.headerInclude.tag as HardshipBinding).titleView.text =
            fragment.getString(R.string.bad_customer_notice_title)
        (fragment.binding.headerInclude.tag as HardshipBinding).descriptionView.text =
            fragment.getString(R.string.bad_customer_notice_description)
        (fragment.binding.headerInclude.tag as HardshipBinding).hardshipButton.text =
            fragment.getString(R.string.bad_customer_notice_cta)
        (fragment.binding.headerInclude.tag as HardshipBinding).hardshipButton.setOnClickListener(
            HomeCardClickListener(fragment, 2)
        )
    }
}
