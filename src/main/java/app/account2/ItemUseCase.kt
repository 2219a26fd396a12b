package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.payment2.VerificationResult
import com.evnoto.openpay.data.clientapi.v2.user.model.ApplyForCreditCheckRequest
import io.reactivex.Single

class ItemUseCase(private val repository: ApiDataSources, errorHandler: ErrorHandler) :
    BaseUseCase(errorHandler) {

    /** The in-store credit check (type 72001, legacy Core) of a lodged plan's price at its store: the approval it gets. */
    operator fun invoke(price: Double, retailerId: Long, retailerLocationId: Long, retailerLocationOriginId: Long): Single<VerificationResult> =
        repository.coreApiDataSourceV2.applyForCreditCheck(
            ApplyForCreditCheckRequest(72001, 41001, price, retailerId, retailerLocationId, retailerLocationOriginId),
        ).map { VerificationResult.fromId(it.creditCheckApprovalTypeID ?: 0) }
}
