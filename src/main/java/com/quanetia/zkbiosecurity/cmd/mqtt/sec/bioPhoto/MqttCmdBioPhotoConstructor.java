/*
 * Builds MQTT command JSON strings for a device's person biometric photos: sending photo paths,
 * removing them by person number, querying them and counting them. Each method returns null when
 * the device does not report support for the function id it uses. List-based methods place one
 * array element per input item, using the loop position as the array index. No state is kept
 * between calls.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.bioPhoto;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.biophoto.CmdBiophoto;

import java.util.List;

/**
 * 人员生物照片指令
 */
public class MqttCmdBioPhotoConstructor {
    /**
     * 下发人员生物照片-路径
     *  {
     *   "bioDatas": [
     *     {
     *       "pin": "string",
     *       "no": "0",
     *       "type": "string",
     *       "url": "string"
     *     }
     *   ]
     * }
     * @param cmdDevice 设备
     * @param cmdBiophotos 生物照片集合
     * @return 指令，为空或不支持时为null
     */
    public static String setBioPhotos(CmdProDevice cmdDevice, List<CmdBiophoto> cmdBiophotos){
        // Null or empty input and missing capability both give null, so nothing is built.
        if(!(cmdBiophotos != null && cmdBiophotos.size() > 0)
                || !cmdDevice.isSupportFuncId("cmd.data.update.bioPhoto")){
            return null;
        }

        MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.update.bioPhoto")
                .target(cmdDevice.getSn());

        for(int i = 0; i < cmdBiophotos.size(); i++){
            // "no" is always "0"; type and url are joined with "" so a null value becomes the text
            // "null".
            mqttCmdBuilder.arrayKeyAndIndex("bioDatas",i)
                    .params("pin",cmdBiophotos.get(i).getPin())
                    .params("no", "0")
                    .params("type",cmdBiophotos.get(i).getType()+"")
                    .params("url",cmdBiophotos.get(i).getUrl()+"");
        }

        return mqttCmdBuilder.builder();
    }

    /**
     *
     *  {
     *   "bioDatas": [
     *     {
     *       "pin": "string",
     *     },
     *     {
     *       "pin": "string",
     *     }
     *   ]
     * }
     * @param cmdDevice 设备
     * @param pins 人员编号集合
     * @return 指令，为空或不支持时为null
     */
    public static String delAllBioPhotos(CmdProDevice cmdDevice, List<String> pins){
        // This uses the update function id, not the delete one, and each element carries only
        // "pin".
        if(!(pins != null && pins.size() > 0)
                || !cmdDevice.isSupportFuncId("cmd.data.update.bioPhoto")){
            return null;
        }

        MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.update.bioPhoto")
                .target(cmdDevice.getSn());

        for(int i = 0; i < pins.size(); i ++){
            mqttCmdBuilder.arrayKeyAndIndex("bioDatas",i)
                    .params("pin",pins.get(i));
        }

        return mqttCmdBuilder.builder();
    }

    /**
     * 根据照片类型查询所有用户（所有用户）
     * @param cmdDevice 设备
     * @param type 0 其它
     *             1 JPG
     *             2 EVT-Event photo
     *             3 TFT-1 寸证件照
     * @return 指令，不支持时为null
     */
    public static String queryBioPhotos(CmdProDevice cmdDevice, String type){

        // Only the query capability is checked; type is not validated against the listed codes.
        if(!cmdDevice.isSupportFuncId("cmd.data.query.bioPhoto")){
            return null;
        }
        MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.query.bioPhoto")
                .target(cmdDevice.getSn());

        // With a null type, no type key is sent, which is how queryAllBioPhotos asks for every
        // photo.
        if(type != null){
            mqttCmdBuilder.params("type",type);
        }

        return mqttCmdBuilder.builder();
    }

    /**
     * 查询所有的生物照片
     * @param cmdDevice 设备
     * @return 指令，不支持时为null
     */
    public static String queryAllBioPhotos(CmdProDevice cmdDevice){
        // Delegates with a null type, so the capability check and the null return come from
        // queryBioPhotos.
        return queryBioPhotos(cmdDevice, null);
    }

    /**
     * 查询生物照片的总数
     * @param cmdDevice 设备
     * @return 指令，不支持时为null
     */
    public static String countAllBioPhotos(CmdProDevice cmdDevice){
        if(!cmdDevice.isSupportFuncId("cmd.data.count.bioPhoto")){
            return null;
        }
        // The count command carries only the target serial and no parameters.
        return new MqttCmdBuilder("cmd.data.count.bioPhoto")
                .target(cmdDevice.getSn())
                .builder();
    }


    /**
     * 删除指定的生物照片信息（pin）
     *  {
     *   "cmd": "cmd.data.delete.bioPhoto",
     *   "data": {
     *     "bioPhotos": [
     *       {
     *       "pin": "12"
     *       },
     *       {
     *       "pin": "121212"
     *       }
     *     ]
     *   }
     * }
     * @param cmdDevice 设备
     * @param pins 人员编号集合
     * @return 指令，为空或不支持时为null
     */
    public static String delBioPhotoByPin(CmdProDevice cmdDevice, List<String> pins){
        if(!(pins != null && pins.size() > 0)
                || !cmdDevice.isSupportFuncId("cmd.data.delete.bioPhoto")){
            return null;
        }

        MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.delete.bioPhoto")
                .target(cmdDevice.getSn());

        for(int i = 0; i < pins.size(); i ++){
            // Unlike the update methods, elements here are written with paramsArrayObj under the
            // "bioPhotos" key.
            mqttCmdBuilder.arrayKeyAndIndex("bioPhotos",i)
                    .paramsArrayObj("pin",pins.get(i));
        }

        return mqttCmdBuilder.builder();
    }

}
