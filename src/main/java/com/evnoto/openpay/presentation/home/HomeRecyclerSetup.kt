/*
 * Shows the offline layout, hooks the fragment's upcoming-payment adapter into its list, wires the
 * view-all link and adds a vertical divider.
 */
package com.evnoto.openpay.presentation.home

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.openpay.R
import app.home.featured.HomeActionClickListener

class HomeRecyclerSetup(
    private val fragment: HomeFragment
) : () -> Unit  {
    override fun invoke() {
        fragment.binding.offlineStub.viewStub?.inflate()
        // requireView throws if the fragment has no view, so this may run only after onCreateView
        // has returned one.
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = fragment.upcomingPaymentAdapter

        fragment.requireView().findViewById<TextView>(R.id.viewAll)
            .setOnClickListener(HomeActionClickListener(fragment, 2))

        //set divider
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(fragment.requireContext(), DividerItemDecoration.VERTICAL).apply {
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ResourcesCompat.getDrawable(fragment.resources, R.drawable.divider, null)?.let { setDrawable(it) }
        })

    }
}
