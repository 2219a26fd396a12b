/*
 * Callback interface whose single method hands an implementer one Event object.
 */
package app.analytics;

import messages.Event;

public interface EventListener {
    void onEvent(Event event);
}
