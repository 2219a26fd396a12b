package app.account

import app.network.api.SessionApi
import io.reactivex.Completable

/** Updates the customer through the customers repository (PUT Customers). */
class CustomerCreatorImpl(private val customerRepo: SessionApi) : CustomerCreator {
    override fun update(firstName: String, middleName: String, lastName: String, gender: String, dateOfBirth: String): Completable =
        customerRepo.login(firstName, middleName, lastName, gender, dateOfBirth)
}
