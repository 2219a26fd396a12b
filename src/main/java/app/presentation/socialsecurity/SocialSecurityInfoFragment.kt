/*
 * Screen that captures a social security number and forwards edits and clicks to
 * SocialSecurityViewModel. It inflates its binding through a delegate, adds an info menu and shows
 * the flow indicator at position 0. Each text change pushes an enabled or disabled button state
 * through setState with SocialSecurityStateExecutor, and observed state goes to handleNavigation.
 * The validator and the navigation observer are tied to the view lifecycle, so they are set up
 * again on each onViewCreated.
 */
package app.presentation.socialsecurity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentCaptureSocialSecurityInfoBinding
import androidx.core.widget.doAfterTextChanged
import app.state.SocialSecurityStateExecutor as StateUpdate
import extensions.handleNavigation
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ProgressButton
import app.ui.confirmuser.FlowIndicatorState
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialSecurityInfoFragment : BaseFragment() {

    val viewModel: SocialSecurityViewModel by viewModel()

    val bindingDelegate = ViewBindingDelegate(FragmentCaptureSocialSecurityInfoBinding::inflate)
    val binding by bindingDelegate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu is not called, so the info menu
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        bindingDelegate.createView(this, inflater, container)


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // R.id.action_info opens the SSN information screen (BiometricSettingNavigation(3)), which no file declares
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the title and the primary button get the unmask class; the number field is deliberately
     * left out.
     */
    override fun unmaskViews() {
        listOf(binding.textViewTitle, binding.buttonPrimaryAction)
            .forEach { FS.addClass(it, "fs-unmask") }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNavigation(viewModel.liveNavigator)

        bindFlowIndicator(object : FlowIndicatorState {
            override val position: Int
                get() = 0
            override val visibility: Boolean
                get() = true
        })

        viewModel.state.observe(viewLifecycleOwner) { handleNavigation(it, viewModel) }

        // Binding to viewLifecycleOwner shows validation errors on the input layout only while
        // this view exists.
        viewModel.validator.bind(viewLifecycleOwner, binding.textInputLayoutSocialSecurityNumber)

        binding.buttonPrimaryAction.setOnClickListener {
            // The view is passed along so the view model can hide the keyboard using its context.
            viewModel.onSocialSecurityInfoNextButtonClicked(view)
        }

        // The primary action is only enabled once all nine digits are entered
        binding.editTextSocialSecurityNumber.doAfterTextChanged { text ->
            val it = text.toString()
            // The check counts the raw text length. For example, "12345678" gives DISABLED,
            // "123456789" gives ENABLED, and ten characters give DISABLED again.
            viewModel.setState(
                PrimaryButtonState(
                    if (it.length == 9) {
                        ProgressButton.ButtonState.ENABLED
                    } else {
                        ProgressButton.ButtonState.DISABLED
                    }
                ),
                StateUpdate
            )
        }

        // The number's dash grouping and masking (app.text.spans DashGroupWatcher, MaskTransformation) and the end icon's
        // information screen are classes no file declares.
    }

    companion object
}
