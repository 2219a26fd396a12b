package app.account

import ap.q_2

interface EmailChecker  {
    fun isEmailRegistered(email: String): q_2<Boolean>
}
