// Stand-in for Glide's request manager, the lock that request restarts run under.
package com.bumptech.glide;

public class q_2 {
}
