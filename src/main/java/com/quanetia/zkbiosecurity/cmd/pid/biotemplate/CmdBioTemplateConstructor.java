/*
 * Builds the command that deletes all fingerprint templates of one person. The table is chosen
 * from the device's finger flag and fingerprint version: version 12 uses a BIODATA delete by type,
 * lower versions a FINGERTMP delete by PIN, and any other case gives null.
 */
package com.quanetia.zkbiosecurity.cmd.pid.biotemplate;

import com.quanetia.zkbiosecurity.cmd.pid.constants.CmdPidConstants;
import com.quanetia.zkbiosecurity.cmd.pid.device.CmdDevice;

public class CmdBioTemplateConstructor {

    /**
     * A null or empty pin returns null before cmdDevice is read; any other pin requires a non-null
     * cmdDevice.
     */
    public static String delFingerprints(CmdDevice cmdDevice, String pin) {
        if (null != pin && !"".equals(pin)) {
            // fingerprint version 12 devices keep templates in the BIODATA table
            if (isSupportFP12(cmdDevice)) {
                // Example: pin 1001 gives DATA DELETE BIODATA Pin=1001, a tab, Type=1 and a
                // newline.
                return CmdBioTemplate.DEL_BIODATA_HEAD + String.format(CmdBioTemplate.DEL_SOME_BIODATA_CONTENT, pin, CmdPidConstants.TEMPLATE_FP);
            } else if (isSupportFP(cmdDevice)) {
                return CmdBioTemplate.DEL_FINGER_HEAD + "PIN=" + pin;
            }
        }
        return null;
    }

    private static boolean isSupportFP12(CmdDevice cmdDevice) {
        return CmdPidConstants.SUPPORT.equals(cmdDevice.getFingerFunOn()) && CmdPidConstants.FP_VERSION_12.equals(cmdDevice.getzKFPVersion());
    }

    private static Boolean isSupportFP(CmdDevice cmdDevice) {
        if (null == cmdDevice.getzKFPVersion() || cmdDevice.getzKFPVersion().equals("")) {
            return false;
        }
        // Integer.parseInt throws NumberFormatException when the version is not numeric.
        return CmdPidConstants.SUPPORT.equals(cmdDevice.getFingerFunOn()) && Integer.parseInt(cmdDevice.getzKFPVersion()) < 12;
    }
}
