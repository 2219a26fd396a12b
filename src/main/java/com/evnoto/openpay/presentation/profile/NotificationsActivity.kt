/*
 * Shows the user's profile summary by data binding the layout to a ProfileDetailsViewModel. It
 * adds a toolbar whose up arrow acts as back and a button that opens AccountActivity. The binding
 * is tied to the view model and lifecycle before the profile load starts.
 */
package com.evnoto.openpay.presentation.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.presentation.profile.ProfileDetailsViewModel
import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import app.databinding.SummaryBinding as ActivityNotificationsBinding
import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsActivity : AppCompatActivity() {
    val viewModel: ProfileDetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's generated binding is cast to SummaryBinding, imported under this alias; a
        // different binding class would make the cast throw ClassCastException.
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications) as ActivityNotificationsBinding
        binding.setSummaryData(viewModel)
        // Without a lifecycle owner, LiveData read by the layout expressions would not update the
        // views.
        binding.lifecycleOwner = this

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        val editIcon = findViewById<MaterialButton>(R.id.viewAccount)
        editIcon.setOnClickListener { startActivity(Intent(this, AccountActivity::class.java)) }

        // Called last, so data from the load reaches views that are already bound.
        viewModel.loadUserProfile()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
