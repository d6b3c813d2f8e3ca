/*
 * Builds outrelaysetting table commands from CmdOutRelaySetting entries or relay numbers, gated on
 * the device's getOutRelaySetFunOn being "1". When it is not, or the input is null or empty, each
 * method returns null.
 */
package com.quanetia.zkbiosecurity.cmd.sec.outrelaysetting;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 * 命令构造工具类
 */
public class CmdOutRelaySettingConstructor {
    /**
     * 设置继电器输出
     *
     * @param cmdDevice
     * @return
     */
    public static String setOutRelaySetting(CmdDevice cmdDevice, Collection<CmdOutRelaySetting> cmdOutRelaySettings) {
        if ("1".equals(cmdDevice.getOutRelaySetFunOn())
                && cmdOutRelaySettings != null && cmdOutRelaySettings.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            cmdOutRelaySettings.forEach(cmdOutRelaySetting -> {
                // Fields go in the order Num, OutType, ActionType, TimezoneId. With the bean's
                // default types of 1, relay 3 on timezone 1 gives
                // "Num=3\tOutType=1\tActionType=1\tTimezoneId=1\r\n".
                String cmd = String.format(CmdOutRelaySetting.SET_OUTRELAYSETTING_CONTENT, cmdOutRelaySetting.getNum(),
                        cmdOutRelaySetting.getOutType(), cmdOutRelaySetting.getActionType(), cmdOutRelaySetting.getTimeZoneId());
                if ("1".equals(cmdDevice.getAccSupportFunList(26))) {
                    // When position 26 of the support list is "1", the device id is inserted just
                    // before the line end.
                    cmd = cmd.replace("\r\n", "\tDevID=" + cmdOutRelaySetting.getDevId() + "\r\n");
                }
                cmdContent.append(cmd);
            });

            return CmdOutRelaySetting.SET_OUTRELAYSETTING_HEAD + cmdContent.toString();
        }

        return null;
    }

    /**
     * 删除继电器输出
     *
     * @return
     */
    public static String delOutRelaySetting(CmdDevice cmdDevice, Collection<Short> outNos) {
        if ("1".equals(cmdDevice.getOutRelaySetFunOn()) && outNos != null && outNos.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            outNos.forEach(outNo -> {
                // Each relay number becomes its own "Num=n" line, so duplicate numbers produce
                // duplicate delete lines.
                cmdContent.append(String.format(CmdOutRelaySetting.DEL_OUTRELAYSETTING_CONTENT, outNo));
            });

            return CmdOutRelaySetting.DEL_OUTRELAYSETTING_HEAD + cmdContent.toString();
        }

        return null;
    }

    /**
     * 删除所有继电器输出
     *
     * @param cmdDevice
     * @return
     */
    public static String delAllOutRelaySetting(CmdDevice cmdDevice) {
        // "*" removes all rows in one line.
        return "1".equals(cmdDevice.getOutRelaySetFunOn()) ? CmdOutRelaySetting.DEL_OUTRELAYSETTING_HEAD + "*" + "\r\n" : null;
    }
}
