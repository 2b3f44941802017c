/*
 * Forwards every click to one shared Listener together with the id fixed at construction, so a
 * single listener can tell which bound view fired.
 */
package com.welvira.dubbing.generated.callback;

import android.view.View;

// 用来处理本应用中的单击事件
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    /**
     * Passed back unchanged on each click; it is the only thing that identifies the view's source.
     */
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
