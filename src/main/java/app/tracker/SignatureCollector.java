/*
 * Adds the MD5 hash of the app's first signing certificate, as 32 lowercase hex characters, under
 * sig_hash.
 */
package app.tracker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureCollector extends DeviceInfoItem {

    public final Context context;

    @Override
    public boolean collect(JSONObject json) throws JSONException {
        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo = null;
        // A missing package is only logged; pkgInfo stays null and no hash is added.
        try {
            pkgInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn("U SHALL NOT PASS!", e);
        }
        String sign = null;
        if (pkgInfo != null) {
            Signature[] signatures = pkgInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                // Only the first signature is hashed, and any further signers are ignored.
                Signature signature = signatures[0];
                if (signature != null) {
                    byte[] signatureBytes = signature.toByteArray();
                    if (signatureBytes != null && signatureBytes.length != 0) {
                        try {
                            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
                            messagedigest.update(signatureBytes);
                            sign = HexUtils.toHex(messagedigest.digest());
                        } catch (Exception _ex) {
                        }
                    }
                }
            }
        }
        if(sign != null) {
            json.put("sig_hash", sign);
        }
        // Returns true even when no hash was found, so the outcome does not depend on the
        // signature.
        return true;
    }

    public SignatureCollector(Context context) {
        super(true, false);
        this.context = context;
    }
}
