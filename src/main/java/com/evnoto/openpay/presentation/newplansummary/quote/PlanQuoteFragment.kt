/*
 * Shows a plan quote PDF inside a WebView by loading its URL through the embedded Google Docs
 * viewer. The options menu either opens the raw PDF in a browser or reloads the viewer, and a
 * proceed button moves on with the pending plan payment. Koin builds the view model from the
 * fragment's arguments, and every move away from this screen goes as a command through its
 * viewState, which onViewCreated observes. The binding comes from a delegate set up in
 * onCreateView, and the WebView is torn down when the view lifecycle is destroyed.
 */
package com.evnoto.openpay.presentation.newplansummary.quote

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.links.BrowserAction
import app.config2.Region
import app.obdaren.NavigationCommand
import app.payment2.ConsentType
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentPlanQuoteBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import plan.quote.web.PlanQuoteViewModel
import plan.quote.web.PlanQuoteWebChromeClient
import plan.quote.web.PlanQuoteWebViewClient
import toolbar.setupActionBar

class PlanQuoteFragment : BaseFragment() {
    private val bindingDelegate = ViewBindingDelegate(FragmentPlanQuoteBinding::inflate)
    val binding: FragmentPlanQuoteBinding by bindingDelegate
    /**
     * requireArguments throws if the fragment has no arguments bundle, while a missing key only
     * yields a null parameter.
     */
    val viewModel: PlanQuoteViewModel by viewModel {
        parametersOf(
            requireArguments().getString("arg_pdf_url"),
            requireArguments().getParcelable<Parcelable>("arg_pending_plan_payment")
        )
    }

    // Lets the session recorder capture this screen's content
    override fun unmaskViews() {
        val views = arrayOf<View>(binding.root)
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    /**
     * This is only called because onViewCreated sets setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.plan_quote_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.download -> {
                // The browser gets the bare pdfUrl, not the viewer URL that the WebView shows.
                viewModel.viewState.navigate(BrowserAction(viewModel.pdfUrl))
            }
            R.id.refresh -> {
                // Reload re-requests the viewer page, which fetches the PDF again.
                binding.webViewPdf.reload()
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing starts before the click listener exists, so no command from proceed or the
        // menu is missed.
        observeNavigation(viewModel.viewState)
        setupActionBar()
        setHasOptionsMenu(true)

        // agreed (the merged DispatchingClickListener's case 20): in the US the loan plan agreement is accepted; the payment
        // due today then shows on its sheet (the sheet's pay hands GoToLegacyDashboard(0) back to the plan summary)
        binding.buttonProceed.setOnClickListener {
            // Only US users record loan plan consent. Both subscribe callbacks are empty and
            // navigation follows at once, so the user proceeds whether or not the consent call
            // succeeds.
            if (viewModel.regionAuthority.getRegion() == Region.US) {
                viewModel.acceptConsentInteractor.execute(ConsentType.LOAN_PLAN_AGREEMENT).subscribe({}, {})
            }
            viewModel.viewState.navigate(NavigationCommand(viewModel.pendingSolroNix))
        }

        binding.webViewPdf.settings.apply {
            // The embedded viewer page renders the document with scripts, which is why JavaScript
            // is switched on.
            javaScriptEnabled = true
        }
        // Both clients receive the fragment itself.
        binding.webViewPdf.webViewClient = PlanQuoteWebViewClient(this)
        binding.webViewPdf.webChromeClient = PlanQuoteWebChromeClient(this)
        /* Prefix with google docs render pdf url and load through webview */
        val pdfRendererUrl =
            "https://docs.google.com/gview?embedded=true&url=${viewModel.pdfUrl}"
        binding.webViewPdf.loadUrl(pdfRendererUrl)
        // The observer is tied to the view lifecycle, so each recreated view's WebView is paused,
        // emptied and destroyed with that view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding.webViewPdf.onPause()
                binding.webViewPdf.removeAllViews()
                binding.webViewPdf.destroy()
            }
        })
    }

}
