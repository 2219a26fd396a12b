/*
 * Declares a schedule lookup by plan id; either date bound may be null.
 */
package app.network.api

import io.reactivex.Single
import app.payment.PlanOptionsDetails
import java.time.LocalDate

interface ScheduleApi {
  fun getSchedule(planId: Long, startDate: LocalDate?, endDate: Long?): Single<PlanOptionsDetails>
}
