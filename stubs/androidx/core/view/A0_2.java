// Stand-in for AndroidX core's WindowInsetsCompat builder from API 20 (one platform builder serves all).
package androidx.core.view;

public class A0_2 extends D0_2 {
}
