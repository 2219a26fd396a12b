package app.account

import io.reactivex.Single as q_2

interface CustomerStatusReader {
    fun isCustomerActive(customerId: Long): q_2<Boolean>
}
