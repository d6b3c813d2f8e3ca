/*
 * Builds door-password commands for a device. The set method writes hashed passwords with their
 * salt, operator, validity times, door number and type under "door_passwords". The delete method
 * lists door numbers under the same key, and clear sends only the clear id. Passwords are never
 * sent as given: each one is run through PBKDF2 with HMAC-SHA256 using its own salt, and the salt
 * is sent next to the hash.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.door;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestDataUtil;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.Collection;

/**
 * 门禁密码
 */
public class CmdTinyDoorPasswordConstructor {
    public static final String FUNC_ID_DELETE = "service.data.delete.doorPassword";

    public static final String FUNC_ID_UPDATE = "service.data.update.doorPassword";
    public static final String FUNC_ID_CLEAR = "service.data.clear.doorPassword";

    /**
     * 设置门密码
     *
     * @param cmdDevice             指定设备
     * @param cmdTinyDoorPasswords 门密码列表
     * @return json形式cmd字符串；当cmdTinyDoorPasswords为空时返回null
     */
    public static String setDoorPassword(CmdDevice cmdDevice, Collection<CmdTinyDoorPassword> cmdTinyDoorPasswords) {
        if (cmdTinyDoorPasswords == null || cmdTinyDoorPasswords.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE)
                .target(cmdDevice.getSn())
                .arrayKey("door_passwords");
        int i = 0;
        for (CmdTinyDoorPassword doorPassword : cmdTinyDoorPasswords) {
            // If hashing throws, the stack trace is printed before any index is used, and the loop
            // goes on to the next password. That entry is left out while the others are still
            // sent.
            try {
                // Uses 1000 iterations and a length argument of 32. Changing either value changes
                // every hash this method produces.
                Object passwordHash = CmdBestDataUtil.generatePBKDF2WithHmacSHA256Key(doorPassword.getPassword(), doorPassword.getPasswordSalt(),1000,32);
                cmd.arrayIndex(i++)
                        .paramsArrayObj("operator" , doorPassword.getOperator())
                        .paramsArrayObj("start_time" , doorPassword.getStartTime())
                        .paramsArrayObj("end_time" , doorPassword.getEndTime())
                        .paramsArrayObj("door_num" , doorPassword.getDoorNum())
                        .paramsArrayObj("password" , passwordHash)
                        .paramsArrayObj("password_salt" , doorPassword.getPasswordSalt())
                        .paramsArrayObj("password_type" , doorPassword.getPasswordType());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return cmd.builder("1", "1");
    }

    /**
     * 删除门密码
     *
     * @param cmdDevice             指定设备
     * @param doorNums 指定门
     * @return json形式cmd字符串；当doorNums为空时返回null
     */
    public static String delDoorPassword(CmdDevice cmdDevice, Collection<Short> doorNums) {
        if (doorNums == null || doorNums.isEmpty()) {
            return null;
        }
        // The delete command reuses the "door_passwords" key, but each entry holds only a door
        // number.
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn())
                .arrayKey("door_passwords");
        int i = 0;
        for (Short doorNum : doorNums) {
            // Each door number becomes one object keyed "doorNum", so doors 1 and 2 give entries
            // at indices 0 and 1.
            cmd.arrayIndex(i++).paramsArrayObj("doorNum" , doorNum);
        }
        return cmd.builder("1", "1");
    }

    public static String delAllDoorPassword(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder("1", "1");
    }
}
