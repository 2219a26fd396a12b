package com.evnoto.openpay.presentation.instore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import app.clicks.DispatchingClickListener
import app.databinding.ToolbarButtonBinding
import app.di2.FlowObserver
import app.plan.PlanListViewModel
import services.SharedService
import utils.ActivityUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanNotReadyActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by viewModel<PlanListViewModel>()
    private val sharedService by inject<SharedService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarButtonBinding>(this, R.layout.activity_plan_not_ready)
        ActivityUtils.setupToolbar(this, binding.toolbar)
        val firstName = intent.getStringExtra("firstName")

        binding.button.setOnClickListener(DispatchingClickListener(8, this))

        viewModel.refreshTrigger.observe(this, FlowObserver(1, this, firstName ?: "", binding.root))

        FS.addClass(binding.root, "fs-unmask")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
