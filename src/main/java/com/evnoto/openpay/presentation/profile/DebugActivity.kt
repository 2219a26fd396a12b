package com.evnoto.openpay.presentation.profile

import analytics2.UserEmailHolder
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.config2.FeatureAuthority
import app.di2.ServerEnvironment
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import org.koin.android.ext.android.inject

/**
 * The developer menu of non-release builds (ten taps on the about screen's version): the backend the next calls go to
 * (a tester's environment, ApiEnvironment2 by the e-mail domain, while the environment switch is on; else the build's)
 * and, in a QA build, the calls logged so far.
 */
class DebugActivity : AppCompatActivity() {
    private val userEmailHolder by inject<UserEmailHolder>()
    private val featureAuthority by inject<FeatureAuthority>()
    private val log by inject<DeveloperMenuLog>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.developer_menu_title)
        val environment = ServerEnvironment.resolve(userEmailHolder.email, featureAuthority.isEnvironmentSwitchEnabled())?.baseUrl
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(this).apply {
            id = R.id.textViewEnvironment
            text = getString(R.string.developer_menu_environment, environment ?: BuildConfig.CLIENT_API_URL(), environment ?: BuildConfig.CORE_API_URL())
        })
        content.addView(TextView(this).apply {
            id = R.id.textViewLog
            text = log.lines().joinToString("\n")
        })
        setContentView(ScrollView(this).apply { addView(content) })
    }
}
