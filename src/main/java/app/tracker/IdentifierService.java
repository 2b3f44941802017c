/*
 * Declares a Binder interface whose Stub holds a Proxy. The Proxy wraps a remote IBinder and
 * returns it from asBinder; no transaction methods are declared.
 */
package app.tracker;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IdentifierService extends IInterface {

    public abstract class Stub extends Binder implements IdentifierService {
        public static final int TRANSACTION_DEFAULT = 0;

        public static class Proxy implements IdentifierService {
            public IBinder remote;
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
