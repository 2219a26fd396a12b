package app.account

import io.reactivex.Single as q_2
import app.account3.CustomerCardDetails

interface CardSource {
    fun getDefaultCard(): q_2<CustomerCardDetails?>
    fun getCardById(card: Long): q_2<CustomerCardDetails?>
}
