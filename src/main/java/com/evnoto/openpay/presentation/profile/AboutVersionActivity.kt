/*
 * Shows a fixed About version layout with its toolbar as action bar and an up arrow. It inflates
 * the layout by id and finds the toolbar by id, and up behaves like back.
 */
package com.evnoto.openpay.presentation.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evnoto.openpay.R

class AboutVersionActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_version)
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
