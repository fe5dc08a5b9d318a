// Stand-in for AndroidX lifecycle's default view model initializer: makes a new view model.
package androidx.lifecycle;

import functions.OneArgFunction;

public final class L_2 implements OneArgFunction {
    public static final L_2 a = new L_2();

    @Override
    public Object create(Object extras) {
        return new Q_2();
    }
}
