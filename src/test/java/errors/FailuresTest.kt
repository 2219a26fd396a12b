package errors

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class FailuresTest {
    @Test
    fun aFailedCallShowsTheStateItsCauseStandsFor() {
        assertEquals(AddressDetailsState.ApiResultNetworkFailure, Failures.fromThrowable(UnknownHostException("api")))
        assertEquals(AddressDetailsState.ApiResultNoInternet, Failures.fromThrowable(SocketTimeoutException()))
        assertEquals(AddressDetailsState.ApiResultRequestFailed, Failures.fromThrowable(IOException()))
        assertEquals(AddressDetailsState.UpgradeRequired,
            Failures.fromThrowable(ApiException(AddressDetailsState.UpgradeRequired, null)))
        assertEquals(AddressDetailsState.ApiResultUnknownFailure, Failures.fromThrowable(IllegalStateException()))
    }
}
