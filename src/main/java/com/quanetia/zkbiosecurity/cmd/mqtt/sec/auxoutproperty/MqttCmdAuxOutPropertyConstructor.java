/*
 * Builds MQTT command JSON strings that set, clear or delete auxiliary-output settings on one
 * device, each gated by the device's support for the matching function id. Setting writes each DTO
 * as an element of an "auxOuts" array and starts a new command whenever the serialized size
 * reaches the device's package limit. Deleting sends device and output numbers only, and clearing
 * sends just the target. Every call uses its own builder and shares no state.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.auxoutproperty;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.AuxOutPropertyDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * AuxOut设备参数设置指令
 */

public class MqttCmdAuxOutPropertyConstructor {

    /**
     * Public, so callers can check the same function ids; each serves both as the capability key
     * and as the command name.
     */
    public static final String FUNC_ID_UPDATE = "cmd.data.update.auxOut";
    public static final String FUNC_ID_CLEAR  = "cmd.data.clear.auxOut";
    public static final String FUNC_ID_DELETE = "cmd.data.delete.auxOut";


    /**
     * 辅助输出点参数
     * [{
     *     "auxOutNum":1,
     *     "devNum":1,
     *     "exBoardNum":0,
     *     "address":1,
     *     "action":0,
     *     "tzListNum":1,
     *     "disable":0
     *   }]
     * @param cmdDevice 设备
     * @param auxOutProperties 设置的参数集合
     * @return 按最大包大小分包后的指令集合
     */
    public static List<String> setAuxOutProperty(CmdProDevice cmdDevice, List<AuxOutPropertyDTO> auxOutProperties){
        List<String> cmds = new ArrayList<>();
        //能力不支持或者集合为空
        if(auxOutProperties == null || !(auxOutProperties.size() > 0)
                || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)){
            return cmds;
        }
        // Same limit rule as for auxiliary inputs: 60000 bytes when unreported, otherwise
        // (reported - 1) * 1000, e.g. 31 gives 30000.
        Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? 60000 : (cmdDevice.getMaxPackageSize() - 1) * 1000;
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                .target(cmdDevice.getSn())
                .arrayKey("auxOuts");

        //定义自增长的下标
        int index = 0;
        // index counts positions within the current chunk and resets to 0 when a chunk is emitted;
        // i covers the full list.
        for(int i = 0; i < auxOutProperties.size(); i++){
            AuxOutPropertyDTO prop = auxOutProperties.get(i);
            // A null time-segment number is sent as 0, and disable is sent as 1 or 0.
            cmd.arrayIndex(index++)
                    .paramsArrayObj("auxOutNum", prop.getAuxOutNo())
                    .paramsArrayObj("devNum", prop.getDevId())
                    .paramsArrayObj("exBoardNum", prop.getExtBoardNo())
                    .paramsArrayObj("address", prop.getAddress())
                    .paramsArrayObj("action", prop.getAction())
                    .paramsArrayObj("tzListNum", (Objects.isNull(prop.getTimeSegNum()) ? 0L : prop.getTimeSegNum()))
                    .paramsArrayObj("disable", (prop.getDisable() ? 1 : 0));
            String builder = cmd.builder();
            //当前 [{},{},{}]自增长的下标到现在的数据已经超过了最大包
            if(builder.getBytes().length >= maxPackageSize){
                //删除上面存在的数据
                cmd.remove();
                //生成现在的指令
                String result = cmd.builder();
                //空置参数
                index = 0;
                //存在之前的指令
                cmds.add(result);

                // The item that crossed the limit starts the next chunk at index 0, so these
                // fields must stay identical to the block above.
                cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                        .target(cmdDevice.getSn())
                        .arrayKey("auxOuts");
                cmd.arrayIndex(index++)
                        .paramsArrayObj("auxOutNum", prop.getAuxOutNo())
                        .paramsArrayObj("devNum", prop.getDevId())
                        .paramsArrayObj("exBoardNum", prop.getExtBoardNo())
                        .paramsArrayObj("address", prop.getAddress())
                        .paramsArrayObj("action", prop.getAction())
                        .paramsArrayObj("tzListNum", (Objects.isNull(prop.getTimeSegNum()) ? 0L : prop.getTimeSegNum()))
                        .paramsArrayObj("disable", (prop.getDisable() ? 1 : 0));
            }

            //最后一次添加
            if(i+1 == auxOutProperties.size()){
                // The final item emits the open chunk, so the list always ends with the command
                // holding the last element.
                cmds.add(cmd.builder());
            }
        }
        return cmds;
    }

    /**
     * 删除全部的辅助输出点设置
     * @param cmdDevice 设备
     * @return 指令，不支持时为null
     */
    public static String delALLAuxOutProperty(CmdProDevice cmdDevice){
        if(!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)){
            return null;
        }
        // Null when the clear capability is missing; otherwise the command holds only the device
        // serial as target.
        return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }

    /**
     * 删除指定输出点参数
     * [{
     *   "devNum":1,
     *   "auxOutNum":1
     *   }]
     * @param cmdDevice 设备
     * @param auxOutProperties 删除的输出点集合
     * @return 指令，为空或不支持时为null
     */
    public static String delAuxOutProperty(CmdProDevice cmdDevice, Collection<AuxOutPropertyDTO> auxOutProperties){
        //为空或者不支持返回null 不构建JSON
        if(auxOutProperties == null || !(auxOutProperties.size() > 0)
                || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)){
            return null;
        }
        // One command carries every given point without size splitting; only devNum and auxOutNum
        // are read from each DTO.
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn())
                .arrayKey("auxOuts");
        int index = 0;
        for(AuxOutPropertyDTO prop : auxOutProperties){
            cmd.arrayIndex(index++)
                    .paramsArrayObj("devNum",prop.getDevId())
                    .paramsArrayObj("auxOutNum", prop.getAuxOutNo());
        }
        return cmd.builder();
    }

}
