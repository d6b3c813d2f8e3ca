/*
 * Null-safe emptiness tests for raw Collections: null or size zero counts as empty, and isNotEmpty
 * simply negates isEmpty.
 */
package com.quanetia.zkbiosecurity.core.utils;

import java.util.Collection;

public class EmptyUtil {

    public static boolean isEmpty(Collection collections) {
        if (collections == null || collections.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNotEmpty(Collection collections) {
        return !isEmpty(collections);
    }
}
