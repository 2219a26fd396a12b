@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Module.mappings: the definitions each module declares

package app.di

import account.state.UserAccountStateSource
import com.evnoto.openpay.appModules
import com.evnoto.openpay.server.OpenpayServer
import com.evnoto.openpay.signIn
import org.junit.After
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoParameterFoundException
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import presentation.biometricsetting.BiometricSettingAgreedEvent
import presentation.biometricsetting.BiometricSettingEventBus

@RunWith(RobolectricTestRunner::class)
class AppModulesLoadTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() = server.stop()

    // use cases over network interfaces whose implementations are not in the build yet (left-out.txt says why)
    private val awaiting = setOf<String>(
    )

    @Test
    fun everyDefinitionResolvesToItsBoundType() {
        // the Koin the Application started, with the modules it lists
        val koin = GlobalContext.get()
        // singletons; factories and view models take their screen's parameters and are resolved by the screens
        val definitions = appModules.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct()
            .filter { it.kind == Kind.Singleton && it.primaryType.simpleName !in awaiting }
        for (d in definitions) {
            val instance: Any = koin.get(d.primaryType, d.qualifier)
            assertTrue("${d.primaryType} got $instance", d.primaryType.isInstance(instance))
        }
        assertSame(Dispatchers.IO, koin.get<CoroutineDispatcher>(named("DISPATCHER_IO")))

        // The biometric-setting bus hands an event sent from the confirm sheet to the screen subscribed to it.
        val received = mutableListOf<Any>()
        koin.get<BiometricSettingEventBus>().run {
            subscribe(CoroutineScope(Dispatchers.Unconfined)) { received += it }
            runBlocking { send(BiometricSettingAgreedEvent) }
        }
        assertEquals(listOf(BiometricSettingAgreedEvent), received)
    }

    @Test
    fun everyScreenViewModelAndFactoryResolves() {
        // a customer signed in, the account loaded as the splash screen loads it, as the screens find them
        signIn(server)
        val koin = GlobalContext.get()
        koin.get<UserAccountStateSource>().fetch().blockingGet()
        // view models and factories; those that take their screen's parameters (an id, a result) are resolved by their
        // screens in the journey tests
        val definitions = appModules.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct()
            .filter { it.kind == Kind.Factory }
        var resolved = 0
        for (d in definitions) {
            val instance: Any = try {
                koin.get<Any>(d.primaryType, d.qualifier)
            } catch (e: Exception) {
                if (generateSequence<Throwable>(e) { it.cause }.any {
                        it is NoParameterFoundException || it is DefinitionParameterException || it is IndexOutOfBoundsException
                    }) continue
                throw AssertionError("${d.primaryType} does not resolve", e)
            }
            assertTrue("${d.primaryType} got $instance", d.primaryType.isInstance(instance))
            resolved++
        }
        assertTrue("$resolved of ${definitions.size}", resolved > definitions.size / 2)
    }
}
