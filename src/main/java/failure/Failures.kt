package failure

import errors.AddressDetailsState
import response.toApiException

/** The state a failed call ends in, for the screen to show. */
fun Throwable.toState(): AddressDetailsState = toApiException().state
