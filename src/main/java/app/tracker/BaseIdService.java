/*
 * Base for ID suppliers that bind to an external package's service. Subclasses supply the bind
 * intent and a mapper from binder to ID string, and fetchIds runs both through a ServiceConnector.
 * isSupported reports whether the package named at construction is installed.
 */
package app.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public abstract class BaseIdService<SERVICE> implements IdSupplier {
    /**
     * The anonymous class reads packageName only when doGet runs, which is after the constructor
     * has assigned it. params[0] must be a Context.
     */
    public CachedResult<Boolean> packageInstalled = new CachedResult<Boolean>() {
        @Override
        public Boolean doGet(Object... params) {
            Context context = (Context) params[0];
            PackageManager pm = context.getPackageManager();
            boolean flag = false;

            try {
                if (pm.getPackageInfo(packageName, PackageManager.GET_META_DATA) != null) {
                    flag = true;
                }
            } catch (PackageManager.NameNotFoundException ignore) {
            }

            return flag;
        }
    };

    public final String packageName;

    @Override
    public Result fetchIds(Context context) {
        Intent intent = this.createIntent(context);
        BinderMapper<SERVICE, String> mapper = this.createMapper();
        ServiceConnector<SERVICE, String> connector = new ServiceConnector<SERVICE, String>(context, intent, mapper);
        String id = connector.fetch();
        Result result;
        // A null or empty ID yields a null Result, not a Result with an empty id.
        if (TextUtils.isEmpty(id)) {
            result = null;
        } else {
            result = new Result();
            result.id = id;
        }

        return result;
    }

    public abstract BinderMapper<SERVICE, String> createMapper();

    public BaseIdService(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean isSupported(Context context) {
        return packageInstalled.get(context);
    }

    public abstract Intent createIntent(Context context);
}
