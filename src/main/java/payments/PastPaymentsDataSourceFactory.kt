package payments

import androidx.lifecycle.j0_2
import app.account2.PageSource
import cp.b_2
import t3.e_2

class PastPaymentsDataSourceFactory(
    private val getPastPayments: PageSource,
    private val compositeDisposable: b_2,
    private val paymentType: PaymentType,
    private val loadingState: j0_2<PaymentsLoading.LoadingState>,
) : e_2.a_2<Int, Any>() {

    override fun a(): e_2<Int, Any> =
        PastPaymentsDataSource(getPastPayments, compositeDisposable, paymentType, loadingState)

}
