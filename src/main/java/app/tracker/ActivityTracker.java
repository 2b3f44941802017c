/*
 * Records page-view sessions from activity lifecycle callbacks, keeping all state in static
 * fields. On resume it builds a PageSession whose referrer is the previously paused page and
 * previous session, and passes it to ProviderUtils.updateMatching. On pause it clones that session
 * with the elapsed stay time and passes the clone on too. Pause does nothing while currentSession
 * is null, so a session is reported only after a resume. Start and stop counts decide when the
 * referrer chain is reset.
 */
package app.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import annotation.PageAnnotation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import page.IPageMeta;

@SuppressWarnings("unused")
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile ActivityTracker instance = null;
    /**
     * Last session built on resume; it is not cleared on pause and supplies the next page's
     * referrer title and path.
     */
    public static PageSession previousSession = null;
    public static long pauseTime = 0;

    public static PageSession currentSession = null;
    /**
     * Page of the last paused session, used as the next referrer; cleared once no started activity
     * remains.
     */
    public static String lastPageName = null;
    public static Object resumedActivity;
    public static int startedCount = 0;

    public final static Map<Integer, List<PageSession>> pendingSessions = new HashMap<>();
    /**
     * Hash codes of activities created but not yet resumed, which lets onActivityResumed tell a
     * fresh page from a return.
     */
    public final static HashSet<Integer> createdActivities = new HashSet<>(8);


    public static PageSession getCurrentSession() {
        if (currentSession == null) return null;
        return currentSession;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivities.add(activity.hashCode());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.log("onActivityResumed " + ActivityNames.getTitle(activity));
        final long now = System.currentTimeMillis();
        final String rawName = activity.getClass().getName();
        final String name = ActivityNames.getTitle(activity);

        String path = null;
        // a path returned by IPageMeta is used as it is, even when empty
        boolean hasMetaPath = false;
        // Path comes from IPageMeta first; if that throws or the activity does not implement it,
        // from a non-empty PageAnnotation path, else from the canonical class name.
        if (activity instanceof IPageMeta) {
            try {
                path = ((IPageMeta) activity).path();
                hasMetaPath = true;
            } catch (Throwable e) {
                Logger.logError("Cannot get path from IPageMeta.", e);
            }
        }
        if (!hasMetaPath //
                && activity.getClass().isAnnotationPresent(PageAnnotation.class)) {
            final PageAnnotation annotation = activity.getClass().getAnnotation(PageAnnotation.class);
            if (annotation != null && !TextUtils.isEmpty(annotation.path())) {
                path = annotation.path();
            }
        }
        if (!hasMetaPath && TextUtils.isEmpty(path)) {
            path = activity.getClass().getCanonicalName();
        }

        final String refName = lastPageName;

        JSONObject payload = null;
        if (activity instanceof IPageMeta) {
            try {
                payload = ((IPageMeta) activity).getTrackProperties();
            } catch (Throwable e) {
                Logger.logError("Cannot get track properties from activity.", e);
            }
        }

        currentSession = new PageSession();
        // The empty-string check always holds, so page is the activity's fully qualified class
        // name.
        currentSession.page = TextUtils.isEmpty("") ?  //
                rawName :  //
                rawName + ":" + "";
        currentSession.setTimestamp(now);
        currentSession.duration = -1L;
        currentSession.referrerPage = refName == null ? "" : refName;
        currentSession.title = name == null ? "" : name;
        currentSession.referrerTitle = previousSession != null ? previousSession.title : "";
        currentSession.path = path == null ? "" : path;
        currentSession.referrerPath = previousSession != null ? previousSession.path : "";
        if (payload != null) {
            currentSession.properties = payload;
        }
        ProviderUtils.updateMatching(currentSession, PayloadPresentFilter.INSTANCE);
        previousSession = currentSession;

        // remove returns true only for the first resume after onActivityCreated, giving isBack 0;
        // a later resume of the same activity, such as coming back from another page, gives 1.
        currentSession.isBack = !createdActivities.remove(activity.hashCode()) ? 1 : 0;
        if (!activity.isChild()) {
            activity.getWindow().getDecorView().hashCode();
            resumedActivity = activity;
        }


    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.log("onActivityPaused " + ActivityNames.getTitle(activity));
        if (currentSession == null) return;

        // 记录上一页
        lastPageName = currentSession.page;

        final long now = pauseTime = System.currentTimeMillis();

        PageSession session = (PageSession) currentSession.clone();
        // 先更新页面停留时长
        session.setTimestamp(now);
        // Stay time is pause time minus resume time, with a floor of one second when the clock did
        // not advance: resumed at 5000 and paused at 7500 gives 2500, paused at 5000 gives 1000.
        session.duration =
                (now - currentSession.timestamp <= 0) ?
                        1000L :
                        (now - currentSession.timestamp);

        ProviderUtils.updateMatching(session, PayloadPresentFilter.INSTANCE);
        // Clearing the session makes a second pause before the next resume a no-op.
        currentSession = null;

        if (activity != null) {
            if (!activity.isChild()) {
                resumedActivity = null;
            }
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The started counter is only decremented while a last page is recorded; when it reaches
        // zero no activity is started, so the referrer and pause time are reset.
        if (lastPageName == null) return;
        if (--startedCount > 0) return;
        lastPageName = null;
        pauseTime =  0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdActivities.remove(activity.hashCode());
    }
}
