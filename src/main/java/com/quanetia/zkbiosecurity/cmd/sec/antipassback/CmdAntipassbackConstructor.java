/*
 * Builds the text command that sets or clears anti-passback on a device, and the device's support
 * flags choose its form. When getAccSupportFunList(66) is "1", it writes or deletes rows of the
 * AntiPassBack table. Otherwise, when flag 26 is "1", it hands an AntiPassback parameter to
 * CmdDevParametersConstructor. Failing both, it emits a plain SET OPTIONS line. On the non-table
 * paths, every delete is a set with rule 0.
 */
package com.quanetia.zkbiosecurity.cmd.sec.antipassback;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdAntipassback;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDevParameters;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.devparameters.CmdDevParametersConstructor;

import java.util.ArrayList;
import java.util.List;

public class CmdAntipassbackConstructor {

    /** 设置反潜处理的房间SET OPTIONS AntiPassback, 当值为0时表示取消反潜功能；*/
    private static final String SET_ANTIPASSBACK = "SET OPTIONS AntiPassback=%s\r\n";

    /** 取消反潜 */
    private static final short ANTIPASSBACK_CANCEL = 0;


    private static final String TABLE_NAME = "AntiPassBack";

    /**
     * Formatted once at class load to "DATA UPDATE AntiPassBack ", and the content line follows it
     * directly.
     */
    private static final String SET_ANTIPASSBACK_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    private static final String SET_ANTIPASSBACK_CONTENT = "AntiPassBackID=%s" + "\t"
            + "PTriggerListID=%s" + "\t"
            + "TTriggerListID=%s" + "\r\n";

    private static final String DEL_ANTIPASSBACK_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    private static final String DEL_ANTIPASSBACK_CONTENT = "AntiPassBackID=%s" + "\r\n";

    /**
     * 设置反潜
     */
    @Deprecated
    public static String setAntipassback(CmdDevice cmdDevice, short apbRule) {

        // Flag 26 routes the rule through the generic device-parameter builder instead of the SET
        // OPTIONS line.
        if ("1".equals(cmdDevice.getAccSupportFunList(26))) {
            List<CmdDevParameters> cmdDevParametersList = new ArrayList<>();
            cmdDevParametersList.add(new CmdDevParameters(cmdDevice.getId(), "AntiPassback", String.valueOf(apbRule)));

            return CmdDevParametersConstructor.setDevParameters(cmdDevice, cmdDevParametersList);
        }

        // With rule 0 this gives "SET OPTIONS AntiPassback=0" followed by CRLF.
        return String.format(SET_ANTIPASSBACK, apbRule);
    }

    /**
     * 设置反潜
     */
    public static String setAntipassback(CmdDevice cmdDevice, CmdAntipassback cmdAntipassback) {

        // 支持反潜表的设备按表下发
        if ("1".equals(cmdDevice.getAccSupportFunList(66))) {
            // For number 2, entry group 1 and exit group 3, this gives AntiPassBackID=2,
            // PTriggerListID=1 and TTriggerListID=3, separated by tabs and ending in CRLF.
            return SET_ANTIPASSBACK_HEAD + String.format(SET_ANTIPASSBACK_CONTENT, cmdAntipassback.getAntiPassbackNum(),
                    cmdAntipassback.getEntryGroupNum(), cmdAntipassback.getExitGroupNum());
        }

        // Checked only after flag 66, so a device with both flags always gets the table form.
        if ("1".equals(cmdDevice.getAccSupportFunList(26))) {
            List<CmdDevParameters> cmdDevParametersList = new ArrayList<>();
            cmdDevParametersList.add(new CmdDevParameters(cmdDevice.getId(), "AntiPassback", String.valueOf(cmdAntipassback.getApbRule())));

            return CmdDevParametersConstructor.setDevParameters(cmdDevice, cmdDevParametersList);
        }

        // The last fallback takes only the rule from the bean and ignores its number and groups.
        return String.format(SET_ANTIPASSBACK, cmdAntipassback.getApbRule());
    }

    /**
     * 删除反潜
     */
    @Deprecated
    public static String delAntipassback(CmdDevice cmdDevice) {

        // 删除 = 设置反潜为永不反潜
        return setAntipassback(cmdDevice, ANTIPASSBACK_CANCEL);
    }

    /**
     * 删除反潜（指定序号）
     */
    public static String delAntipassback(CmdDevice cmdDevice, Long antiPassbackNum) {

        // 支持反潜表的设备按表删除
        if ("1".equals(cmdDevice.getAccSupportFunList(66))) {
            // Without flag 66 the number plays no part, and the fallback resets the whole
            // AntiPassback option to 0.
            return DEL_ANTIPASSBACK_HEAD + String.format(DEL_ANTIPASSBACK_CONTENT, antiPassbackNum);
        }

        // 删除 = 设置反潜为永不反潜
        return setAntipassback(cmdDevice, ANTIPASSBACK_CANCEL);
    }

    /**
     * 删除所有反潜
     */
    public static String delAllAntipassback(CmdDevice cmdDevice){

        // 支持反潜表的设备清空整表
        if ("1".equals(cmdDevice.getAccSupportFunList(66))) {
            // The "*" key clears every row of the table.
            return DEL_ANTIPASSBACK_HEAD + "*" + "\r\n";
        }

        // 删除 = 设置反潜为永不反潜
        return setAntipassback(cmdDevice, ANTIPASSBACK_CANCEL);
    }
}
