/*
 * Wraps a privately held PaymentApi and tags itself as a UserRepoMarker.
 */
package app.account

import app.network.api.PaymentApi

class UserRepoHolder2(
    private val userRepo: PaymentApi
) : UserRepoMarker
