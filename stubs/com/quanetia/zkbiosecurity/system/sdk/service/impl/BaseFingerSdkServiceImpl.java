/*
 * Stand-in for the fingerprint algorithm of the installed product (a native library that is not
 * published): it lets the platform's fingerprint verification run. It compares templates as they
 * are, so a fingerprint matches only the very template it was registered with.
 */
package com.quanetia.zkbiosecurity.system.sdk.service.impl;

import com.quanetia.zkbiosecurity.system.sdk.service.BaseFingerSdkService;

import org.springframework.stereotype.Service;

@Service
public class BaseFingerSdkServiceImpl implements BaseFingerSdkService {

    /** the score of a match (1:N and 1:1) */
    private volatile int threshold;

    @Override
    public int SetThreshold(int score, int type) {
        threshold = score;
        return 1;
    }

    /**
     * @return 1 when the templates match, else 0
     */
    @Override
    public int process(String regTemplate, String verTemplate) {
        return Verify(regTemplate, verTemplate) >= threshold && regTemplate != null && regTemplate.equals(verTemplate) ? 1 : 0;
    }

    /**
     * @return the score of the match: 100 for the same template, else 0
     */
    @Override
    public int Verify(String regTemplate, String verTemplate) {
        return regTemplate != null && regTemplate.equals(verTemplate) ? 100 : 0;
    }
}
