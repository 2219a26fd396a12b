package com.evnoto.openpay.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.UpdateButtonBinding
import com.evnoto.openpay.R
import com.evnoto.openpay.foundation.remotelogging.StartActivityFailureEvent
import app.crash.ExceptionHandlerRegistry

/**
 * Shown when the server answers that this version of the app is too old (UpgradeRequiredInterceptor): its button opens
 * the app's page in the store app, or on the store's web site where no store app is installed.
 */
class ForceUpdateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: UpdateButtonBinding = DataBindingUtil.setContentView(this, R.layout.activity_force_update)
        // the first commit's merged ClickHandler case 1, in place
        binding.actionButton.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evnoto.openpay")))
            } catch (marketFailure: ActivityNotFoundException) {
                ExceptionHandlerRegistry.dispatch(StartActivityFailureEvent(null, marketFailure))
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evnoto.openpay")))
                } catch (webFailure: ActivityNotFoundException) {
                    ExceptionHandlerRegistry.dispatch(StartActivityFailureEvent(null, webFailure))
                }
            }
        }
    }

    companion object {
        @JvmField val defaultValue = 0
    }
}
