/*
 * Navigation destination that maps an integer type to one of four screens and passes the same
 * string value to each. The NavController performs the move when the destination is run.
 */
package app.identity

import emailverify.EmailVerifyFragment
import navigation.NavController
import navigation.NavDestination
import resetpassword.ResetPasswordFragment
import app.verifyphone.VerifyPhoneFragment

class FragmentNavAction(
    private val value: String,
    private val type: Int
) : NavDestination {
    override fun perform(navController: NavController) {
        // type picks the destination screen
        when (type) {
            // Types 0 and 2 call replace. Type 1 and every other value, negatives included, call
            // push.
            0 -> {
                navController.replace(VerifiedUserFragment.newInstance(value))
            }

            1 -> {
                navController.push(ResetPasswordFragment.newInstance(value))
            }

            2 -> {
                navController.replace(EmailVerifyFragment.newInstance(value))
            }

            else -> {
                navController.push(VerifyPhoneFragment.newInstance(value))
            }
        }
    }
}
