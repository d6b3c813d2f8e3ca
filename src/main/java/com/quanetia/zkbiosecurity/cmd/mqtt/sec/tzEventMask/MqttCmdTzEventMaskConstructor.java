/*
 * Builds MQTT commands that add, delete or clear event-mask parameters on a single device,
 * addressed by its serial number. Each method checks the device's support for its function id. It
 * returns null when support is not reported, or when the input collection is null or empty.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.tzEventMask;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TzEventMaskParametersDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/***
 * 事件过滤命令构建
 *
 *
 */

public class MqttCmdTzEventMaskConstructor {
    
    public static final String FUNC_ID_UPDATE = "cmd.data.update.tzEventMask";
    public static final String FUNC_ID_DELETE = "cmd.data.delete.tzEventMask";
    public static final String FUNC_ID_CLEAR = "cmd.data.clear.tzEventMask";

    /**
     * 添加事件过滤参数
     *
     * @param cmdDevice                事件过滤相关实体
     * @param tzEventMaskParametersDTO 所需参数包装到实体中
     * @return 事件过滤参数指令
     */
    public static String setTzEventMaskParameters(CmdProDevice cmdDevice, Collection<TzEventMaskParametersDTO> tzEventMaskParametersDTO) {
        if (tzEventMaskParametersDTO != null && tzEventMaskParametersDTO.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKey("tzEventMasks");
            // Each DTO becomes one array entry, numbered from 0 in iteration order. Each entry
            // carries seven fields: mask number, door, device, time-zone list number, event type,
            // start time and end time.
            int index=0;
            for(TzEventMaskParametersDTO param:tzEventMaskParametersDTO){
                cmd.arrayKeyAndIndex("tzEventMasks",index++)
                        .paramsArrayObj("tzEventMaskNum",param.getTzEventMaskNum())
                        .paramsArrayObj("doorNum",param.getDoorNum())
                        .paramsArrayObj("devNum",param.getDevNum())
                        .paramsArrayObj("tzListNum",param.getTzListNum())
                        .paramsArrayObj("eventType",param.getEventType())
                        .paramsArrayObj("startTime",param.getStartTime())
                        .paramsArrayObj("endTime",param.getEndTime());
            }

            return cmd.builder();
        }
        return null;
    }
    /**
     * Wraps the single DTO in a one-element list and delegates to the collection version, so it
     * shares that method's support check and null result.
     */
    public static String setTzEventMaskParameters(CmdProDevice cmdDevice, TzEventMaskParametersDTO tzEventMaskParametersDTO) {
        List<TzEventMaskParametersDTO> tzEventMaskParameterList =new ArrayList<>();
        tzEventMaskParameterList.add(tzEventMaskParametersDTO);
        return setTzEventMaskParameters(cmdDevice,tzEventMaskParameterList);
    }

    /**
     * 删除过滤参数
     *
     * @param cmdDevice            事件过滤相关实体
     * @param tzEventMaskNums 由过滤参数的business_id组成的集合
     * @return 删除指定过滤参数指令, 如果参数为空或者设备不支持此功能则返回 null
     */
    public static String delTzEventMaskParameters(CmdProDevice cmdDevice, Collection<Long> tzEventMaskNums) {
        // Because of short-circuit order, a null or empty number collection returns null without
        // querying the device.
        if (tzEventMaskNums != null && tzEventMaskNums.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("tzEventMaskNums")
                    .paramArray(tzEventMaskNums)
                    .builder();
        }
        return null;
    }

    /**
     * 删除所有事件过滤参数
     *
     * @param cmdDevice 事件过滤相关实体
     * @return 删除所有事件过滤参数指令, 如果设备不支持此功能则返回 null
     */
    public static String clearTzEventMaskParameters(CmdProDevice cmdDevice) {
        // Clears every mask on the device, and no parameters are attached beyond the target serial
        // number.
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
        }
        return null;
    }
}
