package ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of SignUpUserSuccessActivity (the older sign-up's last screen): the new customer's name and the log-in made with it. */
data class SignUpUserArgs(val name: String, val password: String, val login: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("name", name)
        putString("password", password)
        putString("login", login)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpUserArgs {
            fun required(key: String): String = requireNotNull(bundle.getString(key)) { "Required argument \"$key\" is missing" }
            return SignUpUserArgs(required("name"), required("password"), required("login"))
        }
    }
}
