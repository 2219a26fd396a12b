package app.profile

import androidx.annotation.StringRes

/** An option of the security screen: a row that opens something ([onClick]) or a switch ([checked], [onCheckedChange]). */
class SecurityOptionItem(@StringRes val title: Int, @StringRes val subtitle: Int) {
    var onClick: (() -> Unit)? = null
    var checked: Boolean = false
    var onCheckedChange: ((Boolean) -> Unit)? = null
}
