/*
 * Singleton app event for payment, carrying no data beyond its type.
 */
package eventbus

object PaymentEvent :AppEvent
