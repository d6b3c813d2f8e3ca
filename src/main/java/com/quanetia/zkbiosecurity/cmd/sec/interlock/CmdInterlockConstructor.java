/*
 * Builds interlock commands for a device, and the chosen form depends on its support flags. When
 * flag 66 is "1", interlocks are rows in the InterLock table, with an entry group and an exit
 * group per interlock number. When flag 26 is "1", the rule is sent as the InterLock device
 * parameter through CmdDevParametersConstructor. Otherwise it is sent as a SET OPTIONS line. The
 * delete methods on devices without flag 66 write the rule value 0 instead of removing rows.
 */
package com.quanetia.zkbiosecurity.cmd.sec.interlock;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDevParameters;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdInterlock;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.devparameters.CmdDevParametersConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * @FileName: com.quanetia.zkbiosecurity.cmd.sec.interlock.CmdInterlockConstructor.java
 */
public class CmdInterlockConstructor {
    private static final String SET_INTERLOCK = "SET OPTIONS InterLock=%s\r\n";
    /**
     * Rule value written to cancel the interlock on devices that keep it as a single option and
     * not as table rows.
     */
    private static final short INTERLOCK_CANCEL = 0;

    private static final String TABLE_NAME = "InterLock";
    private static final String SET_INTERLOCK_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    private static final String SET_INTERLOCK_CONTENT = "InterLockID=%s\tPTriggerListID=%s\tTTriggerListID=%s\r\n";
    private static final String DEL_INTERLOCK_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    private static final String DEL_INTERLOCK_CONTENT = "InterLockID=%s\r\n";

    @Deprecated
    public static String setInterlock(CmdDevice cmdDevice, short mode) {
        if ("1".equals(cmdDevice.getAccSupportFunList(26))) {
            List<CmdDevParameters> cmdDevParametersList = new ArrayList<>();
            cmdDevParametersList.add(new CmdDevParameters(cmdDevice.getId(), "InterLock", String.valueOf(mode)));
            return CmdDevParametersConstructor.setDevParameters(cmdDevice, cmdDevParametersList);
        }
        return String.format(SET_INTERLOCK, mode);
    }

    public static String setInterlock(CmdDevice cmdDevice, CmdInterlock interlock) {
        // Flag 66 is tested first, so a device reporting both 66 and 26 gets the table row and not
        // the parameter.
        if ("1".equals(cmdDevice.getAccSupportFunList(66))) {
            // The row's interlock ID is interlockNum. PTriggerListID and TTriggerListID are filled
            // from the entry and exit group numbers.
            return SET_INTERLOCK_HEAD + String.format(SET_INTERLOCK_CONTENT, interlock.getInterlockNum(), interlock.getEntryGroupNum(), interlock.getExitGroupNum());
        } else if ("1".equals(cmdDevice.getAccSupportFunList(26))) {
            List<CmdDevParameters> cmdDevParametersList = new ArrayList<>();
            cmdDevParametersList.add(new CmdDevParameters(cmdDevice.getId(), "InterLock", String.valueOf(interlock.getInterlockRule())));
            return CmdDevParametersConstructor.setDevParameters(cmdDevice, cmdDevParametersList);
        }

        return String.format(SET_INTERLOCK, interlock.getInterlockRule());
    }

    @Deprecated
    public static String delInterlock(CmdDevice cmdDevice) {
        return setInterlock(cmdDevice, INTERLOCK_CANCEL);
    }

    public static String delInterlock(CmdDevice cmdDevice, Long interlockNum) {
        if ("1".equals(cmdDevice.getAccSupportFunList(66))) {
            return DEL_INTERLOCK_HEAD + String.format(DEL_INTERLOCK_CONTENT, interlockNum);
        }
        // Without table support the interlock number is ignored. The device's single interlock
        // rule is set to 0 instead.
        return setInterlock(cmdDevice, INTERLOCK_CANCEL);
    }

    public static String delAllInterlock(CmdDevice cmdDevice) {
        if ("1".equals(cmdDevice.getAccSupportFunList(66))) {
            return DEL_INTERLOCK_HEAD + "*\r\n";
        }
        // For devices without flag 66 this gives the same result as a single delete, because there
        // is only one rule to cancel.
        return setInterlock(cmdDevice, INTERLOCK_CANCEL);
    }
}
