// Stand-in for the safe area library's view class.
package com.th3rdwave.safeareacontext;

public class SafeAreaView {
    public static int f;
}
