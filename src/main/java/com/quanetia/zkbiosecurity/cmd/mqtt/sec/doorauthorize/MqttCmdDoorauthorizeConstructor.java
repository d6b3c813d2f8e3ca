/*
 * Builds MQTT command strings that grant, revoke or clear door time-zone authorizations on one
 * device. Grant and revoke turn each DoorauthorizeDTO into an entry of the doorTZAuths array. Each
 * entry holds a door number, a device number, an authorization number and, when present, a list of
 * door numbers. The two clear variants send either a list of authorization numbers or no payload.
 * Each method returns null when a given list is null or empty or when the device lacks the
 * function ID.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.doorauthorize;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DoorauthorizeDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 门禁授权
 */
public class MqttCmdDoorauthorizeConstructor {

    public final static String FUNC_ID_UPDATE = "cmd.data.update.doorTZAuth";
    public final static String FUNC_ID_DELETE = "cmd.data.delete.doorTZAuth";
    public final static String FUNC_ID_CLEAR = "cmd.data.clear.doorTZAuth";


    /**
     * 门禁授权
     *
     * @param cmdDevice      设备
     * @param cmdDoorauthorizes cmdDoorauthorizeList
     */
    public static String setDoorauthorize(CmdProDevice cmdDevice, List<DoorauthorizeDTO> cmdDoorauthorizes) {
        if (cmdDoorauthorizes != null && cmdDoorauthorizes.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            int size = cmdDoorauthorizes.size();
            MqttCmdBuilder cmdBuilder = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn());
            for (int i = 0; i < size; i++) {
                // Array key and index are set together for each i, so the third DTO fills
                // doorTZAuths slot 2.
                cmdBuilder.arrayKeyAndIndex("doorTZAuths", i)
                        .paramsArrayObj("doorNum", StringUtils.isNotEmpty(cmdDoorauthorizes.get(i).getDoorNum()) ? cmdDoorauthorizes.get(i).getDoorNum() : "0")
                        .paramsArrayObj("devNum", cmdDoorauthorizes.get(i).getDevNum())
                        .paramsArrayObj("tzAuthNum", cmdDoorauthorizes.get(i).getAuthNum());
                // doorNums is added only for a non-empty list, copied into a fresh JSONArray.
                // Otherwise the entry carries just the single doorNum.
                if (cmdDoorauthorizes.get(i).getDoorNums() != null && !cmdDoorauthorizes.get(i).getDoorNums().isEmpty()) {
                    JSONArray json = new JSONArray();
                    json.addAll(cmdDoorauthorizes.get(i).getDoorNums());
                    cmdBuilder.paramsArrayObj("doorNums", json);
                }

            }
            return cmdBuilder.builder();
        }

        return null;
    }


    /**
     * 删除门禁授权
     *
     * @param cmdDevice             设备
     * @param cmdDoorauthorizes copyDoorauthorize
     */
    public static String delDoorauthorize(CmdProDevice cmdDevice, List<DoorauthorizeDTO> cmdDoorauthorizes) {
        if (cmdDoorauthorizes != null && cmdDoorauthorizes.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("doorTZAuths");
            for (int i = 0;i<cmdDoorauthorizes.size();i++){
                cmd.arrayIndex(i)
                        .paramsArrayObj("doorNum", StringUtils.isNotEmpty(cmdDoorauthorizes.get(i).getDoorNum()) ? cmdDoorauthorizes.get(i).getDoorNum() : "0")
                        .paramsArrayObj("devNum", cmdDoorauthorizes.get(i).getDevNum())

                ;
                // isNotBlank also skips whitespace-only values, so a revoke entry with no usable
                // authorization number names only the door and device.
                if (StringUtils.isNotBlank(cmdDoorauthorizes.get(i).getAuthNum())) {
                    cmd.paramsArrayObj("tzAuthNum", cmdDoorauthorizes.get(i).getAuthNum());
                }
                if (cmdDoorauthorizes.get(i).getDoorNums() != null&& !cmdDoorauthorizes.get(i).getDoorNums().isEmpty()) {
                    JSONArray json = new JSONArray();
                    json.addAll(cmdDoorauthorizes.get(i).getDoorNums());
                    cmd.paramsArrayObj("doorNums", json);
                }
            }

            return cmd.builder();
        }

        return null;
    }

    /**
     * 清空门禁数据
     *
     * @param cmdDevice 设备
     * @param authNo    授权编号列表
     */
    public static String clearDoorauthorize(CmdProDevice cmdDevice, List<String> authNo) {
        // This variant checks and sends the delete function ID rather than the clear one, with
        // authorization numbers under tzAuthNums. It therefore depends on delete support, not
        // clear support.
        if (authNo != null && authNo.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("tzAuthNums")
                    .paramArray(authNo)
                    .builder();
        }

        return null;
    }

    /**
     * 清空门禁数据
     *
     * @param cmdDevice 设备
     */
    public static String clearDoorauthorize(CmdProDevice cmdDevice) {
        // With no list, the clear function ID is sent with only the target and no payload.
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(cmdDevice.getSn())
                    .builder();
        }

        return null;
    }


}
