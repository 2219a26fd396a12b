/*
 * Shows a fixed screen of two name lists, current and past members, each shown one name per line
 * in its own text view. The view binding is created lazily on its first read in onCreate, which
 * also sets the content view, before the toolbar and window insets are set up.
 */
package com.evnoto.openpay.presentation.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.insets.setupToolbarInsets
import app.insets.setupWindowInsets
import com.evnoto.openpay.databinding.ActivityEasterEggBinding

class EasterEggActivity : AppCompatActivity() {

    // Inflating the binding also sets it as the content view, so it must first be read inside onCreate
    private val binding: ActivityEasterEggBinding by lazy {
        // During onCreate the lifecycle is still INITIALIZED, so a first read there passes; a
        // first read later fails this require. Later reads reuse the cached binding and skip the
        // check.
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        ActivityEasterEggBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of binding, so inflation and setContentView happen here, before
        // the insets helpers touch the views.
        setupToolbarInsets(binding.toolbar, null)
        this.setupWindowInsets()

        val currentMembers = listOf(
            "Avery",
            "Blake",
            "Casey",
            "Devon",
            "Emery",
            "Finley",
            "Robin Q",
            "Harper"
        ).joinToString("\n")

        binding.textViewCurrentMembers.text = currentMembers

        val pastMembers = listOf(
            "Jordan",
            "Kendall",
            "Logan",
            "Morgan",
            "Noel",
            "Parker",
            "Quinn",
            "Robin W",
            "Reese",
            "Sage",
            "Skyler",
            "Tatum",
            "Rowan",
            "Peyton",
            "Drew X",
            "Drew Y",
            "Ellis",
            "Marlow",
            "Sydney",
        ).joinToString("\n")

        binding.textViewPastMembers.text = pastMembers
    }
}
