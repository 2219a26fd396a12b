package app.lodging

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LegacyGsonModelsTest {
    @Test
    fun serializedNamesAndInheritedStatus() {
        val gson = Gson()
        val created = gson.fromJson(
            """{"doesExist":false,"tempCustomerID":77,"attemptsRemainingCount":2,"statusID":3,"statusMessage":"x"}""",
            UserCreateResponse::class.java
        )
        assertEquals(77L, created.tempCustomerId)
        assertEquals(3, created.statusID)
        assertEquals("x", created.statusMessage)
        assertEquals(created, gson.fromJson(gson.toJson(created), UserCreateResponse::class.java))

        val balance = gson.fromJson(
            """{"isCustomerUsingPreApproval":true,"isExternaCreditCheckRequired":false,"plusLimit":250.5}""",
            CustomerBalance::class.java
        )
        assertEquals(true, balance.customerUsingPreApproval)
        assertEquals(false, balance.externalCreditCheckRequired)
        assertNull(balance.expressLimit)
        assertEquals(balance, gson.fromJson(gson.toJson(balance), CustomerBalance::class.java))
    }
}
