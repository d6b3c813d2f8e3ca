/*
 * Turns CmdInputIOSetting objects into InputIOSetting table commands for one device. Both methods
 * return null unless the device reports "1" at support flag 8.
 */
package com.quanetia.zkbiosecurity.cmd.sec.inputiosetting;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 * @FileName: com.quanetia.zkbiosecurity.cmd.sec.inputiosetting.CmdInputIOSettingConstructor.java
 */
public class CmdInputIOSettingConstructor {

    public static String setInputIOSettings(CmdDevice cmdDevice, Collection<CmdInputIOSetting> cmdInputIOSettings) {
        // Null is also returned for a null or empty collection. Callers must not send the result
        // without checking it.
        if ("1".equals(cmdDevice.getAccSupportFunList(8)) && cmdInputIOSettings != null && cmdInputIOSettings.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            cmdInputIOSettings.forEach(cmdInputIOSetting -> {
                String cmd = String.format(CmdInputIOSetting.SET_INPUT_IO_SETTING_CONTENT, cmdInputIOSetting.getNum(), cmdInputIOSetting.getInType(), cmdInputIOSetting.getTimeZoneId());
                if ("1".equals(cmdDevice.getAccSupportFunList(26))) {
                    // Each formatted row ends in exactly one CRLF. Replacing that terminator
                    // inserts a tab and the DevID field as the last column of the row.
                    cmd = cmd.replace("\r\n", "\tDevID=" + cmdInputIOSetting.getDevId() + "\r\n");
                }
                cmdContent.append(cmd);
            });
            return CmdInputIOSetting.SET_INPUT_IO_SETTING_HEAD + cmdContent.toString();
        }
        return null;
    }

    public static String delAllInputIOSetting(CmdDevice cmdDevice) {
        if ("1".equals(cmdDevice.getAccSupportFunList(8))) {
            // The "*" filter deletes every input-point row on the device.
            return CmdInputIOSetting.DEL_INPUT_IO_SETTING_HEAD + "*\r\n";
        }
        return null;
    }
}
