// Stand-in for React Native's shadow node.
package com.facebook.react.uimanager;

public interface G_2 {
}
