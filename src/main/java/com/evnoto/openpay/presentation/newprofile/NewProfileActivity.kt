/*
 * Builds the profile screen from NewProfileViewModel: the title, a region-dependent pre-approval
 * button, address views and one row per menu item, with clicks routed back to the view model. The
 * binding is created lazily and sets the content view, so its first use must happen inside
 * onCreate. viewModel.init() runs before any view model value is read for display.
 */
package com.evnoto.openpay.presentation.newprofile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.PreferencesItemBinding
import app.profile.AddressObserver
import app.profile.PlansObserver
import app.config2.Region
import screen.setupScreen
import livedata.trackObserver
import ui.setupToolbar

class NewProfileActivity : AppCompatActivity() {

    internal val binding by lazy(ProfileBindingInitializer(this, ProfileInflater))
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileViewModelInitializer(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding inflates the layout and sets it as content;
        // ProfileBindingInitializer rejects a first access after onCreate.
        setupToolbar(binding.toolbar, null)
        setupScreen(savedInstanceState, viewModel.navigationEvents)
        viewModel.init()
        binding.textViewTitle.text = viewModel.displayName
        binding.buttonApplyForPreApproval.setText(
            when (viewModel.regionAuthority.getRegion()){
                Region.AU -> R.string.apply_for_preapproval_action
                Region.US,
                Region.UK -> R.string.profile_apply_pre_approval_label
            }
        )
        // When editing is not allowed, the divider and button keep their visibility from the
        // layout; this branch only ever shows them.
        if (viewModel.canEditAccount) {
            binding.viewDividerForPreApproval.isVisible = true
            binding.buttonApplyForPreApproval.isVisible = true
            binding.buttonApplyForPreApproval.setOnClickListener {
                viewModel.onApplyForPreapprovalClicked()
            }
        }
        val addressText = viewModel.addressText
        val addressObserver = AddressObserver(this)
        addressText.observe(this, addressObserver)
        addressText.trackObserver(addressObserver)
        val addressLiveData = viewModel.addressLiveData
        val plansObserver = PlansObserver(this)
        addressLiveData.observe(this, plansObserver)
        addressLiveData.trackObserver(plansObserver)
        // One PreferencesItemBinding row is inflated per menu item and appended in list order; an
        // empty list leaves the container empty.
        viewModel.menuItems.forEach { item ->
            val itemView = PreferencesItemBinding.inflate(layoutInflater)
            itemView.textViewTitle.setText(item.title)
            itemView.textViewSubtitle.setText(item.subtitle)
            itemView.root.setOnClickListener { item.onClick() }
            binding.layoutDetailsAndPreferences.addView(itemView.root)
        }
        binding.buttonLogout.setOnClickListener { viewModel.onLogOut() }
        // The title and address views are not in this list; only these five views are passed to
        // FS.addClass.
        listOf(
            binding.viewDividerForPreApproval,
            binding.buttonApplyForPreApproval,
            binding.textViewPreferencesTitle,
            binding.layoutDetailsAndPreferences,
            binding.buttonLogout
        ).forEach { FS.addClass(it, "fs-unmask") }
    }

}
