/*
 * Minimal binder interface for the openid service. Proxy only carries the remote IBinder, and
 * callers transact on its public remote field directly.
 */
package app.tracker;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenId extends IInterface {
    abstract class Stub extends Binder implements IOpenId {
        public static final int VERSION = 0;

        // proxy.
        public static class Proxy implements IOpenId {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
