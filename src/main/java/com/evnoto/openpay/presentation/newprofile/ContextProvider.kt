package com.evnoto.openpay.presentation.newprofile

import org.koin.core.parameter.parametersOf as paramsOf

/**
 * Supplies the parameters used to create the security view model.
 */
internal class ContextProvider(private val activity: SecurityActivity) : () -> Any {

    override fun invoke(): Any = paramsOf(activity.primaryService.create(activity.baseContext))

}
