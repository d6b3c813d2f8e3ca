/*
 * Builds DeviceAuthorize table commands as plain strings for a device. Each method first checks
 * that the device's support flag at index 29 equals "1". When the flag doesn't match, or when a
 * collection input is null or empty, the method returns null instead of a command, so callers must
 * treat null as nothing to send. Update and delete commands are a shared head followed by one
 * CRLF-terminated line per item.
 */
package com.quanetia.zkbiosecurity.cmd.sec.deviceauthorize;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdDeviceAuthorizeConstructor {
    public static String setDeviceAuthorize(CmdDevice cmdDevice, Collection<CmdDeviceAuthorize> cmdDeviceAuthorizes) {
        // Calling equals on the literal keeps a null flag from throwing and routes it to the null
        // return.
        if ("1".equals(cmdDevice.getAccSupportFunList(29))){
            if (cmdDeviceAuthorizes == null || cmdDeviceAuthorizes.size() <= 0) {
                return null;
            }
            StringBuffer cmdContent = new StringBuffer();
            cmdDeviceAuthorizes.forEach(cmdDeviceAuthorize -> {
                // 授权进行中时附带空的RegisterInfo字段
                String cmd = String.format(CmdDeviceAuthorize.SET_DEVICEAUTHORIZE_CONTENT, cmdDeviceAuthorize.getSn(), cmdDeviceAuthorize.getIsAuthorize());
                // The comparison unboxes isAuthorize, so it must not be null here; only state 1
                // gets the extra field.
                if (cmdDeviceAuthorize.getIsAuthorize() == CmdDeviceAuthorize.DEVICE_AUTHORIZING) {
                    // For example SN=A1\tIsAuthorize=1\r\n becomes
                    // SN=A1\tIsAuthorize=1\tRegisterInfo=\r\n, with the empty field placed just
                    // before the line end.
                    cmd = cmd.replace("\r\n", "\tRegisterInfo=" + "\r\n");
                }
                cmdContent.append(cmd);
            });
            return CmdDeviceAuthorize.SET_DEVICEAUTHORIZE_HEAD + cmdContent.toString();
        }
        return null;
    }

    public static String delDeviceAuthorize(CmdDevice cmdDevice, Collection<String> sns) {
        if ("1".equals(cmdDevice.getAccSupportFunList(29))){
            if (sns == null || sns.size() <= 0) {
                return null;
            }
            StringBuffer cmdContent = new StringBuffer();
            sns.forEach(sn -> cmdContent.append(String.format(CmdDeviceAuthorize.DEL_DEVICEAUTHORIZE_CONTENT, sn)));
            return CmdDeviceAuthorize.DEL_DEVICEAUTHORIZE_HEAD + cmdContent.toString();
        }
        return null;
    }

    public static String delAllDeviceAuthorize(CmdDevice cmdDevice) {
        if ("1".equals(cmdDevice.getAccSupportFunList(29))){
            // A single * line takes the place of the per-SN lines that delDeviceAuthorize writes.
            return CmdDeviceAuthorize.DEL_DEVICEAUTHORIZE_HEAD + "*\r\n";
        }
        return null;
    }

    public static String getAllDeviceAuthorize(CmdDevice cmdDevice) {
        if ("1".equals(cmdDevice.getAccSupportFunList(29))){
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", CmdDeviceAuthorize.TABLE_NAME, "*", "*");
        }
        return null;
    }
}
