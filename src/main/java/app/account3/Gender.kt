/*
 * Ties each gender option to a string resource and finds the option back from a resource id.
 */
package app.account3

import androidx.annotation.StringRes
import com.evnoto.openpay.R

enum class Gender(@StringRes val displayRes: Int) {
  UNSPECIFIED(R.string.gender_not_to_say),
  MALE(R.string.gender_male),
  FEMALE(R.string.gender_female),
  OTHER(R.string.gender_non_binary)
  ;

  companion object {
    /**
     * Searches all four values in order; an id that matches none throws IllegalArgumentException,
     * so callers must pass one of these resources.
     */
    fun fromDisplayRes(displayRes: Int): Gender =
        values().find { it.displayRes == displayRes } ?: throw IllegalArgumentException(
            "invalid displayRes: $displayRes"
        )
  }
}
