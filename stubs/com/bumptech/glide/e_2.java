// Stand-in for the image library's holder of its shared dialog.
package com.bumptech.glide;

import android.app.Dialog;

public class e_2 {
    public static Dialog a;
}
