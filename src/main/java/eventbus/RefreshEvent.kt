/*
 * Singleton app event requesting a refresh, with no payload attached.
 */
package eventbus

object RefreshEvent:AppEvent
