package com.evnoto.openpay.presentation.profile

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.evnoto.openpay.R

/** The open-source libraries the app is built with and their licences, under the title the intent's "title" gives. */
class LicensesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title") ?: getString(R.string.about_third_party_licenses_title)
        setContentView(ListView(this).apply {
            id = R.id.licenses
            adapter = ArrayAdapter(this@LicensesActivity, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.third_party_licenses))
        })
    }
}
