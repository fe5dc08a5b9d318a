// Stand-in for React Native's performance marker names.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    REACT_CONTEXT_THREAD_END,
    VM_INIT,
    PRE_SETUP_REACT_CONTEXT_START
}
