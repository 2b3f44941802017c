/*
 * Declares create, which builds a Controller from an Android Context and a ViewContext.
 */
package app.loader;

import android.content.Context;

import core.Controller;
import core.ViewContext;

public interface ControllerFactory {

    Controller create(Context context, ViewContext vc);
}
