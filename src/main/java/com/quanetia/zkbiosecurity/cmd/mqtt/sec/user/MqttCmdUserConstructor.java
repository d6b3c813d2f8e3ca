/*
 * Builds MQTT commands that send, delete, clear, list and count users on access devices. The two
 * setUser overloads split a large user list into several packets. Each packet is kept under a byte
 * limit derived from the device's maximum package size, and the packets are returned as a list
 * that is empty when nothing is sent. The remaining methods return one command string or null.
 * Single-device methods target the configuring device's serial number. Overloads that take a
 * serial list target those devices, but they still check the configuring device's support.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.user;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.UserDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 与personnel相关的命令构建
 *
 */
public class MqttCmdUserConstructor {

    /***
     * 下发人员到设备
     */
    public static final String FUNC_ID_UPDATE = "cmd.data.update.user";
    /***
     * 从设备删除指定人员
     */
    public static final String FUNC_ID_DELETE = "cmd.data.delete.user";
    /***
     * 清除设备所有人员
     */
    public static final String FUNC_ID_CLEAR = "cmd.data.clear.user";


    /***
     * 个人信息下发命令
     */
    public static List<String> setUser(CmdProDevice cmdDevice, List<UserDTO> cmdUsers) {
        // The list is returned empty when the input is null or empty or the device does not report
        // support, so callers get an empty list rather than null, unlike the other builders here.
        List<String> cmdList = new ArrayList<>();
        if (cmdUsers != null && cmdUsers.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKey("users");
            // arrayIndex numbers users within the current packet and restarts at 0 whenever a new
            // packet begins, while i walks the whole input list.
            int arrayIndex=0;
            // The limit is 60000 bytes when no maximum is configured. Otherwise it is one less
            // than the configured value, times 1000, so a configured 64 gives 63000.
            Integer maxPackageSize = cmdDevice.getMaxPackageSize()==null? 60000 : (cmdDevice.getMaxPackageSize()-1)*1000;
            for(int i=0; i<cmdUsers.size(); i++){
                mqttCmdBuilder
                        .arrayIndex(arrayIndex++)
                        .paramsArrayObj("pin",cmdUsers.get(i).getPin())
                        .paramsArrayObj("passwd",cmdUsers.get(i).getPasswd())
                        .paramsArrayObj("group",cmdUsers.get(i).getMulGroup())
                        .paramsArrayObj("startTime",cmdUsers.get(i).getStartTime())
                        .paramsArrayObj("endTime",cmdUsers.get(i).getEndTime())
                        .paramsArrayObj("firstName",cmdUsers.get(i).getFirstName())
                        .paramsArrayObj("lastName",cmdUsers.get(i).getLastName())
                        .paramsArrayObj("funSwitch",cmdUsers.get(i).getFunSwitch())
                        .paramsArrayObj("threatLevel",cmdUsers.get(i).getThreatLevel())
                        .paramsArrayObj("disable",cmdUsers.get(i).getDisable());
                // The whole packet is serialised after each user is added, so its size can be
                // checked before the next user goes in.
                String builder = mqttCmdBuilder.builder();
                // Size is measured in bytes of the platform default charset. Reaching the limit
                // exactly also starts a new packet.
                if(builder.getBytes().length >= maxPackageSize) {
                    // After remove(), the current packet is built and stored. A fresh builder with
                    // the same function id and target then takes user i as its entry 0, so that
                    // user is carried into the next packet.
                    mqttCmdBuilder.remove();
                    String result = mqttCmdBuilder.builder();
                    arrayIndex = 0;
                    cmdList.add(result);
                    mqttCmdBuilder = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("users");
                    mqttCmdBuilder
                            .arrayIndex(arrayIndex++)
                            .paramsArrayObj("pin", cmdUsers.get(i).getPin())
                            .paramsArrayObj("passwd", cmdUsers.get(i).getPasswd())
                            .paramsArrayObj("group", cmdUsers.get(i).getMulGroup())
                            .paramsArrayObj("startTime", cmdUsers.get(i).getStartTime())
                            .paramsArrayObj("endTime", cmdUsers.get(i).getEndTime())
                            .paramsArrayObj("firstName", cmdUsers.get(i).getFirstName())
                            .paramsArrayObj("lastName", cmdUsers.get(i).getLastName())
                            .paramsArrayObj("funSwitch", cmdUsers.get(i).getFunSwitch())
                            .paramsArrayObj("threatLevel", cmdUsers.get(i).getThreatLevel())
                            .paramsArrayObj("disable", cmdUsers.get(i).getDisable());
                }
                // On the last user, the packet in progress is added, so the list always ends with
                // the final, possibly partly filled, packet. For example, 250 users where adding
                // the 200th reaches the limit give two packets, and the second packet starts with
                // that user.
                if (i+1 == cmdUsers.size()){
                    cmdList.add(mqttCmdBuilder.builder());
                }
            }

        }
        return cmdList;
    }


    /***
     * 个人信息下发命令
     */
    public static List<String> setUser(CmdProDevice cmdDevice, List<String> targetDeviceSnList, List<UserDTO> cmdUsers) {
        // Uses the same packet splitting as the single-device setUser, but every packet, including
        // each restarted one, targets the given serial list. The size limit still comes from the
        // configuring device.
        List<String> cmdList = new ArrayList<>();
        if (cmdUsers != null && cmdUsers.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(targetDeviceSnList)
                    .arrayKey("users");
            int arrayIndex=0;
            Integer maxPackageSize = cmdDevice.getMaxPackageSize()==null? 60000 : (cmdDevice.getMaxPackageSize()-1)*1000;
            for(int i=0; i<cmdUsers.size(); i++){
                mqttCmdBuilder
                        .arrayIndex(arrayIndex++)
                        .paramsArrayObj("pin",cmdUsers.get(i).getPin())
                        .paramsArrayObj("passwd",cmdUsers.get(i).getPasswd())
                        .paramsArrayObj("group",cmdUsers.get(i).getMulGroup())
                        .paramsArrayObj("startTime",cmdUsers.get(i).getStartTime())
                        .paramsArrayObj("endTime",cmdUsers.get(i).getEndTime())
                        .paramsArrayObj("firstName",cmdUsers.get(i).getFirstName())
                        .paramsArrayObj("lastName",cmdUsers.get(i).getLastName())
                        .paramsArrayObj("funSwitch",cmdUsers.get(i).getFunSwitch())
                        .paramsArrayObj("threatLevel",cmdUsers.get(i).getThreatLevel())
                        .paramsArrayObj("disable",cmdUsers.get(i).getDisable());
                String builder = mqttCmdBuilder.builder();
                if(builder.getBytes().length >= maxPackageSize) {
                    mqttCmdBuilder.remove();
                    String result = mqttCmdBuilder.builder();
                    arrayIndex = 0;
                    cmdList.add(result);
                    mqttCmdBuilder = new MqttCmdBuilder(FUNC_ID_UPDATE).target(targetDeviceSnList).arrayKey("users");
                    mqttCmdBuilder
                            .arrayIndex(arrayIndex++)
                            .paramsArrayObj("pin", cmdUsers.get(i).getPin())
                            .paramsArrayObj("passwd", cmdUsers.get(i).getPasswd())
                            .paramsArrayObj("group", cmdUsers.get(i).getMulGroup())
                            .paramsArrayObj("startTime", cmdUsers.get(i).getStartTime())
                            .paramsArrayObj("endTime", cmdUsers.get(i).getEndTime())
                            .paramsArrayObj("firstName", cmdUsers.get(i).getFirstName())
                            .paramsArrayObj("lastName", cmdUsers.get(i).getLastName())
                            .paramsArrayObj("funSwitch", cmdUsers.get(i).getFunSwitch())
                            .paramsArrayObj("threatLevel", cmdUsers.get(i).getThreatLevel())
                            .paramsArrayObj("disable", cmdUsers.get(i).getDisable());
                }
                if (i+1 == cmdUsers.size()){
                    cmdList.add(mqttCmdBuilder.builder());
                }
            }

        }
        return cmdList;
    }

    /**
     * 从设备删除指定人员
     *
     * @param cmdDevice 设备cmd配置实体
     * @param pins      由人员pin组成的集合
     * @return 删除指定人员指令, 如果参数为空或者设备不支持此功能则返回 null
     */
    public static String delUser(CmdProDevice cmdDevice, List<String> pins) {
        if (pins != null && pins.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("pins")
                    .paramArray(pins)
                    .builder();
        }
        return null;
    }

    /**
     * 从设备清除全部人员
     *
     * @param cmdDevice 设备cmd配置实体
     * @return 删除全部人员指令, 如果设备不支持此功能则返回null
     */
    public static String clearUser(CmdProDevice cmdDevice) {
        // Clearing needs no input collection, unlike the delete commands, so only the device's
        // support decides between a command and null.
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }

    /**
     * 从设备清除全部人员
     *
     * @param cmdDevice 设备cmd配置实体
     * @return 删除全部人员指令, 如果设备不支持此功能则返回null
     */
    public static String clearUser(CmdProDevice cmdDevice, List<String> targetDeviceSnList) {
        // Clears users on each device in the serial list, gated on the configuring device's
        // support for the clear function id.
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(targetDeviceSnList)
                    .builder();
        }
        return null;
    }

    /**
     * 查询设备上人员指令
     *
     * @param cmdDevice 设备cmd配置实体
     * @return 查询人员指令，如果设备不支持此功能则返回null
     */
    public static String queryUser(CmdProDevice cmdDevice) {
        // Neither the query command nor the count command below carries parameters beyond the
        // target serial number.
        if (cmdDevice.isSupportFuncId("cmd.data.query.user")) {
            return new MqttCmdBuilder("cmd.data.query.user")
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }

    /**
     * 查询设备上人员数量指令
     *
     * @param cmdDevice 设备cmd配置实体
     * @return 查询人员数量指令，如果设备不支持此功能则返回null
     */
    public static String getUserCount(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId("cmd.data.count.user")) {
            return new MqttCmdBuilder("cmd.data.count.user")
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }

}
