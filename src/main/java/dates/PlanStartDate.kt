package dates

import app.lodging.PlanDetailsResponse
import com.evnoto.openpay.presentation.utils.DateUtils
import java.util.Date

/** The day the plan started: when it was received. */
val PlanDetailsResponse.startDate: Date?
    get() = DateUtils.formatter.parseDefaultDate(planReceivedOnUtc)
