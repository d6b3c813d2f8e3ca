/*
 * Produces random 20-character alphanumeric strings through RandomStringUtils.
 */
package com.quanetia.zkbiosecurity.adms.distributor.best.util;

import org.apache.commons.lang3.RandomStringUtils;

public class BestUtils {
    public static String getBestUUID() {
        return RandomStringUtils.randomAlphanumeric(20);
    }
}
