package app.account

import ap.q_2

interface CustomerStatusReader {
    fun isCustomerActive(customerId: Long): q_2<Boolean>
}
