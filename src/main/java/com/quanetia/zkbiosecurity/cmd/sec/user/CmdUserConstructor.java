/*
 * Builds the commands for the device's user table: an update whose fields depend on the device, a
 * pin-only update for child devices, delete by pin, delete all, query all and count. setUser reads
 * the device capability flags once per call. It then writes one line per user, made of the base
 * fields followed by optional fields in the fixed order Name, ViceCard, SuperAuthorize, Privilege,
 * Disable. Builders that take a collection return null when it is null or empty.
 */
package com.quanetia.zkbiosecurity.cmd.sec.user;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;

import java.util.Collection;
import java.util.Objects;

/**
 * @Description 用户命令
 */
public class CmdUserConstructor {
    private final static String TABLE_NAME = "user";

    private final static String SET_USER_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);

    /**
     * Group uses %d, so the group value must be an integral type.
     */
    private final static String SET_USER_BASE_CONTENT =
            "CardNo=%s\tPin=%s\tPassword=%s\tGroup=%d\tStartTime=%s\tEndTime=%s";
    private final static String SET_USER_EXTENT_CONTENT_NAME = "\tName=%s";
    private final static String SET_USER_EXTENT_CONTENT_VICECARD = "\tViceCard=%s";
    private final static String SET_USER_EXTENT_CONTENT_SUPERAUTHORIZE = "\tSuperAuthorize=%s";
    private final static String SET_USER_EXTENT_CONTENT_PRIVILEG = "\tPrivilege=%s";
    private final static String SET_USER_EXTENT_CONTENT_DISABLE = "\tDisable=%s";
    private final static String SET_USER_BASE_CONTENT_CHILD = "Pin=%s\r\n";

    private final static String DEL_USER_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    private final static String DEL_USER_CONTENT = "Pin=%s\r\n";

    /**
     * @param cmdUsers:
     * @param cmdDevice:
     * @Description 设置用户
     * @return: java.lang.String
     */
    public static String setUser(Collection<CmdUser> cmdUsers, CmdDevice cmdDevice) {
        if (null == cmdUsers || cmdUsers.size() <= 0) {
            return null;
        }
        // Every capability counts only when the device reports exactly "1". The flags are read
        // once and then apply to every user in the collection.
        boolean isSupportTimeEncode = "1".equals(cmdDevice.getDateFmtFunOn());
        boolean isSupportSupAuth = "1".equals(cmdDevice.getSupAuthrizeFunOn());
        boolean isSupportDisable = "1".equals(cmdDevice.getDisableUserFunOn());
        boolean isSupportIdCard = "1".equals(cmdDevice.getAccSupportFunList(30));
        //判断是否支持姓名，Name
        boolean isSupportName =
                "1".equals(cmdDevice.getUserNameFunOn()) || !CmdSecUtil.isC3Device(cmdDevice.getMachineType());
        //检查是否需要添加Privilege字段（标准设备使用）
        boolean isSupportManageAuth = CmdSecUtil.isStandaloneDevice(cmdDevice.getMachineType());

        StringBuffer cmdContent = new StringBuffer();
        for (CmdUser cmdUser : cmdUsers) {
            String cmd = "";

            // A missing date is sent as 0. Otherwise the date-format flag chooses encodeTime, and
            // encodeDate is used without it. The int 0 is widened to long and then boxed.
            Long start = (cmdUser.getStartTime() == null) ? 0 : (isSupportTimeEncode ? CmdSecUtil.encodeTime(cmdUser.getStartTime()) : CmdSecUtil.encodeDate(cmdUser.getStartTime()));
            Long end = (cmdUser.getEndTime() == null) ? 0 : (isSupportTimeEncode ? CmdSecUtil.encodeTime(cmdUser.getEndTime()) : CmdSecUtil.encodeDate(cmdUser.getEndTime()));

            cmd = String.format(SET_USER_BASE_CONTENT, cmdUser.getCardNo(), cmdUser.getPin(), cmdUser.getPassword(), cmdUser.getGroup(), start, end);
            // Name is sent when the device's name flag is "1", or whenever CmdSecUtil.isC3Device
            // says the machine type is not C3.
            if (isSupportName) {
                cmd += String.format(SET_USER_EXTENT_CONTENT_NAME, cmdUser.getName());
            }
            if (isSupportIdCard) {
                // A null vice card is sent as an empty value, "ViceCard=".
                cmd += String.format(SET_USER_EXTENT_CONTENT_VICECARD, Objects.nonNull(cmdUser.getViceCard()) ? cmdUser.getViceCard() : "");
            }
            if (isSupportSupAuth) {
                cmd += String.format(SET_USER_EXTENT_CONTENT_SUPERAUTHORIZE, cmdUser.getSuperAuthorize());
            }
            if (isSupportManageAuth) {
                // Privilege is added only for standalone machine types, and a null value is sent
                // as 0.
                cmd += String.format(SET_USER_EXTENT_CONTENT_PRIVILEG, Objects.nonNull(cmdUser.getPrivilege()) ? cmdUser.getPrivilege() : 0);
            }
            if (isSupportDisable) {
                String disabled = "0";
                // Disable is "1" only for Boolean TRUE. Both null and false give "0".
                if (Objects.nonNull(cmdUser.getDisabled()) && cmdUser.getDisabled()) {
                    disabled = "1";
                }
                cmd += String.format(SET_USER_EXTENT_CONTENT_DISABLE, disabled);
            }
            // Each user ends its own line, so the body has exactly one line per user, in iteration
            // order.
            cmd += "\r\n";
            cmdContent.append(cmd);
        }

        return SET_USER_HEAD + cmdContent.toString();
    }

    /**
     * @param cmdUsers:
     * @Description 设置用户
     * @return: java.lang.String
     */
    public static String setUserToChildDev(Collection<CmdUser> cmdUsers) {
        if (null == cmdUsers || cmdUsers.size() <= 0) {
            return null;
        }
        StringBuffer cmdContent = new StringBuffer();
        for (CmdUser cmdUser : cmdUsers) {
            // Child devices receive only the pin of each user, under the same update head.
            cmdContent.append(String.format(SET_USER_BASE_CONTENT_CHILD, cmdUser.getPin()));
        }

        return SET_USER_HEAD + cmdContent.toString();
    }

    /**
     * @param pins:
     * @Description 删除用户
     * @return: java.lang.String
     */
    public static String delUser(Collection<String> pins) {
        if (null == pins || pins.size() <= 0) {
            return null;
        }

        StringBuffer cmdContent = new StringBuffer();
        for (String pin : pins) {
            // One Pin line per entry, so duplicate pins are written twice.
            cmdContent.append(String.format(DEL_USER_CONTENT, pin));
        }

        return DEL_USER_HEAD + cmdContent;
    }

    /**
     * @Description 删除全部用户
     * @Param []
     * @return java.lang.String
     */
    public static String delAllUser() {
        // "*" deletes every user on the device.
        return DEL_USER_HEAD + "*\r\n";
    }

    /**
     * @Description 获取全部用户
     * @Param []
     * @return java.lang.String
     */
    public static String getAllUser() {
        // Both fielddesc and filter are "*", which asks for all fields of all users.
        return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", TABLE_NAME, "*", "*");
    }

    /**
     * @Description 获取用户总数数量
     * @Param []
     * @return java.lang.String
     */
    public static String getUserCount() {
        // Like the transaction count, this command has a trailing space and no line ending.
        return String.format("DATA COUNT %s ", TABLE_NAME);
    }

}
