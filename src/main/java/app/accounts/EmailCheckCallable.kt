package app.accounts

import java.util.concurrent.Callable

/** Keeps the email a sign-up step is about (kind 0: registering, 1: checking it) as the user's email. */
class EmailCheckCallable(
    val repository: AccountRepository,
    val email: String,
    val kind: Int
) : Callable<Unit> {

    override fun call() {
        repository.userEmailHolder.email = email
    }
}
