package common

import com.evnoto.openpay.R
import errors.Error

object LifecycleExtensions {
    val progressButtonAttrs: IntArray = R.styleable.ProgressButton
    val flowIndicatorAttrs: IntArray = R.styleable.FlowIndicator
    val defaultError = Error(R.drawable.art_alert, R.string.error_default_title, R.string.error_default_message)
}
