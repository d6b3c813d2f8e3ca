/*
 * Builds MQTT command JSON strings that set, clear or delete auxiliary-input settings on one
 * device. Each method first checks that the device reports support for the matching function id.
 * The set path writes each DTO as one element of an "auxIns" array and splits that array into
 * several commands once the serialized size reaches the device's package limit. The clear command
 * carries only the target, and the delete command carries only device and input numbers. No state
 * is shared between calls, since every method starts a fresh MqttCmdBuilder.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.auxinproperty;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.AuxInPropertyDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 辅助输入点参数指令
 */
public class MqttCmdAuxInPropertyConstructor {


    /**
     * Each id is both the capability checked with isSupportFuncId and the command name given to
     * the builder.
     */
    private static final String FUNC_ID_UPDATE = "cmd.data.update.auxIn";
    private static final String FUNC_ID_CLEAR  = "cmd.data.clear.auxIn";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.auxIn";


    /**
     * 辅助输入点参数
     *[{
     *     "auxInNum":1,
     *     "devNum":1,
     *     "exBoardNum":0,
     *     "address":1,
     *     "tzListNum":1,
     *     "inputMode":0,
     *     "supervisedResistor":0,
     *     "disable":0,
     *     "inputType":1
     *     "funType":1
     *     "openDelay":"1,2"
     *   }]
     * @param cmdDevice 设备
     * @param auxInProperties 辅助输入点参数
     * @return 按最大包大小分包后的指令集合
     */
    public static List<String> setAuxInProperty(CmdProDevice cmdDevice, List<AuxInPropertyDTO> auxInProperties){
        // An empty list, not null, is returned when nothing can be sent, unlike the delete
        // methods, which return null.
        List<String> cmds = new ArrayList<>();
        //能力不支持或者集合为空
        if(auxInProperties == null || !(auxInProperties.size() > 0)
                || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)){
            return cmds;
        }

        // Byte limit per command: 60000 when the device reports no size, otherwise one less than
        // the reported value times 1000, so a reported 61 gives 60000 and a reported 10 gives
        // 9000.
        Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? 60000 : (cmdDevice.getMaxPackageSize() - 1) * 1000;
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                .target(cmdDevice.getSn())
                .arrayKey("auxIns");

        //定义下标
        int index = 0;
        // i walks the whole input list, while index is the position inside the current chunk's
        // array and restarts at 0 for each new chunk.
        for(int i = 0; i < auxInProperties.size(); i++){

            AuxInPropertyDTO auxInProperty = auxInProperties.get(i);
            // disable is sent as 1 or 0 rather than a boolean.
            cmd.arrayIndex(index++)
                    .paramsArrayObj("auxInNum", auxInProperty.getAuxInNo())
                    .paramsArrayObj("devNum", auxInProperty.getDevId())
                    .paramsArrayObj("exBoardNum", auxInProperty.getExtBoardNo())
                    .paramsArrayObj("address", auxInProperty.getAddress())
                    .paramsArrayObj("tzListNum", auxInProperty.getTimeSegNum())
                    .paramsArrayObj("inputMode", auxInProperty.getInputMode())
                    .paramsArrayObj("supervisedResistor", auxInProperty.getResistanceMode())
                    .paramsArrayObj("disable", (auxInProperty.getDisable() ? 1 : 0))
                    .paramsArrayObj("inputType", auxInProperty.getInputType());

            //重点说明：看能力集判断是否支持这个字段，支持就发送
            if(cmdDevice.isSupportExtendDelay()){
                // A blank or null delay is sent as an empty string, so the key is still present
                // whenever the device supports extended delay.
                cmd.paramsArrayObj("openDelay", StringUtils.isNotBlank(auxInProperty.getOpenDelay()) ? auxInProperty.getOpenDelay(): "");
            }

            //重点说明：看能力集判断是否支持这个字段，如果不支持就不发
            if(cmdDevice.isSupportAuxINFunType()){
                // A blank or null function type falls back to "0".
                cmd.paramsArrayObj("funType", StringUtils.isNotBlank(auxInProperty.getFunType()) ? auxInProperty.getFunType(): "0");
            }

            // The whole command, including the element just added, is serialized to measure its
            // size; getBytes uses the platform default charset.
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
                // The overflowing element is written again at index 0 of a fresh builder, with the
                // same fields and capability checks as above, so any field added to one block must
                // be added to the other.
                cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                        .target(cmdDevice.getSn())
                        .arrayKey("auxIns");
                cmd.arrayIndex(index++)
                        .paramsArrayObj("auxInNum", auxInProperty.getAuxInNo())
                        .paramsArrayObj("devNum", auxInProperty.getDevId())
                        .paramsArrayObj("exBoardNum", auxInProperty.getExtBoardNo())
                        .paramsArrayObj("address", auxInProperty.getAddress())
                        .paramsArrayObj("tzListNum", auxInProperty.getTimeSegNum())
                        .paramsArrayObj("inputMode", auxInProperty.getInputMode())
                        .paramsArrayObj("supervisedResistor", auxInProperty.getResistanceMode())
                        .paramsArrayObj("disable", (auxInProperty.getDisable() ? 1 : 0))
                        .paramsArrayObj("inputType", auxInProperty.getInputType());
                if(cmdDevice.isSupportExtendDelay()){
                    cmd.paramsArrayObj("openDelay", StringUtils.isNotBlank(auxInProperty.getOpenDelay()) ? auxInProperty.getOpenDelay(): "");
                }
                if(cmdDevice.isSupportAuxINFunType()){
                    cmd.paramsArrayObj("funType", StringUtils.isNotBlank(auxInProperty.getFunType()) ? auxInProperty.getFunType(): "0");
                }

            }

            //最后一次添加
            if(i+1 == auxInProperties.size()){
                // The last item flushes whatever chunk is open. For example, with five items where
                // adding the fourth reaches the limit, items one to three are emitted at i = 3 and
                // items four and five at i = 4.
                cmds.add(cmd.builder());
            }
        }

        return cmds;
    }

    /**
     * 删除所有辅助输入点设置
     * @param cmdDevice 设备
     * @return 指令，不支持时为null
     */
    public static String delALLAuxInProperty(CmdProDevice cmdDevice){
        // Returns null when the device lacks the clear capability.
        if(!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)){
            return null;
        }
        return new MqttCmdBuilder(FUNC_ID_CLEAR)
                .target(cmdDevice.getSn())
                .builder();
    }

    /**
     * 删除指定输入点的参数
     * [{
     *   "devNum":1,
     *   "auxInNum":1
     *   }]
     * @param cmdDevice 设备
     * @param auxInProperties 指定的输入点
     * @return 指令，为空或不支持时为null
     */
    public static String delAuxInProperty(CmdProDevice cmdDevice, Collection<AuxInPropertyDTO> auxInProperties){
        //为空或者不支持返回null 不构建JSON
        if(auxInProperties == null || !(auxInProperties.size() > 0)
                || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)){
            return null;
        }
        // All given points go into one command, with no size-based splitting.
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn())
                .arrayKey("auxIns");
        int index = 0;
        for(AuxInPropertyDTO prop : auxInProperties){
            // devNum and auxInNum alone identify each point to delete; the other DTO fields are
            // ignored.
            cmd.arrayIndex(index++)
                    .paramsArrayObj("devNum",prop.getDevId())
                    .paramsArrayObj("auxInNum", prop.getAuxInNo());
        }
        return cmd.builder();
    }

}
