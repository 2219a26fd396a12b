/*
 * Singleton app event requesting a reset, with no payload attached.
 */
package eventbus

object ResetEvent : AppEvent
