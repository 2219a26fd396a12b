package errors

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** What an error screen shows: an image, a title and a message. */
data class Error(
    @DrawableRes val index: Int,
    @StringRes val count: Int,
    @StringRes val limit: Int,
)
