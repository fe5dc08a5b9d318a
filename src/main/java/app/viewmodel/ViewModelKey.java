package app.viewmodel;

import androidx.lifecycle.L_2;

import functions.OneArgFunction;

public final class ViewModelKey {

    public final Class modelClass;
    public final OneArgFunction initializer;

    public ViewModelKey(Class modelClass) {
        // Every key gets the same fixed initializer; only modelClass differs.
        L_2 initializer = L_2.a;
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
