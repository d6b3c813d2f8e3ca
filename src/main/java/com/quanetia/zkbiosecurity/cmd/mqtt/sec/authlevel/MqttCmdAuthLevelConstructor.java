/*
 * Builds MQTT command strings that set, delete or clear access levels on devices. Each method
 * returns null for empty input or when the CmdProDevice does not support the matching function id;
 * otherwise it chains an MqttCmdBuilder and returns the string from builder(). Overloads without a
 * serial-number list address only the device's own getSn(), while those with a list address the
 * listed devices.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.authlevel;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.AuthLevelDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.List;

/**
 * @Description 通行权限命令构造
 */
public class MqttCmdAuthLevelConstructor {

    /**
     * 设置通行权限
     *
     * @param cmdDevice ：MQTT命令设备
     * @param authLevels：通行权限列表
     * @return 命令
     */
    public static String setAuthLevel(CmdProDevice cmdDevice, List<AuthLevelDTO> authLevels) {
        // A list size is never negative, so size() <= 0 only catches an empty list; both null and
        // empty give null.
        if (authLevels == null || authLevels.size() <= 0) {
            return null;
        }
        if (cmdDevice.isSupportFuncId("cmd.data.update.tzAuth")) {
            // 构建PRO命令构造器
            MqttCmdBuilder cmd = new MqttCmdBuilder("cmd.data.update.tzAuth").target(cmdDevice.getSn()).arrayKey("tzAuths");
            // Each AuthLevelDTO becomes element i under tzAuths. levelNo is mapped to tzAuthNum
            // and timeSegNo to tzListNum, while startTime, endTime and threatLevel keep their
            // names; no value is checked for null here.
            for (int i = 0; i < authLevels.size(); i++) {
                cmd.arrayIndex(i)
                        .paramsArrayObj("tzAuthNum", authLevels.get(i).getLevelNo())
                        .paramsArrayObj("startTime", authLevels.get(i).getStartTime())
                        .paramsArrayObj("endTime", authLevels.get(i).getEndTime())
                        .paramsArrayObj("threatLevel", authLevels.get(i).getThreatLevel())
                        .paramsArrayObj("tzListNum", authLevels.get(i).getTimeSegNo());

            }
            return cmd.builder();
        }
        return null;
    }


    /**
     * 设置通行权限
     *
     * @param cmdDevice ：MQTT命令设备
     * @param targetDeviceSnList：目标设备SN
     * @param authLevels：通行权限列表
     * @return 命令
     */
    public static String setAuthLevel(CmdProDevice cmdDevice,List<String> targetDeviceSnList, List<AuthLevelDTO> authLevels) {
        // Uses the same checks and element mapping as the single-device overload; only the target
        // differs, coming from targetDeviceSnList while support is still checked on cmdDevice.
        if (authLevels == null || authLevels.size() <= 0) {
            return null;
        }
        if (cmdDevice.isSupportFuncId("cmd.data.update.tzAuth")) {
            // 构建PRO命令构造器
            MqttCmdBuilder cmd = new MqttCmdBuilder("cmd.data.update.tzAuth").target(targetDeviceSnList).arrayKey("tzAuths");
            for (int i = 0; i < authLevels.size(); i++) {
                cmd.arrayIndex(i)
                        .paramsArrayObj("tzAuthNum", authLevels.get(i).getLevelNo())
                        .paramsArrayObj("startTime", authLevels.get(i).getStartTime())
                        .paramsArrayObj("endTime", authLevels.get(i).getEndTime())
                        .paramsArrayObj("threatLevel", authLevels.get(i).getThreatLevel())
                        .paramsArrayObj("tzListNum", authLevels.get(i).getTimeSegNo());

            }
            return cmd.builder();
        }
        return null;
    }


    /**
     * 删除通行权限
     *
     * @param cmdDevice：MQTT命令设备
     * @param levelNoList：要删除的通行权限编号集合
     * @return 命令
     */
    public static String delAuthLevel(CmdProDevice cmdDevice, List<String> levelNoList) {
        if (levelNoList == null || levelNoList.size() <= 0) {
            return null;
        }
        // The level numbers go to the builder in one paramArray call under tzAuthNums, in list
        // order, with no per-element index.
        if (cmdDevice.isSupportFuncId("cmd.data.delete.tzAuth")) {
            // 构建PRO命令构造器
            MqttCmdBuilder cmd = new MqttCmdBuilder("cmd.data.delete.tzAuth").target(cmdDevice.getSn()).arrayKey("tzAuthNums")
                    .paramArray(levelNoList);
            return cmd.builder();
        }
        return null;
    }

    /**
     * 清空所有通行权限
     *
     * @param cmdDevice：MQTT命令设备
     * @return 命令
     */
    public static String delAllAuthLevel(CmdProDevice cmdDevice) {
        // Carries no payload besides the target; a device lacking the clear function id gets null.
        if (cmdDevice.isSupportFuncId("cmd.data.clear.tzAuth")) {
            return new MqttCmdBuilder("cmd.data.clear.tzAuth").target(cmdDevice.getSn()).builder();
        }
        return null;
    }

    /**
     * 清空所有通行权限
     *
     * @param cmdDevice：MQTT命令设备
     * @param targetDeviceSnList：目标设备SN
     * @return 命令
     */
    public static String delAllAuthLevel(CmdProDevice cmdDevice, List<String> targetDeviceSnList) {
        // Support is judged from cmdDevice alone, yet the command is addressed to every serial in
        // targetDeviceSnList.
        if (cmdDevice.isSupportFuncId("cmd.data.clear.tzAuth")) {
            return new MqttCmdBuilder("cmd.data.clear.tzAuth").target(targetDeviceSnList).builder();
        }
        return null;
    }
}
