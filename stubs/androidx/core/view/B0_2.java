// Stand-in for AndroidX core's WindowInsetsCompat builder from API 29 (one platform builder serves all).
package androidx.core.view;

public class B0_2 extends D0_2 {
}
