package app.customers

import app.account3.AddressHistory
import app.account3.AddressLocationDetails
import app.account3.CheckedAddressLocationDetails
import com.evnoto.openpay.data.clientapi.v2.customers.model.GetCustomerAddressResponse

/** The customer's current (type 350001) and previous (type 350002) address (the merged lambda ApiResponseAdapter case 11). */
fun GetCustomerAddressResponse.toAddressHistory(): AddressHistory = AddressHistory(
    addresses?.firstOrNull { it.addressType == 350001L }?.toCheckedAddress(),
    addresses?.firstOrNull { it.addressType == 350002L }?.toCheckedAddress()
)

fun GetCustomerAddressResponse.Address.toCheckedAddress(): CheckedAddressLocationDetails = CheckedAddressLocationDetails(
    null, isVerified, AddressLocationDetails(addressLine1, addressLine2, suburbOrCity, state, postcode)
)
