/*
 * Subclasses share one public raw map that iterates in insertion order.
 */
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extras a view model is created with, by key.
 */
public abstract class ExtrasBase {
    public final Map map = new LinkedHashMap();
}
