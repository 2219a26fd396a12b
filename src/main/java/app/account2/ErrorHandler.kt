/*
 * Empty type with no members, passed to BaseUseCase by the use cases here.
 */
package app.account2

class ErrorHandler
