// Stand-in for AndroidX's view model factory.
package androidx.lifecycle;

import app.viewmodel.MutableExtras;

public interface U_2 {
    Q_2 r(Class modelClass, MutableExtras extras);
}
