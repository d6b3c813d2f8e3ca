/*
 * Turns user authorization data into command strings through CmdBestBuilder, using one of three
 * function ids: update, delete or clear. Each method asks the CmdDevice whether it supports the
 * function id and returns null when it does not. Callers must therefore treat null as "no command
 * to send". The two list-based methods also return null for a null or empty list, before the
 * device is asked.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.userauthorize;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.List;

/**
 * 用户授权指令构造器
 *
 * @see CmdBestUserauthorize
 */
public class CmdBestUserauthorizeConstructor {
    /**
     * 设置用户授权指令
     */
    public static final String FUNC_ID_UPDATE = "cmd.data.update.userTZAuth";
    /**
     * 删除用户授权指令
     */
    public static final String FUNC_ID_DELETE = "cmd.data.delete.userTZAuth";
    /**
     * 删除全部用户授权
     */
    public static final String FUNC_ID_CLEAR = "cmd.data.clear.userTZAuth";

    /**
     * 设置用户授权
     *
     * @param cmdDevice
     * @param cmdUserauthorizes
     * @return
     */
    public static String setUserauthorize(CmdDevice cmdDevice, List<CmdBestUserauthorize> cmdUserauthorizes) {
        if ((cmdUserauthorizes == null) || (cmdUserauthorizes.size() <= 0)) {
            return null;
        }
        if (!cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }

        // Counts entries so that each authorization lands at the next userTZAuths index, in list
        // order; for a list of two, the entries go to indexes 0 and 1.
        int arrayIndex = 0;

        CmdBestBuilder cmdBuilder = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());
        for (CmdBestUserauthorize cmdBestUserauthorize : cmdUserauthorizes) {
            cmdBuilder.arrayKeyAndIndex("userTZAuths", arrayIndex++)
                    .paramsArrayObj("pin", cmdBestUserauthorize.getPin())
                    .paramsArrayObj("tzAuthNum", cmdBestUserauthorize.getLevelNo());
        }
        return cmdBuilder.builder();
    }


    /**
     * 删除指定人员的用户授权
     *
     * @param cmdDevice
     * @param pins
     * @return
     */
    public static String delUserauthorize(CmdDevice cmdDevice, List<String> pins) {
        if ((pins == null) || (pins.size() <= 0)) {
            return null;
        }

        if (!cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        // The whole pin list goes out as one pins array in a single command, not as one indexed
        // entry per item as in setUserauthorize.
        return new CmdBestBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("pins").paramArray(pins).builder();
    }

    /**
     * 删除全部用户授权
     *
     * @param cmdDevice
     * @return
     */
    public static String dellAllUserAuthorize(CmdDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        return new CmdBestBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }

    /**
     * 删除目标设备上的全部用户授权
     *
     * @param cmdDevice
     * @param targetDeviceSnList
     * @return
     */
    public static String dellAllUserAuthorize(CmdDevice cmdDevice, List<String> targetDeviceSnList) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }

        // Support is checked on cmdDevice, but the command is addressed to the serial numbers in
        // targetDeviceSnList, not to cmdDevice.getSn().
        return new CmdBestBuilder(FUNC_ID_CLEAR).target(targetDeviceSnList).builder();
    }
}
