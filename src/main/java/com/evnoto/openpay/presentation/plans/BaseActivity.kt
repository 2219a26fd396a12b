package com.evnoto.openpay.presentation.plans

import androidx.fragment.app.Fragment

/** A screen with a toolbar and a floating action button that a hosted fragment may tint and show. */
interface BaseActivity {
    fun setFab(visible: Boolean)
    fun setToolbarBackgroundColor(color: Int)
    fun setFabBackgroundColor(color: Int)
}

/** The activity hosting this fragment, as the [T] it must be. */
inline fun <reified T> Fragment.requireActivityAs(): T = requireActivity() as T
