/*
 * Declares notifyChanged, which receives a ViewContext and the old and new ViewModel.
 */
package app.loader;

import core.ViewContext;

import model.ViewModel;

public interface ChangeCallback {

    void notifyChanged(ViewContext vc, ViewModel oldModel, ViewModel newModel);
}
