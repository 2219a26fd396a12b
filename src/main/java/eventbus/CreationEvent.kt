/*
 * Singleton app event for creation, carrying no data beyond its type.
 */
package eventbus

object CreationEvent: AppEvent
