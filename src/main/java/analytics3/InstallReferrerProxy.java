/*
 * Client proxy for a remote referrer interface. getInstallReferrer writes the request bundle,
 * sends transaction 1 through the base transact and reads a Bundle back.
 */
package analytics3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class InstallReferrerProxy extends BaseProxy implements InstallReferrerService {
  public InstallReferrerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
  }

  @Override
  public final Bundle getInstallReferrer(Bundle bundle) {
    Parcel data = obtainParcel();
    ParcelCodec.writeTypedObject(data, bundle);
    Parcel reply = transact(data, 1);
    Bundle bundle2 = ParcelCodec.readTypedObject(reply, Bundle.CREATOR);
    // The reply parcel is recycled once the bundle has been read, so it must not be touched after
    // this line.
    reply.recycle();
    return bundle2;
  }
}
