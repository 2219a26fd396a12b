package app.account

import app.account3.AccountDetails
import app.account3.AccountAccessStatus
import app.account3.AddressHistory
import app.account3.AddressLocationDetails
import app.account3.CardProcessor
import app.account3.CardSummary
import app.account3.CheckedAddressLocationDetails
import app.account3.CustomerCardDetails
import app.account3.OnboardingStep
import app.config2.Region
import app.config2.RegionAuthority
import app.network.api.PaymentApi
import app.network.api.SessionApi
import app.payment2.ConsentType
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.YearMonth

class AccountRulesTest {
    private fun region(r: Region) = object : RegionAuthority {
        override fun getRegion() = r
        override fun register() {}
        override fun unregister() {}
    }

    private fun account(dob: Boolean = true, idVerified: Boolean = false, idFailed: Boolean = false, card: Boolean = false) =
        AccountDetails("a@b.c", AccountDetails.Name("Ann", null, "Lee"), "1990-01-01", 1, 2, "x", AccountAccessStatus.ACTIVE,
            true, true, dob, true, card, idVerified, idFailed, true, null)

    @Test
    fun checklistStepsAndCompletionDependOnRegionAndAccount() {
        val au = ChecklistBuilder(region(Region.AU))
        val us = ChecklistBuilder(region(Region.US))
        val pending = au.toAccountState(account(dob = false, idFailed = true))
        val steps = au.buildChecklist(pending)
        assertEquals(listOf(1, 2, 1, 3), steps.map { it.completionState })
        val idStep = steps.last() as OnboardingStep.IdCheckStep
        assertEquals(steps.take(3), idStep.prerequisites)
        assertEquals(3, us.buildChecklist(pending).size)

        val doneNoCard = au.toAccountState(account(idVerified = true))
        assertFalse(au.isComplete(doneNoCard))
        assertTrue(us.isComplete(doneNoCard))
        assertTrue(au.isComplete(au.toAccountState(account(idVerified = true, card = true))))
    }

    @Test
    fun savedCardsPickDefaultByIdAndSummaries() {
        fun card(id: Long, default: Boolean) =
            CustomerCardDetails(id, CardSummary(id, "Ann", "1234", YearMonth.of(2030, 1), CardProcessor.VISA, default))
        val cards = listOf(card(1, false), card(2, true), card(3, false))
        val api = fake<PaymentApi>("listPaymentHistory" to { _ -> Single.just(cards) })
        assertEquals(2L, SavedCardSource(api).getDefaultCard().blockingGet()!!.cardId)
        assertEquals(3L, SavedCardSource(api).getCardById(3).blockingGet()!!.cardId)
        assertEquals(listOf(1L, 2L, 3L), SavedCardSummarySource(api).getSavedCardSummaries().blockingGet().map { it.id })
    }

    @Test
    fun addressUpdatesKeepTheOtherAddress() {
        fun addr(key: String) = CheckedAddressLocationDetails(key, true, AddressLocationDetails("1 St", null, "Town", "NSW", "2000"))
        val saved = mutableListOf<Pair<AddressHistory, Boolean>>()
        val api = fake<SessionApi>(
            "getCurrentSession" to { _ -> Single.just(AddressHistory(addr("cur"), addr("prev"))) },
            "saveSession" to { a -> saved += (a[0] as AddressHistory) to (a[1] as Boolean); Completable.complete() }
        )
        AddressUpdater(api).setCurrentAddress(addr("new"), true).blockingAwait()
        AddressUpdater(api).setPreviousAddress(addr("old"), false).blockingAwait()
        assertEquals(listOf("new" to "prev", "cur" to "old"), saved.map { it.first.currentAddress!!.key to it.first.previousAddress!!.key })
        assertEquals(listOf(true, false), saved.map { it.second })
    }

    @Test
    fun marketingConsentSetsPreferencesAndConsent() {
        val calls = mutableListOf<String>()
        val api = fake<PaymentApi>(
            "updatePaymentSettings" to { a -> calls += "prefs ${a.toList()}"; Completable.complete() },
            "setDefaultMethod" to { a -> calls += "consent ${a[0]} ${a[1]}"; Completable.complete() }
        )
        MarketingConsentUpdater(api).updateMarketingConsent(false).blockingAwait()
        assertEquals(setOf("prefs [false, false, false]", "consent false ${ConsentType.MARKETING}"), calls.toSet())
    }
}
