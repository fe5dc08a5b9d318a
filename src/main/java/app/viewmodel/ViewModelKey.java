/*
 * Pairs a view model class with an initializer that is always set to L_2.a.
 */
package app.viewmodel;

import androidx.lifecycle.L_2;

import functions.OneArgFunction;

public final class ViewModelKey {

    public final Class modelClass;
    public final OneArgFunction initializer;

    public ViewModelKey(Class modelClass) {
        this.modelClass = modelClass;
        this.initializer = L_2.a;
    }
}
