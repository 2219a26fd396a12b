/*
 * Shows the About screen, which has buttons for the privacy policy and the terms in the Url screen
 * and a button for third-party licenses. Outside release builds, a version label that is tapped
 * ten times opens DebugActivity, and the count is kept in count. The up arrow acts like back.
 */
package com.evnoto.openpay.presentation.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.fullstory.FS
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ActivityAboutBinding

class AboutActivity: AppCompatActivity() {
    private val binding by lazy {
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        ActivityAboutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.let {
            setSupportActionBar(it)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                show()
            }
        }

        binding.apply {
            buttonPrivacyPolicy.setOnClickListener {
                // Each link opens the same Url screen, with a title resource and a URL taken from
                // BuildConfig.
                start<Url> {
                    putTitle(R.string.more_privacy_text)
                    putUrl(BuildConfig.URL_PRIVACY_POLICY)
                }
            }

            buttonTermsAndConditions.setOnClickListener {
                start<Url> {
                    putTitle(R.string.more_terms_and_conditions_text)
                    putUrl(BuildConfig.URL_TERMS_AND_CONDITIONS)
                }
            }

            buttonVersion.text = "6.1.1-20221123.1"
            // Each tap goes to testEasterEgg, which counts the taps.
            buttonVersion.setOnClickListener(::testEasterEgg)

            buttonAcknowledgements.setOnClickListener {
                Intent(this@AboutActivity, LicensesActivity::class.java)
                    .apply { putExtra("title", getString(R.string.about_third_party_licenses_title)) }
                    .run(::startActivity)
            }
        }

        // Let FullStory record this screen without masking
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    /**
     * Up behaves like back, and returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Lives only as long as this activity instance, so the ten taps must all fall on one instance.
     */
    private var count = 0

    private fun testEasterEgg(view: View) {
        // Release builds return before counting, so count stays at zero there.
        if (BuildConfig.BUILD_TYPE == "release") {
            return
        }

        // For example, taps one to nine return here, and the tenth resets count to zero and starts
        // DebugActivity, so ten more taps are needed to open it again.
        count++
        if (count < 10) {
            return
        }

        count = 0
        start<DebugActivity>()
    }
}
