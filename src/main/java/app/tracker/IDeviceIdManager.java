/*
 * Declares a Binder interface whose nested proxy asks a remote device ID service for an ID by
 * package name, sending the request and reading the reply through a Parcel transaction.
 */
package app.tracker;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Coolpad 设备 ID 服务的 aidl 接口 */
public interface IDeviceIdManager extends IInterface {

    public static abstract class Stub extends Binder implements IDeviceIdManager {

        public static final int DEFAULT_IMPL_STATE = 0;

        public static class Proxy implements IDeviceIdManager {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getDeviceId(String package_name) throws RemoteException {
                String result;

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The interface token is written first so the remote side can check that the
                    // caller uses the same interface descriptor.
                    _data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    _data.writeString(package_name);
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        // 调用失败时不做额外处理
                    }
                    // readException rethrows any exception the remote side wrote into the reply,
                    // before the string result is read.
                    _reply.readException();
                    result = _reply.readString();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }
        }
    }
}
