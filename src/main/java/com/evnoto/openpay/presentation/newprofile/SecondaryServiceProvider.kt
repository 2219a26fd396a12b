/*
 * Fetches BiometricPromptFactory, aliased here as SecondaryService, from Koin through the given
 * ComponentCallbacks; SecurityActivity uses it to build biometric prompts.
 */
package com.evnoto.openpay.presentation.newprofile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin as getKoinFrom
import auth.BiometricPromptFactory as SecondaryService

internal class SecondaryServiceProvider(private val callbacks: ComponentCallbacks) : () -> SecondaryService {

    override fun invoke(): SecondaryService = callbacks.getKoinFrom().get<SecondaryService>()

}
