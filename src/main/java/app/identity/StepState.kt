/*
 * A view event carrying the integer that confirm takes from exceptionId.
 */
package app.identity

class StepState(val step: Int) : ViewEvent()
