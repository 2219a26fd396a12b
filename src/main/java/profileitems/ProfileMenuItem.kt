package profileitems

import androidx.annotation.StringRes

/** A line of the profile's menu: its title and subtitle, and what a tap on it does. */
class ProfileMenuItem(@StringRes val title: Int, @StringRes val subtitle: Int, val onClick: () -> Unit)
