/*
 * Declares init, which takes an Android Context and a ViewContext and returns nothing.
 */
package app.loader;

import android.content.Context;

import core.ViewContext;

public interface Initializer {

    void init(Context context, ViewContext vc);
}
