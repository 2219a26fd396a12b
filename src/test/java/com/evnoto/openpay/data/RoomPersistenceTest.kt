package com.evnoto.openpay.data

import android.os.Looper
import androidx.room.EmptyResultSetException
import app.accounts.AccountDetailsPersistenceService
import app.payment2.IdentityDocumentType
import app.payment2.UserProfile
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import com.evnoto.openpay.data.db.CacheDatabase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RoomPersistenceTest {

    /** The Application's Koin: its Room databases and stores. */
    private fun koin() = GlobalContext.get()

    private fun details(firstName: String) = AccountDetailsResponse(
        AccountDetailsResponse.PersonalDetails("ann@example.com", firstName, null, "Lee", "01/02/1990", 2),
        AccountDetailsResponse.CustomerStatuses(1, 7L, 42L, "ext-1", true, false, true, true, false, true, 3, true)
    )

    @Test
    fun accountDetailsAreStoredReplacedAndCleared() {
        val store = koin().get<AccountDetailsPersistenceService>()
        store.saveAccountDetails(details("Ann")).blockingAwait()
        val stored = store.observeAccountDetails().blockingGet()
        assertEquals(details("Ann"), stored.accountDetailsResponse)
        assertFalse(stored.isStale)

        store.saveAccountDetails(details("Anne")).blockingAwait()
        assertEquals("Anne", store.observeAccountDetails().blockingGet().accountDetailsResponse.personalDetails.firstName)

        store.clearAccountDetails().blockingAwait()
        val error = store.observeAccountDetails().test().awaitDone(5, TimeUnit.SECONDS).errors()
        assertTrue(error.single() is EmptyResultSetException)
    }

    @Test
    fun userProfileQueriesEmitEachUpdate() {
        val dao = koin().get<CacheDatabase>().cacheDao()
        val profile = UserProfile(1, "1 Main St", null, "2000", "NSW", "Sydney", "ann@example.com", "Ann", false, true,
            true, false, true, "Lee", null, "0400000000", "1990", 2, "01/02/1990", IdentityDocumentType.PASSPORT, "P123", null)
        assertEquals(1L, dao.insertProfile(profile).subscribeOn(Schedulers.io()).blockingGet())

        val rx = dao.getProfileObservable().test()
        val live = mutableListOf<UserProfile>()
        dao.getProfileLiveData().observeForever { live.add(it) }
        rx.awaitCount(1)
        awaitMain { live.size == 1 }
        assertEquals(profile, rx.values()[0])
        assertEquals(IdentityDocumentType.PASSPORT, live[0].documentType)

        val updated = profile.copy(hasLinkedCreditCard = true, remainingAttempts = false)
        Completable.fromAction { dao.saveProfile(updated) }.subscribeOn(Schedulers.io()).blockingAwait()
        rx.awaitCount(2)
        awaitMain { live.size == 2 }
        assertEquals(updated, rx.values()[1])
        assertEquals(updated, live[1])
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }
}
