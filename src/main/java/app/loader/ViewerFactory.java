/*
 * Declares create, which builds a Viewer from an Android Context and a ViewContext.
 */
package app.loader;

import android.content.Context;

import core.ViewContext;
import core.Viewer;

public interface ViewerFactory {

    Viewer create(Context context, ViewContext vc);
}
