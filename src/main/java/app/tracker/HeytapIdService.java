/*
 * Fetches an open ID from a vendor identity service by binding to it and making a raw binder call
 * that identifies the caller by package name and signing-certificate hash. When a fallback
 * supplier exists and the vendor package check fails, both fetchIds and isSupported defer to the
 * fallback. With no fallback, the bind is attempted regardless. The anonymous mapper first turns
 * the bound IBinder into an IOpenId, then transacts through that object's remote binder, and
 * ServiceConnector ties the two steps together.
 */
package app.tracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;

public final class HeytapIdService implements IdSupplier {
    public final IdSupplier fallback;
    /**
     * Decides between the vendor service and the fallback. It reports true only for an installed
     * package whose version code is at least 1.
     */
    public CachedResult<Boolean> installChecker = new HeytapInstalledCheck();

    public HeytapIdService(IdSupplier fallback) {
        this.fallback = fallback;
    }

    @Override
    public Result fetchIds(Context context) {
        if (this.fallback == null || this.installChecker.get(context)) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");

            BinderMapper mapper = new BinderMapper() {
                @Override
                public IOpenId map(IBinder binder) {
                    IOpenId service;
                    if (binder == null) {
                        service = null;
                    } else {
                        String descriptor = "com.heytap.openid.IOpenID";
                        IInterface localInterface = binder.queryLocalInterface(descriptor);
                        if (localInterface != null && localInterface instanceof IOpenId) {
                            service = (IOpenId) localInterface;
                        } else {
                            service = new IOpenId.Stub.Proxy(binder);
                        }
                    }

                    return service;
                }

                @Override
                public String map(Object input) throws RemoteException {
                    IOpenId service = (IOpenId) input;
                    String openId = null;
                    if (service != null) {
                        Signature[] signatures;

                        try {
                            // Failure to read the package info is logged and treated as having no
                            // signatures, which skips the remote call.
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                                    context.getPackageName(), PackageManager.GET_SIGNATURES);
                            if (packageInfo != null) {
                                signatures = packageInfo.signatures;
                            } else {
                                signatures = null;
                            }
                        } catch (Exception e) {
                            Logger.exception(e);
                            signatures = null;
                        }

                        // SHA1 of the first signing certificate as lowercase hex
                        String signatureHash = null;
                        if (signatures != null) {
                            int hasSignature;
                            // Only the first signature is hashed. An empty array gives no hash.
                            if (signatures.length > 0) {
                                hasSignature = 1;
                            } else {
                                hasSignature = 0;
                            }

                            if (hasSignature != 0) {
                                Signature signature = signatures[0];
                                byte[] signatureBytes = signature.toByteArray();

                                try {
                                    MessageDigest digest = MessageDigest.getInstance("SHA1");
                                    if (digest != null) {
                                        byte[] hash = digest.digest(signatureBytes);
                                        StringBuilder stringBuilder = new StringBuilder();
                                        int length = hash.length;
                                        int i = 0;

                                        while (i < length) {
                                            // OR-ing with 256 forces a three-digit hex string, so
                                            // substring(1, 3) yields two zero-padded digits. Byte
                                            // 0x0A gives 266, then "10a", then "0a". Byte -1 gives
                                            // 511, then "1ff", then "ff".
                                            int hex = (hash[i] & 255) | 256;
                                            String str = Integer.toHexString(hex);
                                            String part = str.substring(1, 3);
                                            stringBuilder.append(part);
                                            ++i;
                                        }

                                        signatureHash = stringBuilder.toString();
                                    } else {
                                        signatureHash = null;
                                    }
                                } catch (Exception e) {
                                    Logger.exception(e);
                                    signatureHash = null;
                                }
                            } else {
                                signatureHash = null;
                            }
                        }

                        // The remote call is made only with a non-empty hash, so a package with
                        // unreadable or absent signatures returns null without contacting the
                        // service.
                        if (!TextUtils.isEmpty(signatureHash)) {
                            String pkgName = context.getPackageName();
                            IBinder remote = ((IOpenId.Stub.Proxy) service).remote;
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();

                            try {
                                // Parcel contents are positional, so the package name, hash and
                                // fixed type string must stay in this order after the interface
                                // token.
                                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                                data.writeString(pkgName);
                                data.writeString(signatureHash);
                                data.writeString("OUID");
                                remote.transact(1, data, reply, 0);
                                // readException rethrows any exception the remote side wrote into
                                // the reply, before the ID string is read.
                                reply.readException();
                                openId = reply.readString();
                            } finally {
                                // Both parcels are recycled even when transact or readException
                                // throws.
                                reply.recycle();
                                data.recycle();
                            }
                        }
                    }

                    return openId;
                }
            };

            ServiceConnector<IOpenId, String> connector = new ServiceConnector<IOpenId, String>(context, intent,
                    mapper);
            String id = connector.fetch();
            // Unlike BaseIdService, this branch always returns a non-null Result, whose id may be
            // null when the bind or call yields nothing.
            Result result = new Result();
            result.id = id;
            return result;
        } else {
            // Reached only when a fallback exists and the vendor package check failed.
            return this.fallback.fetchIds(context);
        }
    }

    @Override
    public boolean isSupported(Context context) {
        // True when the vendor package qualifies. Otherwise the fallback's answer is used, if
        // there is a fallback.
        boolean flag = this.installChecker.get(context);

        if (fallback != null && !flag) {
            flag = fallback.isSupported(context);
        }
        return flag;
    }
}
