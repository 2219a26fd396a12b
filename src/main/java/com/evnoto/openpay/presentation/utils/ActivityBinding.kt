package com.evnoto.openpay.presentation.utils

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** The activity's view binding, inflated and set as its content view when first read. */
fun <T : ViewBinding> AppCompatActivity.activityBinding(inflate: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater).also { setContentView(it.root) } }
