/*
 * Singleton app event signalling a successful login, with no payload.
 */
package eventbus

object LoginSuccessEvent: AppEvent
