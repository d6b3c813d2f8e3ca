/*
 * Builds MQTT commands that send, delete or clear linkage trigger groups. Every method returns
 * null when the device does not report support for its function id, and the methods that take an
 * input return null when it is null or empty. The send and delete-by-number methods address a list
 * of target serial numbers. The other two address the configuring device's own serial number.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.triggerGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TriggerGroupDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 联动分组命令构建
 *
 */
public class MqttCmdTriggerGroupConstructor {
    private static final String FUNC_ID_UPDATE = "cmd.data.update.triggerList";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.triggerList";
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.triggerList";


    /**
     * 联动分组数据下发
     *
     * @param cmdDevice 设备cmd配置实体
     * @return 联动数据下发指令
     */
    public static String setGroupToDev(CmdProDevice cmdDevice, List<String> targetSnList, Collection<TriggerGroupDTO> dtos) {
        if (dtos != null && !dtos.isEmpty() && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            // Groups the rows by group number, and each group becomes one array entry. The entries
            // follow the map's iteration order rather than the input order. A row whose group
            // number is null makes the collector throw.
            Map<Long, List<TriggerGroupDTO>> groupMap = dtos.stream().collect(Collectors.groupingBy(TriggerGroupDTO::getGroupNum));
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(targetSnList)
                    .arrayKey("triggerLists");
            // i numbers the array entries 0, 1, 2 across groups. For example, rows with group
            // numbers 5, 7 and 5 give two entries, and the entry for group 5 holds both of its
            // rows.
            int i=0;
            for (Long groupId : groupMap.keySet()) {
                List<TriggerGroupDTO> groupDtos = groupMap.get(groupId);
                JSONArray groupDatas = new JSONArray();
                for (TriggerGroupDTO groupDto : groupDtos) {
                    JSONObject data = new JSONObject(4);
                    // Each field is turned into a string by appending an empty string, so the
                    // number 3 is sent as "3" and a null value as "null".
                    data.put("devNum",groupDto.getDevNum()+"");
                    data.put("type",groupDto.getType()+"");
                    data.put("triggerNum",groupDto.getTriggerNum()+"");
                    groupDatas.add(data);
                }
                cmd.arrayIndex(i++)
                        .paramsArrayObj("triggerListNum", groupId)
                        .paramsArrayObj("triggerDatas",groupDatas);
            }
            return cmd.builder();
        }
        return null;
    }

    /**
     * 从设备删除指定联动分组
     *
     * @param cmdDevice 设备cmd配置实体
     * @param nums      由联动分组的business_id组成的集合
     * @return 删除指定联动分组指令，如果参数为空或者设备不支持此功能则返回 null
     */
    public static String delGroupToDev(CmdProDevice cmdDevice, List<String> targetSnList, Collection<String> nums) {
        if (nums != null && !nums.isEmpty() && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(targetSnList)
                    .arrayKey("triggerListNums")
                    .paramArray(nums).builder();
        }
        return null;
    }

    /**
     * 从设备删除指定联动类型的分组
     *
     * @param cmdDevice 设备cmd配置实体
     * @param type      联动类型
     * @return 删除指定联动类型的分组指令，如果参数为空或者设备不支持此功能则返回 null
     */
    public static String delGroupByTypeToDev(CmdProDevice cmdDevice, Short type) {
        // Reuses the delete function id but keys the array as types, so it sends a single-element
        // list holding the type instead of group numbers. The command targets only the configuring
        // device's own serial number.
        if (type != null && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            List<Short> types = new ArrayList<>();
            types.add(type);
            return new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("types")
                    .paramArray(types).builder();
        }
        return null;
    }

    /**
     * 从设备删除全部联动分组
     *
     * @param cmdDevice 设备cmd配置实体
     * @return 从设备删除全部联动分组指令，如果设备不支持此功能则返回 null
     */
    public static String delAllGroup(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }
}
