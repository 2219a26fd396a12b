package app.account2

import analytics2.ApiDataSources

/** Redeems a promo code onto the customer's vouchers over the legacy Core API (app.promocode.voucher.AddVoucherViewModel). */
class AddVoucherUseCase(val dataSources: ApiDataSources)
