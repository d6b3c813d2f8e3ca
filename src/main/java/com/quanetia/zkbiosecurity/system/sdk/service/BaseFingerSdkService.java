/*
 * JNA mapping of a native fingerprint matcher: set thresholds and compare a registered template
 * with a verification template.
 */
package com.quanetia.zkbiosecurity.system.sdk.service;

import com.sun.jna.Library;

public interface BaseFingerSdkService extends Library {
    public int SetThreshold(int score,int type);

    public int process(String regTemplate,String verTemplate);

    public int Verify(String regTemplate,String verTemplate);

}
