/*
 * Wraps ActivityNewProfileBinding.inflate as a function value for ProfileBindingInitializer, which
 * NewProfileActivity uses for its lazy binding.
 */
package com.evnoto.openpay.presentation.newprofile

import android.view.LayoutInflater
import com.evnoto.openpay.databinding.ActivityNewProfileBinding

internal object ProfileInflater : (LayoutInflater) -> ActivityNewProfileBinding {

    override fun invoke(p1: LayoutInflater): ActivityNewProfileBinding = ActivityNewProfileBinding.inflate(p1)

}
