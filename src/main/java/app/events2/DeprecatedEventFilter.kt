/*
 * Drops events with deprecated names from a list in place and loads the deprecation rules from a
 * JSON settings string. The loader fills two shared collections: a set of fully deprecated event
 * names, and a list of events that keep only some parameters deprecated. Filtering reads only the
 * name set and does nothing unless enabled is true.
 */
package app.events2

import e7.l_2
import f7.d_2
import org.json.JSONObject
import s7.h0_2
import s7.u_2
import debug.a_2

object DeprecatedEventFilter {

    var enabled = false

    val deprecatedEvents = ArrayList<DeprecatedEvent>()

    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<d_2>) {

        if (a_2.b(DeprecatedEventFilter::class.java)) return

        try {

            if (!enabled) return

            // Removal goes through the iterator so the list can shrink while it is walked;
            // removing from the list inside a for loop would throw
            // ConcurrentModificationException.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                // Events listed only with deprecated_param are kept here, since only names flagged
                // is_deprecated_event reach this set.
                if (deprecatedEventNames.contains(event.d)) {
                    iterator.remove()
                }
            }

        }

        catch (t: Throwable) {
            a_2.a(DeprecatedEventFilter::class.java, t)
        }
    }

    /**
     * Synchronized so two loads cannot interleave their clearing and filling of the shared
     * collections.
     */
    @Synchronized
    fun loadDeprecatedEvents() {

        if (a_2.b(this)) return

        try {

            val key = l_2.c()
            val settings = u_2.f(key, false) ?: return

            val jsonString = settings.m

            if (jsonString != null && jsonString.isNotEmpty()) {

                // Input such as {"x":{"is_deprecated_event":true},"y":{"deprecated_param":["p"]}}
                // adds x to the name set and adds y with params [p] to the list.
                val jsonObject = JSONObject(jsonString)
                deprecatedEvents.clear()

                for (key in jsonObject.keys()) {
                    val eventInfo = jsonObject.getJSONObject(key)
                    if (eventInfo != null) {

                        if (eventInfo.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(key)
                        } else {

                            val paramsArray = eventInfo.optJSONArray("deprecated_param")
                            val paramNames = ArrayList<String>()
                            // Starts with an empty parameter list, replaced only when
                            // deprecated_param is present.
                            val deprecatedEvent = DeprecatedEvent(key, paramNames)

                            if (paramsArray != null) {
                                deprecatedEvent.deprecatedParams = h0_2.f(paramsArray)
                            }

                            deprecatedEvents.add(deprecatedEvent)

                        }

                    }
                }

            }

        }

        catch (e: Exception) {
        }

        catch (t: Throwable) {
            a_2.a(this, t)
        }

    }

    class DeprecatedEvent(var name: String, var deprecatedParams: List<String>)

}
