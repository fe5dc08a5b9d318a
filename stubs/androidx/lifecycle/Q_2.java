// Stand-in for AndroidX's ViewModel.
package androidx.lifecycle;

public class Q_2 {
}
