package errors

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** What an error screen shows: an image, a title and a message. */
data class Error(
    @DrawableRes val index: Int,
    @StringRes val count: Int,
    @StringRes val limit: Int,
)

/** What the error screens show for this failure (one picture and wording for every kind). */
fun AddressDetailsState.toCounters(): Error = common.LifecycleExtensions.defaultError
