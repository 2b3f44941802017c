/*
 * Obtains an OAID through a platform class loaded by reflection. A static block resolves the
 * class, an instance of it and its getOAID(Context) method once, when this class initializes.
 * fetchIds and isSupported both depend on all three having been found.
 */
package app.tracker;

import android.content.Context;

import java.lang.reflect.Method;

public final class OaidReflectService implements IdSupplier {
    public static Class<?> idProviderClass = null;
    public static Object idProviderInstance = null;
    public static Method getOaidMethod = null;

    static {
        // Any failure is logged and leaves the remaining fields null, so isSupported returns false
        // instead of class initialization failing.
        try {
            idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            idProviderInstance = idProviderClass.newInstance();
            getOaidMethod = idProviderClass.getMethod("getOAID", Context.class);
        } catch (Exception e) {
            Logger.error("Api#static reflect exception! ", e);
        }
    }

    @Override
    public Result fetchIds(Context context) {
        try {
            Result result = new Result();
            String id = null;

            if (OaidReflectService.idProviderInstance != null && getOaidMethod != null) {
                try {
                    Object getOaidObj = getOaidMethod.invoke(OaidReflectService.idProviderInstance, context);
                    if (getOaidObj != null) {
                        // A non-String return value throws ClassCastException here, which the
                        // inner catch absorbs, leaving id null.
                        id = (String) getOaidObj;
                    }
                } catch (Exception ignore) {
                }
            }

            result.id = id;
            return result;
        } catch (Exception e) {
            Logger.exception(e);
            return null;
        }
    }

    @Override
    public boolean isSupported(Context context) {
        return OaidReflectService.idProviderClass != null && OaidReflectService.idProviderInstance != null
                && getOaidMethod != null;
    }
}
