/*
 * Android Binder base that registers itself under the given descriptor and routes incoming
 * transactions to dispatchTransaction.
 */
package analytics3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderInterfaceStub extends Binder implements IInterface {
  public BinderInterfaceStub(String str) {
    attachInterface(this, str);
  }

  @Override
  public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
    // Codes above 16777215 go to Binder's own handling first. Lower codes must carry the matching
    // interface token, which enforceInterface checks before dispatch.
    if (i > 16777215) {
      if (super.onTransact(i, parcel, parcel2, flags)) {
        return true;
      }
    } else {
      parcel.enforceInterface(getInterfaceDescriptor());
    }
    return dispatchTransaction(i, parcel, parcel2);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
    throw null;
  }
}
