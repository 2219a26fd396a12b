/*
 * Singleton app event for an update, carrying no data beyond its type.
 */
package eventbus

object UpdateEvent : AppEvent
