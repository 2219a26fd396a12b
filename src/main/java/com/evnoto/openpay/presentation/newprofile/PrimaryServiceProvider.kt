/*
 * Fetches PrimaryService from Koin through the given ComponentCallbacks; SecurityActivity runs it
 * lazily for its primaryService field.
 */
package com.evnoto.openpay.presentation.newprofile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin as getKoinFrom
import services.PrimaryService

internal class PrimaryServiceProvider(private val callbacks: ComponentCallbacks) : () -> PrimaryService {

    override fun invoke(): PrimaryService = callbacks.getKoinFrom().get<PrimaryService>()

}
