/*
 * Wraps a SharedPreferences instance so it can be passed around as one value.
 */
package analytics2

import android.content.SharedPreferences

class PreferencesHolder constructor(
    val sharedPreferences: SharedPreferences,
)
