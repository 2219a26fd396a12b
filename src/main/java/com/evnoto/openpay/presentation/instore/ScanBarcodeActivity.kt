/*
 * Shows the string passed as the "appCustomerId" extra as a Code 128 barcode at full screen
 * brightness, with a terms disclaimer below it that depends on the region. onCreate binds the
 * layout to the plan list view model, records the screen with both trackers, builds the
 * disclaimer, draws the barcode and starts observing the view model's refresh trigger.
 * PlanRouteObserver routes refresh results, and its error callback shows a request error with
 * retry and plan-not-ready actions.
 */
package com.evnoto.openpay.presentation.instore

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil.setContentView
import analytics.EventHandler
import com.google.zxing.BarcodeFormat as CodeFormat
import com.fullstory.FS
import com.evnoto.openpay.R
import app.config2.Region
import app.databinding.ToolbarBinding3
import imaging.CodeBitmapEncoder
import kotlinx.android.synthetic.main.activity_scan_barcode.*
import app.listeners.setTermsConfirmationText
import app.plan.PlanRouteObserver
import app.plan.RetryScanBarcodeAction
import app.plan.OpenPlanNotReadyAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.plan.PlanListViewModel
import app.textlinks.LinkClickListener
import app.di3.RequestErrorHandler as RequestErrorKt
import app.textlinks.WeakLinkSpan
import app.analytics2.AnalyticsViewModel
import app.analytics2.PlanCreationScreen
import app.analytics2.ScreenInfo
import utils.ActivityUtils
import util.CollectionHelpers

class ScanBarcodeActivity : AppCompatActivity() {
  val viewModel: PlanListViewModel by lazy { this.getViewModel<PlanListViewModel>() }
  private val tracker: AnalyticsViewModel by lazy { this.getViewModel<AnalyticsViewModel>() }
  /**
   * Lazy handle: the error handler is resolved only when the error callback first reads its value.
   */
  val appSettings: Lazy<RequestErrorKt> = inject()

  private val eventBus: EventHandler by inject()

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val binding: ToolbarBinding3 = setContentView<ToolbarBinding3>(this, R.layout.activity_scan_barcode).apply {
      model = viewModel
      lifecycleOwner = this@ScanBarcodeActivity
    }

    ActivityUtils.setupActionBar(this, toolbar)
    tracker.trackScreen(this, PlanCreationScreen.BARCODE)
    eventBus.track(ScreenInfo(1))

    val publicName = intent.getStringExtra("firstName")
    val appCustomerId = intent.getStringExtra("appCustomerId")

    // AU uses the shared helper, UK builds a linked disclaimer here, and other regions keep the
    // terms view as the layout defines it.
    when (viewModel.regionAuthority.getRegion()) {
      Region.AU -> setTermsConfirmationText(binding.terms)
      Region.UK -> {
        binding.terms.run {
          // Stops a tapped link from showing a coloured highlight.
          highlightColor = Color.TRANSPARENT
          val builder = SpannableStringBuilder()
          builder.append(getString(R.string.instore_start_plan_disclaimer_part_1_uk))
          val span = WeakLinkSpan(binding.terms, object : LinkClickListener {
            override fun onLinkClicked() = startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("https://www.provider.example/uk/terms-conditions/"), "text/html"))
          })
          // Marks where part 2 begins, so only part 2 carries the link; if part 1 is 40
          // characters, the span starts at 40 and ends at the builder's length after part 2.
          val start = builder.length
          builder.append(getString(R.string.instore_start_plan_disclaimer_part_2_uk))
          // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the link, but text
          // appended at its end does not, so part 3 stays plain.
          builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
          builder.append(getString(R.string.instore_start_plan_disclaimer_part_3_uk))
          val disclaimer = SpannedString(builder)
          text = disclaimer
          // Keeps the link spans of the text on the view so their clicks can be dispatched
          val spans = disclaimer.getSpans(0, disclaimer.length, WeakLinkSpan::class.java)
          if (spans.isNotEmpty()) {
            val registry = ArrayList<Any?>(spans.size)
            var index = 0
            while (index < spans.size) {
              index = CollectionHelpers.addAndAdvance(spans[index], registry, index, 1)
            }
            setTag(R.id.view_onclick_event_registry, registry)
          }
        }
      }
      else -> {
      }
    }

    // Encodes at 512 by 200 pixels.
    val bitmap = CodeBitmapEncoder.encode(appCustomerId, CodeFormat.CODE_128, 512, 200)
    barCodeImage.setImageBitmap(bitmap)
    // The attributes are copied, changed and assigned back, because the window applies the
    // brightness change only on reassignment; 1.0f forces full brightness while this window is
    // shown.
    val attributes = window.attributes
    attributes.screenBrightness = 1.0f
    window.attributes = attributes
    // The observer is tied to this activity's lifecycle, so it gets no updates once the activity
    // is destroyed.
    viewModel.refreshTrigger.observe(this, PlanRouteObserver(this, publicName) {
      appSettings.value.showRequestError(it, binding.root, RetryScanBarcodeAction(this), OpenPlanNotReadyAction(this, publicName))
    })
    // Marks the root view with the FullStory "fs-unmask" class.
    FS.addClass(binding.root, "fs-unmask")
  }

  public override fun onResume() {
    super.onResume()
    // Runs after the tracking in onCreate on first launch, and again each time the activity
    // returns to the foreground.
    tracker.trackScreen(this, PlanCreationScreen.BARCODE)
    eventBus.track(ScreenInfo(1))
  }

  override fun onSupportNavigateUp(): Boolean {
    // Makes the toolbar's up arrow act as the back button.
    onBackPressed()
    return true
  }

  companion object {
    const val INITIAL_STATE = 0
  }
}
