/*
 * Declares an empty marker interface, implemented by UserRepoHolder2.
 */
package app.account

interface UserRepoMarker
