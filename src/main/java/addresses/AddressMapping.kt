package addresses

import app.account3.AddressLocationDetails
import app.account3.CheckedAddressLocationDetails
import com.evnoto.openpay.data.clientapi.v2.addresses.model.AddressDetailsResponse

/** A looked-up address, verified when the lookup gave its key (the merged lambda CallbackDispatcher case 13). */
fun AddressDetailsResponse.toCheckedAddress(): CheckedAddressLocationDetails = CheckedAddressLocationDetails(
    addressKey,
    addressKey != null,
    AddressLocationDetails(
        requireNotNull(addressLine1),
        addressLine2?.takeIf { it.isNotEmpty() },
        requireNotNull(suburb),
        state?.takeIf { it.isNotEmpty() },
        requireNotNull(postCode)
    )
)
