package ui

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.evnoto.openpay.R

/** The tag that says whether a plan's instalments are paid automatically on their dates: its text and colours. */
@StringRes
fun autopayTagText(autopayEnabled: Boolean): Int = if (autopayEnabled) R.string.autopay_on else R.string.autopay_off

@ColorRes
fun autopayTagTextColor(autopayEnabled: Boolean): Int = if (autopayEnabled) R.color.autopay_on_text else R.color.autopay_off_text

@ColorRes
fun autopayTagBackgroundColor(autopayEnabled: Boolean): Int = if (autopayEnabled) R.color.autopay_on_background else R.color.autopay_off_background
