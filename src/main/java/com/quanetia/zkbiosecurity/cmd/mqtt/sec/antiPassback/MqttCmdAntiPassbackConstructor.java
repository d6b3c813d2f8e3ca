/*
 * Builds MQTT command strings that add, remove or clear anti-passback rules and the links between
 * persons and those rules on target devices. Each method first checks its input, then asks the
 * given CmdProDevice whether it supports the matching function id. Only then does it chain calls
 * on a new MqttCmdBuilder: target devices, an array key, then either one indexed element per DTO
 * or a plain id array, and finally builder() to produce the string. Empty input or an unsupported
 * function id returns null instead of a command.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.antiPassback;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.AntiPassbackDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description 反潜规则 mqtt 命令
 */
public class MqttCmdAntiPassbackConstructor {

    /**
     * Each function id is passed both to the support check and to the builder, so the id a device
     * is checked for is the id it receives.
     */
    private static final String FUNC_ID_UPDATE = "cmd.data.update.antiPassBack";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.antiPassBack";
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.antiPassBack";
    private static final String FUNC_ID_UPDATE_USER = "cmd.data.update.userAntiPassBack";
    private static final String FUNC_ID_DELETE_USER = "cmd.data.delete.userAntiPassBack";
    private static final String FUNC_ID_CLEAR_USER = "cmd.data.clear.userAntiPassBack";

    /**
     * 下发反潜规则
     * @param cmdDevice 支持下发反潜规则数据类型和FUNC_ID的设备
     * @param targetSnList 待下发的设备sn
     * @param dtos 参数
     * @return 命令
     */
    public static String setAntiPassback(CmdProDevice cmdDevice, List<String> targetSnList, Collection<AntiPassbackDTO> dtos) {
        // A null or empty collection returns null before the device is consulted, so no empty
        // update is built.
        if (dtos == null || dtos.isEmpty()) {
            return null;
        }
        if (cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(targetSnList).arrayKey("antiPassBacks");
            int i = 0;
            for (AntiPassbackDTO dto : dtos) {
                // i counts from 0 in the collection's iteration order, so each DTO gets its own
                // element index under antiPassBacks. Unlike rule and the trigger list numbers,
                // resetTiming is tested only for null, so an empty string is sent as is. For
                // example, null gives "0", "0" gives "24" and "5" stays "5".
                cmd.arrayIndex(i++)
                        .paramsArrayObj("antiPassBackNum", dto.getAntiPassbackNum())
                        .paramsArrayObj("mode", dto.getMode())
                         // 为空时默认为"0"
                        .paramsArrayObj("rule", StringUtils.isNotEmpty(dto.getRule()) ? dto.getRule() : "0")
                         // 为空时默认为"0"
                        .paramsArrayObj("entryTriggerListNum", StringUtils.isNotEmpty(dto.getEntryGroupNum()) ? dto.getEntryGroupNum() : "0")
                        // 为空时默认为"0"
                        .paramsArrayObj("exitTriggerListNum", StringUtils.isNotEmpty(dto.getExitGroupNum()) ? dto.getExitGroupNum() : "0")
                        // 为空时下发"0"，为"0"时下发"24"
                        .paramsArrayObj("resetTiming", Objects.nonNull(dto.getResetTiming()) ? ("0".equals(dto.getResetTiming()) ? "24" : dto.getResetTiming()) : "0");
                // The four optional keys are added only when non-null, so a DTO without them
                // produces an element with just the six fixed keys.
                if (Objects.nonNull(dto.getResetInterval())) {
                    cmd.paramsArrayObj("resetInterval", dto.getResetInterval());
                }
                if (Objects.nonNull(dto.getStartTime())) {
                    cmd.paramsArrayObj("startTime", dto.getStartTime());
                }
                if (Objects.nonNull(dto.getEndTime())) {
                    cmd.paramsArrayObj("endTime", dto.getEndTime());
                }
                if (Objects.nonNull(dto.getTzListNum())) {
                    cmd.paramsArrayObj("tzListNum", dto.getTzListNum());
                }
            }
            return cmd.builder();
        }
        // Reached when the device lacks the update function id; callers get null here just as they
        // do for empty input.
        return null;
    }

    /**
     * 删除反潜规则
     * @param cmdDevice 支持下发反潜规则数据类型和FUNC_ID的设备
     * @param targetSnList 待下发的设备sn
     * @param ids 反潜规则
     * @return 命令
     */
    public static String delAntiPassback(CmdProDevice cmdDevice,List<String> targetSnList, Collection<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return null;
        }
        if (cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            // All ids go to the builder in one paramArray call under antiPassBackNums, with no
            // per-element index, unlike the DTO-based methods.
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE).target(targetSnList).arrayKey("antiPassBackNums")
                    .paramArray(ids);
            return cmd.builder();
        }
        return null;
    }

    /**
     * 删除所有反潜规则
     * @param cmdDevice 支持下发反潜规则数据类型和FUNC_ID的设备
     * @return 命令
     */
    public static String delAllAntiPassback(CmdProDevice cmdDevice) {
        // Unlike the list-based methods, clearing targets only the device's own serial number from
        // getSn() and carries no payload. cmdDevice must be non-null here, as in every method.
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
        }
        return null;
    }

    /**
     * 将人员关联到反潜规则
     * @param cmdDevice 支持下发反潜规则数据类型和FUNC_ID的设备
     * @param targetSnList 待下发的设备sn
     * @param dtos 参数
     * @return 命令
     */
    public static String updateAntiUser(CmdProDevice cmdDevice,List<String> targetSnList, Collection<AntiPassbackDTO> dtos) {
        if (dtos == null || dtos.isEmpty()) {
            return null;
        }
        if (cmdDevice.isSupportFuncId(FUNC_ID_UPDATE_USER)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE_USER).target(targetSnList).arrayKey("userAntiPassBacks");
            int i = 0;
            for (AntiPassbackDTO dto : dtos) {
                // Each element carries the rule number and a pin; a null or empty pin is sent as
                // an empty string rather than being omitted.
                cmd.arrayIndex(i++)
                        .paramsArrayObj("antiPassBackNum", dto.getAntiPassbackNum())
                        .paramsArrayObj("pin", StringUtils.isNotEmpty(dto.getPin()) ? dto.getPin() : "");
            }
            return cmd.builder();
        }
        return null;
    }

    /**
     * 取消人员关联到反潜规则
     * @param cmdDevice 支持下发反潜规则数据类型和FUNC_ID的设备
     * @param targetSnList 待下发的设备sn
     * @param dtos 参数
     * @return 命令
     */
    public static String deleteAntiUser(CmdProDevice cmdDevice,List<String> targetSnList, Collection<AntiPassbackDTO> dtos) {
        if (dtos == null || dtos.isEmpty()) {
            return null;
        }
        if (cmdDevice.isSupportFuncId(FUNC_ID_DELETE_USER)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE_USER).target(targetSnList).arrayKey("userAntiPassBacks");
            int i = 0;
            for (AntiPassbackDTO dto : dtos) {
                // Builds the same element shape as updateAntiUser and differs only in function id,
                // so a delete element matches the update element for the same rule number and pin.
                cmd.arrayIndex(i++)
                        .paramsArrayObj("antiPassBackNum", dto.getAntiPassbackNum())
                        .paramsArrayObj("pin", StringUtils.isNotEmpty(dto.getPin()) ? dto.getPin() : "");
            }
            return cmd.builder();
        }
        return null;
    }

    /**
     * 删除所有人员关联到反潜规则
     * @param cmdDevice 支持下发反潜规则数据类型和FUNC_ID的设备
     * @return 命令
     */
    public static String clearAntiUser(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR_USER)) {
            // Like delAllAntiPassback, this clear command is addressed only to cmdDevice.getSn().
            return new MqttCmdBuilder(FUNC_ID_CLEAR_USER).target(cmdDevice.getSn()).builder();
        }
        return null;
    }
}
