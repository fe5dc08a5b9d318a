// Stand-in for Play services' measurement event interceptor.
package com.google.android.gms.internal.measurement;

public class U1_2 {
}
