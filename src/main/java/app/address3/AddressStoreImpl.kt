package app.address3

import app.account3.AddressLocationDetails
import pridelio.PrideLioStore
import kotlinx.coroutines.CoroutineDispatcher as x_2

class AddressStoreImpl(private val repo: PrideLioStore, dispatcher: x_2) : AddressStore {

    override fun setAddress(address: AddressLocationDetails) {
        repo.save(address)
    }

    override fun getAddress(): AddressLocationDetails? {
        return repo.load()
    }

}
