/*
 * Builds command strings that add, delete or clear door-open passwords on one device. Each method
 * returns null unless the device reports support for the method's FUNC_ID. Every method starts a
 * CmdBestBuilder with its FUNC_ID and targets the device serial. Add and delete fill a
 * "doorPasswords" array with one indexed entry per item, and clear sends no parameters. For each
 * password, the dates are converted and the password is replaced by a PBKDF2 key derived from its
 * salt before it is written.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.doorpassword;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestDataUtil;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 * 门锁开门密码相关命令
 *
 */
public class CmdBestDoorPasswordConstructor {
    /**
     * 删除开门密码 FUNC_ID
     */
    public static final String FUNC_ID_DELETE = "cmd.data.delete.doorPassword";

    /**
     * 设置开门密码 FUNC_ID
     */
    public static final String FUNC_ID_UPDATE = "cmd.data.update.doorPassword";

    /**
     * 清空开门密码 FUNC_ID
     */
    public static final String FUNC_ID_CLEAR = "cmd.data.clear.doorPassword";

    /**
     * 设置开门密码命令
     *
     * @param cmdDevice             设备信息封装
     * @param cmdBestDoorPasswords 需要设置的开门密码封装对象集合
     * @return 命令字符串
     */
    public static String setDoorPassword(CmdDevice cmdDevice, Collection<CmdBestDoorPassword> cmdBestDoorPasswords) {
        // The input is checked before the device, so a null or empty collection returns null
        // without consulting cmdDevice.
        if (cmdBestDoorPasswords == null || cmdBestDoorPasswords.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }
        CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("doorPasswords");

        int index = 0;
        for (CmdBestDoorPassword doorPassword : cmdBestDoorPasswords) {
            try {
                // The three conversions run before arrayIndex, so if one throws, index is not
                // advanced and the next password reuses that slot, leaving no gap.
                Object startTime = CmdBestDataUtil.dateTransfer(doorPassword.getStartTime());
                Object endTime = CmdBestDataUtil.dateTransfer(doorPassword.getEndTime());
                // The salt is sent alongside the derived key, with 1000 iterations and 256 as the
                // key length.
                Object password = CmdBestDataUtil.generatePBKDF2WithHmacSHA256Key(doorPassword.getPassword(), doorPassword.getPasswordSalt(), 1000, 256);
                cmd
                        .arrayIndex(index++)
                        .paramsArrayObj("operator", doorPassword.getOperator())
                        .paramsArrayObj("startTime", startTime)
                        .paramsArrayObj("endTime", endTime)
                        .paramsArrayObj("doorNum", doorPassword.getDoorNum())
                        .paramsArrayObj("password", password)
                        .paramsArrayObj("passwordSalt", doorPassword.getPasswordSalt())
                        .paramsArrayObj("passwordType", doorPassword.getPasswordType());
            } catch (Exception e) {
                // 单条密码处理失败时跳过，继续处理其余条目
            }

        }
        // builder is still reached even if the catch skipped every entry.
        return cmd.builder();
    }


    /**
     * 删除部分开门密码命令
     *
     * @param cmdDevice 设备信息封装
     * @param doorNums 需要删除的 doorNums
     * @return 命令字符串
     */
    public static String delDoorPassword(CmdDevice cmdDevice, Collection<Short> doorNums) {
        if (doorNums == null||doorNums.isEmpty() ||!cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }

        CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("doorPasswords");

        int index = 0;
        // Entries carry only doorNum, in the collection's iteration order starting at index 0.
        for (Short doorNum : doorNums) {
            cmd.arrayIndex(index++)
                    .paramsArrayObj("doorNum", doorNum);
        }
        return cmd.builder();
    }

    /**
     * 清空全部开门密码命令
     *
     * @param cmdDevice 设备信息封装
     * @return 命令字符串
     */
    public static String delAllDoorPassword(CmdDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        return new CmdBestBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }
}
