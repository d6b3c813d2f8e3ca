/*
 * Matches a source string against a standard; sets two integer thresholds.
 */
package com.quanetia.zkbiosecurity.system.service;

public interface BaseFingerComparisonService {
    boolean NativeToProcess(String source, String standard);
    void NativeToSetThreshold(int verify1, int verify2);
}
