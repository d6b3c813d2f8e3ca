/*
 * Builds text commands that set, delete, clear and query rows of the SuperAuthorize table for one
 * device. Every public method first calls isSupportSuperAuthorize and returns null unless the
 * device's support flag is "1". Set and delete also return null for null or empty input. Otherwise
 * they put one CRLF-ended line per element after a single header, so each call yields exactly one
 * command string.
 */
package com.quanetia.zkbiosecurity.cmd.sec.superauthorize;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdSuperAuthorize;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 *
 * 超级授权命令构造器
 *
 */
public class CmdSuperAuthorizeConstructor {

    /**
     超级授权表
     */
    private static final String TABLE_NAME = "SuperAuthorize";

    private static final String SET_SUPERAUTHORIZE_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);

    /**
     * Each row has three tab-separated fields, filled in order with the pin, the device id and the
     * door number.
     */
    private static final String SET_SUPERAUTHORIZE_CONTENT = "Pin=%s\tDevID=%s\tDoorID=%s\r\n";

    private static final String DEL_SUPERAUTHORIZE_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);

    private static final String DEL_SUPERAUTHORIZE_CONTENT = "Pin=%s\r\n";


    /**
     * 下发超级授权 Pin=%s\tDevID=%s\tDoorID=%s
     * @param cmdSuperAuthorizes
     * @return 命令，设备不支持或入参为空时返回 null
     */
    public static String setSuperAuthorize(CmdDevice cmdDevice,Collection<CmdSuperAuthorize> cmdSuperAuthorizes){

        if (!isSupportSuperAuthorize(cmdDevice)){
            return null;
        }

        if (cmdSuperAuthorizes != null && cmdSuperAuthorizes.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            // Rows follow the collection's iteration order, and they all share the one header
            // added on return.
            cmdSuperAuthorizes.forEach((cmdSuperAuthorize) -> {
                cmdContent.append(String.format(SET_SUPERAUTHORIZE_CONTENT, cmdSuperAuthorize.getPin(), cmdSuperAuthorize.getDevId(),cmdSuperAuthorize.getDoorNo()));
            });
            return SET_SUPERAUTHORIZE_HEAD + cmdContent.toString();
        }
        return null;
    }


    /**
     * 按人员编号删除超级授权 Pin=%s
     * @param pins
     * @return 命令，设备不支持或入参为空时返回 null
     */
    public static String delSuperAuthorize(CmdDevice cmdDevice,Collection<String> pins) {

        if (!isSupportSuperAuthorize(cmdDevice)){
            return null;
        }

        if (pins != null && pins.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            pins.forEach((pin) -> {
                // Example: pins "1001" and "1002" give "DATA DELETE SuperAuthorize
                // Pin=1001\r\nPin=1002\r\n".
                cmdContent.append(String.format(DEL_SUPERAUTHORIZE_CONTENT, pin));
            });
            return DEL_SUPERAUTHORIZE_HEAD + cmdContent.toString();
        }
        return null;
    }

    /**
     * 删除所有的超级授权信息
     * @param cmdDevice
     * @return 命令，设备不支持时返回 null
     */
    public static String delAllSuperAuthorize(CmdDevice cmdDevice) {

        if (!isSupportSuperAuthorize(cmdDevice)){
            return null;
        }

        // The body is "*" instead of a Pin=... line, which is how this method expresses removing
        // all super authorizations.
        return DEL_SUPERAUTHORIZE_HEAD + "*\r\n";

    }


    /**
     * 是否支持超级授权（设备功能列表第 16 位为 1）
     * @param cmdDevice
     * @return
     */
    private static Boolean isSupportSuperAuthorize(CmdDevice cmdDevice){
        // cmdDevice must not be null, because getAccSupportFunList is called on it directly. Since
        // the flag is compared with the literal "1", a null or any other value counts as
        // unsupported.
        return "1".equals(cmdDevice.getAccSupportFunList(16));
    }


    /**
     * 获取所有的超级授权
     * @param cmdDevice
     * @return 查询命令，设备不支持时返回 null
     */
    public static String getAllSuperAuthorize(CmdDevice cmdDevice) {

        if (!isSupportSuperAuthorize(cmdDevice)){
            return null;
        }

        // Asks for every field ("*") under a "*" filter, and ends with CRLF like the other
        // commands.
        return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", TABLE_NAME, "*", "*");
    }
}
