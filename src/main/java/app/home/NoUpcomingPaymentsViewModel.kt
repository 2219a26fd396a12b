/*
 * Marker view model that selects the no-upcoming-payments row.
 */
package app.home

import region.ViewModel

internal class NoUpcomingPaymentsViewModel : ViewModel
