package app.account

import np.t_2

interface CardDeleter {
    fun deleteCard(customerId: Long?, cardId: Long?): t_2
}
