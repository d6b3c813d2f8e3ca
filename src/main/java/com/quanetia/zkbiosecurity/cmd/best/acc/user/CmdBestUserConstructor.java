/*
 * Builds JSON command strings for user update, delete, clear, query and count, each through
 * CmdBestBuilder. A method returns null when the device does not support its function ID; setUser
 * and delUser also return null for a null or empty list. Each overload that takes a list of serial
 * numbers checks capability on the given device but sends the command to those serials instead of
 * the device's own serial.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.user;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestDataUtil;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.List;

/**
 * 用户新智能命令各种请求命令组装
 */
public class CmdBestUserConstructor {
    private static final String FUNC_ID_UPDATE = "cmd.data.update.user";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.user";
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.user";
    private static final String FUNC_ID_QUERY = "cmd.data.query.user";
    private static final String FUNC_ID_COUNT = "cmd.data.count.user";

    /**
     * 同步用户
     * @param cmdDevice 设备对象
     * @param cmdUsers  用户数据列表
     * @return          组装所得JSON字符串
     */
    public static String setUser(CmdDevice cmdDevice, List<CmdBestUser> cmdUsers){
        // Empty input returns null before the device is asked about support.
        if(cmdUsers == null || cmdUsers.isEmpty()){
            return null;
        }
        String funId = FUNC_ID_UPDATE;
        if(!cmdDevice.isSupportFuncId(funId)){
            return null;
        }

        // Each user becomes one element of the "users" array, and arrayIndex selects the element
        // the following paramsArrayObj calls fill.
        CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(funId).target(cmdDevice.getSn()).arrayKey("users");
        int arrayIndex = 0;
        for (CmdBestUser cmdUser : cmdUsers) {
            // Every user gets an entry, so the array indices run from 0 to size minus 1 with no
            // gaps. The start and end times pass through CmdBestDataUtil.dateTransfer. The
            // disabled flag goes out as the string "1" or "0", not as a boolean, and getDisabled()
            // must not return null.
            mqttCmdBuilder.arrayIndex(arrayIndex++)
                    .paramsArrayObj("pin", cmdUser.getPin())
                    .paramsArrayObj("passwd", cmdUser.getPassword())
                    .paramsArrayObj("group", cmdUser.getGroup())
                    .paramsArrayObj("startTime", CmdBestDataUtil.dateTransfer(cmdUser.getStartTime()))
                    .paramsArrayObj("endTime", CmdBestDataUtil.dateTransfer(cmdUser.getEndTime()))
                    .paramsArrayObj("firstName", cmdUser.getFirstName())
                    .paramsArrayObj("lastName", cmdUser.getLastName())
                    .paramsArrayObj("funSwitch", cmdUser.getFunSwitch())
                    .paramsArrayObj("threatLevel", cmdUser.getThreatLevel())
                    .paramsArrayObj("disable", cmdUser.getDisabled() ? "1" : "0");
        }
        return mqttCmdBuilder.builder();
    }

    /**
     * 同步用户(指定目标设备)
     * @param cmdDevice          设备对象
     * @param targetDeviceSnList 目标设备序列号列表
     * @param cmdUsers           用户数据列表
     * @return                   组装所得JSON字符串
     */
    public static String setUser(CmdDevice cmdDevice, List<String> targetDeviceSnList, List<CmdBestUser> cmdUsers){
        if(cmdUsers == null || cmdUsers.isEmpty()){
            return null;
        }
        String funId = FUNC_ID_UPDATE;
        if(!cmdDevice.isSupportFuncId(funId)){
            return null;
        }

        // Same payload as the single-device overload, but the command targets the given serial
        // list. Only cmdDevice decides whether the function is supported.
        CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(funId).target(targetDeviceSnList).arrayKey("users");
        int arrayIndex = 0;
        for (CmdBestUser cmdUser : cmdUsers) {
            mqttCmdBuilder.arrayIndex(arrayIndex++)
                    .paramsArrayObj("pin", cmdUser.getPin())
                    .paramsArrayObj("passwd", cmdUser.getPassword())
                    .paramsArrayObj("group", cmdUser.getGroup())
                    .paramsArrayObj("startTime", CmdBestDataUtil.dateTransfer(cmdUser.getStartTime()))
                    .paramsArrayObj("endTime", CmdBestDataUtil.dateTransfer(cmdUser.getEndTime()))
                    .paramsArrayObj("firstName", cmdUser.getFirstName())
                    .paramsArrayObj("lastName", cmdUser.getLastName())
                    .paramsArrayObj("funSwitch", cmdUser.getFunSwitch())
                    .paramsArrayObj("threatLevel", cmdUser.getThreatLevel())
                    .paramsArrayObj("disable", cmdUser.getDisabled() ? "1" : "0");
        }
        return mqttCmdBuilder.builder();
    }

    /**
     * 删除用户
     * @param cmdDevice 设备对象
     * @param pins      用户ID列表
     * @return          组装所得JSON字符串
     */
    public static String delUser(CmdDevice cmdDevice, List<String> pins){
        // An empty pin list returns null, so a delete command is never built with an empty "pins"
        // array.
        if(pins == null || pins.isEmpty()){
            return null;
        }

        String funId = FUNC_ID_DELETE;
        if(!cmdDevice.isSupportFuncId(funId)){
            return null;
        }
        // The pins are sent unchanged, in list order, as the "pins" array.
        return new CmdBestBuilder(funId).target(cmdDevice.getSn()).arrayKey("pins").paramArray(pins).builder();
    }

    /**
     * 清空所有用户
     * @param cmdDevice 设备对象
     * @return          组装所得JSON字符串
     */
    public static String clearUser(CmdDevice cmdDevice){
        String funId = FUNC_ID_CLEAR;
        if(!cmdDevice.isSupportFuncId(funId)){
            return null;
        }
        // Clear, query and count commands carry only the function ID and the target serial, with
        // no parameters.
        return new CmdBestBuilder(funId).target(cmdDevice.getSn()).builder();
    }

    /**
     * 清空所有用户(指定目标设备)
     * @param cmdDevice          设备对象
     * @param targetDeviceSnList 目标设备序列号列表
     * @return                   组装所得JSON字符串
     */
    public static String clearUser(CmdDevice cmdDevice, List<String> targetDeviceSnList){
        String funId = FUNC_ID_CLEAR;
        if(!cmdDevice.isSupportFuncId(funId)){
            return null;
        }
        // The support check still uses cmdDevice, even though the command goes to
        // targetDeviceSnList.
        return new CmdBestBuilder(funId).target(targetDeviceSnList).builder();
    }

    /**
     * 读取所有用户
     * @param cmdDevice 设备对象
     * @return          组装所得JSON字符串
     */
    public static String queryUser(CmdDevice cmdDevice){
        String funId = FUNC_ID_QUERY;
        if(!cmdDevice.isSupportFuncId(funId)){
            return null;
        }
        // This reads back all users; the command has no filter or paging parameters.
        return new CmdBestBuilder(funId).target(cmdDevice.getSn()).builder();
    }

    /**
     * 获取用户数量
     * @param cmdDevice 设备对象
     * @return          组装所得JSON字符串
     */
    public static String getUserCount(CmdDevice cmdDevice){
        String funId = FUNC_ID_COUNT;
        if(!cmdDevice.isSupportFuncId(funId)){
            return null;
        }
        // Only the count is requested here; the command carries no user data.
        return new CmdBestBuilder(funId).target(cmdDevice.getSn()).builder();
    }
}
