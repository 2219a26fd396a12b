package app.di

import app.account.PlansMarker
import org.koin.core.definition.Definition

/** The plan contract's source the plan-creation screens hold (no member of it is called). */
val PlansMarkerDefinition: Definition<PlansMarker> = { object : PlansMarker {} }
