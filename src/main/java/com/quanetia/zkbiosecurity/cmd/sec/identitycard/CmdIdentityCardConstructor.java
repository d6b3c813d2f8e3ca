/*
 * Builds a query that reads every field of the identitycard table with no filter. The device-aware
 * overload returns the query only when the device reports "1" at support flag 30. Otherwise it
 * returns null, so callers must handle null.
 */
package com.quanetia.zkbiosecurity.cmd.sec.identitycard;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

/**
 * @FileName: com.quanetia.zkbiosecurity.cmd.sec.identitycard.CmdIdentityCardConstructor.java
 */
public class CmdIdentityCardConstructor {
    protected static final String TABLE_NAME = "identitycard";

    @Deprecated
    public static String getIdentityCard() {
        // Builds the query without checking the device's support flags.
        return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", TABLE_NAME, "*", "*");
    }

    public static String getIdentityCard(CmdDevice cmdDevice) {
        if ("1".equals(cmdDevice.getAccSupportFunList(30))) {
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", TABLE_NAME, "*", "*");
        }
        return null;
    }
}
