/*
 * Passes the byte array to CheckAgentUtil.checkAgent and returns its result.
 */
package com.quanetia.zkbiosecurity.guard;

import com.quanetia.guard.security.CheckAgentUtil;

public class StartupUtil {
    public static byte[] startup(byte[] encrypt) {
        return CheckAgentUtil.checkAgent(encrypt);
    }
}
