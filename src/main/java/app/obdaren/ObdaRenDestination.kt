/*
 * Puts the names and gender into a bundle under fixed keys, then pushes a new ObdaRenFragment
 * carrying that bundle onto the navigation stack.
 */
package app.obdaren

import androidx.core.os.bundleOf
import app.account3.Gender
import navigation.NavController
import navigation.NavDestination

class ObdaRenDestination(
    private val firstName: String,
    private val middleName: String,
    private val lastName: String,
    private val gender: Gender
) : NavDestination {
    override fun perform(navController: NavController) {
        val fragment = ObdaRenFragment().apply {
            // These keys must match the ones ObdaRenFragment reads with requireArguments().get.
            arguments = bundleOf(
                "first_name" to firstName,
                "middle_name" to middleName,
                "last_name" to lastName,
                "gender" to gender
            )
        }
        navController.push(fragment)
    }
}
