/*
 * Shows the Braze content card feed inside an activity. onCreate first reads the lazy binding,
 * which inflates the shared layout and sets it as the content view. It then sets up the toolbar
 * from that binding and gives setupFragment a factory that builds a ContentCardsFragment.
 */
package com.evnoto.openpay.presentation.promo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.braze.ui.contentcards.ContentCardsFragment
import app.databinding.ActivityCommonBinding
import extensions.attach
import extensions.setupFragment
import ui.setupToolbar

/**
 * Activity to display the Braze Content Card stream.
 */
class PromoBrazeContentCardsActivity : AppCompatActivity() {

    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        // Throws IllegalArgumentException if the binding is first read after onCreate has moved
        // the lifecycle on, because setContentView would then run too late.
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        ActivityCommonBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the binding's first read, so it also inflates and sets the content view. It must
        // come before any code that needs the views.
        val toolBar = binding.toolbar
        setupToolbar(toolBar, null)
        attach()
        setupFragment(savedInstanceState, null) {
            ContentCardsFragment()
        }
    }

    internal companion object {
        const val DEFAULT_FLAGS = 0
    }
}
