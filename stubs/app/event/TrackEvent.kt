// Stand-in for the Forter SDK's tracked action (served by no registry here): an action type and its value.
package app.event

import app.analytics.EventType

class TrackEvent(val type: EventType, val value: String?)
