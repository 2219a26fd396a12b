package app.network.api

import io.reactivex.Single as q_2
import app.payment.PlanOptionsDetails
import java.time.LocalDate

interface ScheduleApi {
  fun getSchedule(planId: Long, startDate: LocalDate?, endDate: Long?): q_2<PlanOptionsDetails>
}
