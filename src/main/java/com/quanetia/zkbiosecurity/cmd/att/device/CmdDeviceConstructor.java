/*
 * Builds plain-text device control commands. Only the upgrade command varies, taking its content
 * from a file and the CmdDevice subcontracting flag.
 */
package com.quanetia.zkbiosecurity.cmd.att.device;

import com.quanetia.zkbiosecurity.cmd.att.constants.CmdAttConstants;
import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;

import java.io.File;

public class CmdDeviceConstructor {

    private static final String REBOOT = "REBOOT";
    private static final String CHECK = "CHECK";
    private static final String INFO = "INFO";


    /**
     * Builds the command as UPGRADE, then checksum, url and size from the file's checksum and byte
     * length. It appends ",sn=" only for a non-blank sn and ",supportsubcontracting=1" only when
     * the flag is "1", then ends with CRLF. For example, a 2048-byte file with no sn gives
     * "...,size=2048" plus CRLF. Any exception from the checksum call propagates.
     */
    public static String upgradeFirmware(CmdDevice cmdDevice, File firmwareFile, String url, String sn) throws Exception {
        String cmdContent = String.format("checksum=%s,url=%s,size=%s", CmdSecUtil.getFileMD5String(firmwareFile), url, firmwareFile.length());
        if (sn != null && sn.trim().length() > 0) {
            cmdContent += String.format(",sn=%s", sn);
        }
        if ("1".equals(cmdDevice.getSubcontractingUpgradeFunOn())) {
            cmdContent += ",supportsubcontracting=1";
        }
        cmdContent += "\r\n";
        return CmdAttConstants.UPGRADE + cmdContent;
    }


    public static String reboot() {
        return REBOOT;
    }

    public static String check() {
        return CHECK;
    }

    public static String info() {
        return INFO;
    }


}
