package com.evnoto.openpay.presentation.instore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import databinding.ActivitySoftCreditCheckBinding
import app.plan.SoftCreditCheckObserver
import app.plan.SoftCreditCheckViewModel
import app.lodging.LodgedAppPlansResponse
import app.di3.DisposingViewModel
import ui.configureWindow
import ui.setSupportActionBar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftCreditCheckActivity : AppCompatActivity() {

    private val viewModel: SoftCreditCheckViewModel by viewModel()

    private val analyticsTracker: DisposingViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val planPeriods: LodgedAppPlansResponse? = intent.getParcelableExtra("lodged")
        val firstName: String? = intent.getStringExtra("firstName")

        viewModel.plan = planPeriods?.getLodgedPlan()

        val binding =
            DataBindingUtil.setContentView<ActivitySoftCreditCheckBinding>(this, R.layout.activity_soft_credit_check)
        binding.lifecycleOwner = this
        binding.buttonModel = viewModel

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(this, toolbar, null)
        configureWindow(this)

        viewModel.state.observe(this@SoftCreditCheckActivity, SoftCreditCheckObserver(planPeriods, this, firstName, binding))

        FS.addClass(binding.root, "fs-unmask")
    }
}
