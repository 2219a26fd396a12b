package app.di

import app.account.PlansMarker
import app.network.api.PlanApi
import org.koin.core.definition.Definition

/** The plan contract's source the plan-creation screens hold: the plans repository (PlansRepository). */
val PlansMarkerDefinition: Definition<PlansMarker> = { get<PlanApi>() as PlansMarker }
