package com.evnoto.openpay.presentation.newprofile

import android.content.ComponentCallbacks
import app.merchants.getKoinFrom
import services.SecondaryService

internal class SecondaryServiceProvider(private val callbacks: ComponentCallbacks) : () -> SecondaryService {

    override fun invoke(): SecondaryService = callbacks.getKoinFrom().get<SecondaryService>()

}
