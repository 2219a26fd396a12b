/*
 * Singleton app event signalling logout, carrying no data beyond its type.
 */
package eventbus

object LogoutEvent:AppEvent
