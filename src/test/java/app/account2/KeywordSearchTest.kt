package app.account2

import app.brandlist.ChannelFilter
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeywordSearchTest {
    private val server = OpenpayServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun legacySearchFindsBrandsByKeywordAndChannelPageByPage() {
        val search = GlobalContext.get().get<KeywordSearchUseCase>()
        val names = { keyword: String, page: Int, channel: ChannelFilter ->
            search.searchByKeyword(keyword, page, channel, null).blockingGet().map { it.brandName }
        }
        assertEquals(listOf("Acme Outdoors"), names("acme", 0, ChannelFilter.IN_STORE))
        assertEquals(listOf("Acme Outdoors", "Bright Books", "Corner Cafe"), names("", 0, ChannelFilter.ALL))
        assertEquals(emptyList<String>(), names("", 1, ChannelFilter.ALL))
        assertEquals(listOf("Acme Outdoors"), names("acme", 0, ChannelFilter.ONLINE)) // with its website, online too
    }
}
