// Stand-in for AndroidX core's WindowInsetsCompat builder from API 30 (one platform builder serves all).
package androidx.core.view;

public class C0_2 extends D0_2 {
}
