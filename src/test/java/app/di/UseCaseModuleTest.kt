@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Module.mappings: the definitions the module declares

package app.di

import android.app.Application
import app.di2.ProgressDefinition
import app.network.api.AccountApi
import app.network.api.CountryApi
import app.network.api.PaymentApi
import app.network.api.ProfileApi
import app.network.api.RecordApi
import app.network.api.ScheduleApi
import app.network.api.SessionApi
import app.network.api.UserInfoApi
import biometric.BiometricAuthRepository
import biometric.BiometricEnrollmentRepository
import com.evnoto.openpay.appModules
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UseCaseModuleTest {

    // the network helper's services stand here as interfaces that answer nothing
    private inline fun <reified T : Any> Module.fake() =
        single { Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T }

    @Test
    fun everyUseCaseResolvesToItsBoundType() {
        val fakes = module {
            fake<AccountApi>(); fake<CountryApi>(); fake<PaymentApi>(); fake<ProfileApi>(); fake<RecordApi>()
            fake<SessionApi>(); fake<UserInfoApi>(); fake<ScheduleApi>()
            single(definition = ProgressDefinition)
            single { BiometricAuthRepository(get()) }
            single { BiometricEnrollmentRepository(get()) }
        }
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication() as Application)
            modules(appModules + fakes + `appModule`)
        }.koin
        val definitions = `appModule`.mappings.values.map { it.beanDefinition }.distinct()
        for (d in definitions) {
            val instance: Any = koin.get(d.primaryType, d.qualifier)
            assertTrue("${d.primaryType} got $instance", d.primaryType.isInstance(instance))
        }
    }
}
