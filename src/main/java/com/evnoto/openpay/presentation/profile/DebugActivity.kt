package com.evnoto.openpay.presentation.profile

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R

/** The developer menu of non-release builds (ten taps on the about screen's version): the backend the app talks to. */
class DebugActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.developer_menu_title)
        setContentView(TextView(this).apply {
            id = R.id.textViewEnvironment
            text = getString(R.string.developer_menu_environment, BuildConfig.CLIENT_API_URL(), BuildConfig.CORE_API_URL())
        })
    }
}
