/*
 * Wraps ActivitySecurityBinding.inflate as a function value that SecurityActivity hands to its
 * lazy binding initializer.
 */
package com.evnoto.openpay.presentation.newprofile

import android.view.LayoutInflater
import com.evnoto.openpay.databinding.ActivitySecurityBinding

internal object SecurityInflater : (LayoutInflater) -> ActivitySecurityBinding {
    override fun invoke(p1: LayoutInflater): ActivitySecurityBinding = ActivitySecurityBinding.inflate(p1)

}
