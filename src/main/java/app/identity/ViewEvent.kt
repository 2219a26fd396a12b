/*
 * Sealed base for identity view events; subclasses such as ButtonStateChanged must share its
 * package and module.
 */
package app.identity

sealed class ViewEvent
