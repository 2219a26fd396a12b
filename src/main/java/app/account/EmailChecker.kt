package app.account

import io.reactivex.Single as q_2

interface EmailChecker  {
    fun isEmailRegistered(email: String): q_2<Boolean>
}
