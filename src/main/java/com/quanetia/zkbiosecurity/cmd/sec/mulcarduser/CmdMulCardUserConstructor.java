/*
 * Builds tab-separated text commands for the device's mulcarduser table: an update with one
 * Pin/CardNo/LossCardFlag/CardType line per user, a delete with one Pin line per pin, a wildcard
 * delete and a wildcard query. Every public method first calls isSupportMulCardUser and returns
 * null when the device's support list does not hold "1" at position 7. The update and delete
 * methods also return null when their collection is null or empty, so callers must treat null as
 * "send nothing".
 */
package com.quanetia.zkbiosecurity.cmd.sec.mulcarduser;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdMulCardUser;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 * 多卡人员命令构造工具类
 */
public class CmdMulCardUserConstructor {
    private static final String TABLE_NAME = "mulcarduser";
    /**
     * Header and body are joined with no separator, so this trailing space is what keeps the table
     * name apart from the first field.
     */
    private static final String SET_MULCARDUSER_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    private static final String SET_MULCARDUSER_CONTENT = "Pin=%s\tCardNo=%s\tLossCardFlag=%s\tCardType=%s\r\n";
    private static final String DEL_MULCARDUSER_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    private static final String DEL_MULCARDUSER_CONTENT = "Pin=%s\r\n";

    /**
     * 设置多卡人员
     *
     * @param cmdMulCardUsers
     * @param cmdDevice
     * @return
     */
    public static String setMulCardUser(Collection<CmdMulCardUser> cmdMulCardUsers, CmdDevice cmdDevice) {
        if (isSupportMulCardUser(cmdDevice) && cmdMulCardUsers != null && cmdMulCardUsers.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            cmdMulCardUsers.forEach(cmdMulCardUser -> {
                cmdContent.append(String.format(SET_MULCARDUSER_CONTENT, cmdMulCardUser.getPin(),
                        cmdMulCardUser.getCardNo(), cmdMulCardUser.getLossCardFlag() ? "1" : "0",
                        cmdMulCardUser.getCardType()));
            });

            return SET_MULCARDUSER_HEAD + cmdContent.toString();
        }

        return null;
    }

    /**
     * 删除多卡人员
     *
     * @param pins
     * @param cmdDevice
     * @return
     */
    public static String delMulCardUser(Collection<String> pins, CmdDevice cmdDevice) {
        if (isSupportMulCardUser(cmdDevice)
                && pins != null && pins.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            pins.forEach(pin -> {
                cmdContent.append(String.format(DEL_MULCARDUSER_CONTENT, pin));
            });
            return DEL_MULCARDUSER_HEAD + cmdContent.toString();
        }

        return null;
    }

    /**
     * 删除所有多卡人员
     *
     * @param cmdDevice
     * @return
     */
    public static String delAllMulCardUser(CmdDevice cmdDevice) {
        // "*" in place of a pin clears the whole table in one line.
        return isSupportMulCardUser(cmdDevice) ? DEL_MULCARDUSER_HEAD + "*" + "\r\n" : null;
    }

    /**
     * 指定设备是否支持多卡人员命令
     *
     * @param cmdDevice
     * @return
     */
    private static Boolean isSupportMulCardUser(CmdDevice cmdDevice) {
        // "1".equals puts the literal first, so a null entry counts as unsupported instead of
        // throwing.
        return "1".equals(cmdDevice.getAccSupportFunList(7));
    }

    /**
     * 查询所有多卡人员
     *
     * @param cmdDevice
     * @return
     */
    public static String getAllMulCardUser(CmdDevice cmdDevice) {
        return isSupportMulCardUser(cmdDevice) ? String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", TABLE_NAME, "*", "*") : null;
    }
}
