package app.network

import app.lodging.AddVoucherResponse
import app.lodging.Voucher
import errors.AddressDetailsState
import errors.ApiException
import io.reactivex.Single

/** The legacy Core answer to an add-voucher call: the voucher redeemed, or, when the server refused the code, its message as the error. */
fun handleApiResult(request: Single<AddVoucherResponse>): Single<Voucher> = request.map { response ->
    val voucher = response.voucher
    if (response.resultStatusID != 0 || voucher == null) {
        throw ApiException(AddressDetailsState.ApiResultError(response.statusMessage, response), null)
    }
    voucher
}
