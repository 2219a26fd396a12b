package app.account

import io.reactivex.Completable

/** Saves the customer's personal details (names, gender, date of birth). */
interface CustomerCreator {
    fun update(firstName: String, middleName: String, lastName: String, gender: String, dateOfBirth: String): Completable
}
