/*
 * Holds a fragment's view binding and hands it out as a delegated property. createView inflates
 * the binding without attaching it to the container, stores it, and registers an observer on the
 * fragment's view lifecycle. That observer drops the binding when the view is destroyed. Reading
 * the property before inflation or after that destroy throws IllegalStateException.
 */
package com.evnoto.openpay.presentation.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class ViewBindingDelegate<Binding : ViewBinding>(
        private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> Binding
) {

    inner class CleanupLifecycleObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Releases the binding so the fragment does not hold the old view hierarchy after its
            // view is destroyed.
            binding = null
        }
    }

    private var binding: Binding? = null

    /**
     * Call this from onCreateView, where viewLifecycleOwner is already available. Calling inflate
     * alone stores the binding but never registers the cleanup observer.
     */
    fun createView(fragment: Fragment, layoutInflater: LayoutInflater, container: ViewGroup?): View {
        return inflate(layoutInflater, container).also {
            fragment.viewLifecycleOwner.lifecycle.addObserver(CleanupLifecycleObserver())
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Binding {
        return binding ?: throw IllegalStateException("View Binding is not inflated.")
    }

    fun inflate(layoutInflater: LayoutInflater, container: ViewGroup?) = inflateBinding(layoutInflater, container, false).also {
        binding = it
    }.root

}
