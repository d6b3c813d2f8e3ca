/*
 * Chooses which DST command family to emit for a device. If getDstFunOn is "1", it uses the
 * DSTSetting table commands; otherwise, if getDstF is "1", it uses the standalone WeekOfMonth
 * options; otherwise it returns null. Because getDstFunOn is tested first in every method, table
 * mode wins when both flags are "1".
 */
package com.quanetia.zkbiosecurity.cmd.sec.dstsetting;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Calendar;

public class CmdDstsettingConstructor {

    /**
     * In standalone mode, startTime and endTime must each have at least 8 characters; shorter
     * strings throw StringIndexOutOfBoundsException from substring.
     */
    public static String setDST(CmdDevice cmdDevice, String startTime, String endTime) {
        if ("1".equals(cmdDevice.getDstFunOn())) {
            // The year comes from the system clock and default time zone at call time, not from
            // the given times.
            Calendar calen = Calendar.getInstance();
            return CmdDstsetting.SET_DST_HEAD + String.format(CmdDstsetting.SET_DST_CONTENT,
                    calen.get(Calendar.YEAR),
                    startTime,
                    endTime);
        }
        else if ("1".equals(cmdDevice.getDstF())) {
            // Each time is cut into four two-character pieces. For example, "03020102" fills
            // WeekOfMonth1-4 with 03, 02, 01, 02; the endTime pieces go to WeekOfMonth6-9; slots 5
            // and 10 are set to 0.
            return String.format(CmdDstsetting.SET_STANDALONEDST, startTime.substring(0, 2),
                                 startTime.substring(2, 4),
                                 startTime.substring(4, 6),
                                 startTime.substring(6, 8),
                                 0,
                                 endTime.substring(0, 2),
                                 endTime.substring(2, 4),
                                 endTime.substring(4, 6),
                                 endTime.substring(6, 8), 0);
        }
        else {
            return null;
        }
    }

    public static String delDST(CmdDevice cmdDevice) {
        if ("1".equals(cmdDevice.getDstFunOn())) {
            return CmdDstsetting.DEL_DST_HEAD + "*\r\n";
        }
        else if ("1".equals(cmdDevice.getDstF())) {
            // Standalone deletion writes 0 into all ten WeekOfMonth options instead of deleting
            // rows.
            return String.format(CmdDstsetting.SET_STANDALONEDST, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        else {
            return null;
        }
    }

    public static String enableDST(CmdDevice cmdDevice) {
        if ("1".equals(cmdDevice.getDstFunOn())) {
            return CmdDstsetting.ENABLE_DST;
        }
        else if ("1".equals(cmdDevice.getDstF())) {
            return CmdDstsetting.ENABLE_STANDALONE_DST;
        }
        else {
            return null;
        }
    }

    public static String disableDST(CmdDevice cmdDevice) {
        if ("1".equals(cmdDevice.getDstFunOn())) {
            return CmdDstsetting.DISABLE_DST;
        }
        else if ("1".equals(cmdDevice.getDstF())) {
            return CmdDstsetting.DISABLE_STANDALONE_DST;
        }
        else {
            return null;
        }
    }

}
