/*
 * Wraps ActivityCommonBinding.inflate as a function value, which NewPreapprovalActivity passes to
 * its lazy binding initializer.
 */
package com.evnoto.openpay.presentation.newpreapproval

import android.view.LayoutInflater
import app.databinding.ActivityCommonBinding

internal object ActivityInflater : (LayoutInflater) -> ActivityCommonBinding {

    override fun invoke(p1: LayoutInflater): ActivityCommonBinding = ActivityCommonBinding.inflate(p1)

}
