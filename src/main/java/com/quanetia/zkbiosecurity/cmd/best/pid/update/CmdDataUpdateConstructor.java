/*
 * Builds update commands that change one part of a stored user, identified by pin, or the
 * direction setting. Every method obtains a CmdBest for its func id, fills a params object and
 * stamps it with the current time in seconds. It then wraps that object as {"params": ...} and
 * sets it as the payload. The three user methods share one func id and differ only in which key
 * carries the new data: picture, photo or biodatas.
 */
package com.quanetia.zkbiosecurity.cmd.best.pid.update;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.cmd.best.pid.bean.CmdDataBioData;

import java.util.List;

/**
 * @description: 该类用于验证平台至计算盒子的指令
 */
public class CmdDataUpdateConstructor {

    /**
     * 平台到计算盒子
     */

    private static final String CMD_DATA_UPDATE_USER = "cmd.data.update.user";
    private static final String CMD_DATA_DEVICE_DIRECTION = "cmd.data.device.direction";


    //修改照片
    public static CmdBest setCmdDataUpdateUserPicture(String userId,String picture){
        CmdBest cmdBest = CmdBest.generalCmd(CMD_DATA_UPDATE_USER);
        JSONObject params = new JSONObject();
        params.put("picture", picture);
        params.put("pin", userId);
        // Integer division drops the milliseconds, so 5,999 ms gives 5 and the stamp is whole
        // seconds since the epoch. Two calls within the same second get the same stamp.
        long time = System.currentTimeMillis()/1000;
        long aLong = Long.valueOf(time);
        params.put("update_time", aLong);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("params", params);
        cmdBest.setPayload(jsonObject);

        return cmdBest;
    }


    //修改相片
    public static CmdBest setCmdDataUpdateUserPhoto(String userId,String picture){
        CmdBest cmdBest = CmdBest.generalCmd(CMD_DATA_UPDATE_USER);
        JSONObject params = new JSONObject();
        // Same command as the picture method, but the image goes under the photo key instead.
        params.put("photo", picture);
        params.put("pin", userId);
        long time = System.currentTimeMillis()/1000;
        long aLong = Long.valueOf(time);
        params.put("update_time", aLong);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("params", params);
        cmdBest.setPayload(jsonObject);

        return cmdBest;
    }

    //修改生物特征识别数据
    public static CmdBest setCmdDataUpdateUserBiodatas(String userId, List<CmdDataBioData> picture){
        CmdBest cmdBest = CmdBest.generalCmd(CMD_DATA_UPDATE_USER);
        JSONObject params = new JSONObject();
        // The list is stored by reference, so it is turned into JSON only when the payload is
        // serialized.
        params.put("biodatas", picture);
        params.put("pin", userId);
        long time = System.currentTimeMillis()/1000;
        long aLong = Long.valueOf(time);
        params.put("update_time", aLong);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("params", params);
        cmdBest.setPayload(jsonObject);

        return cmdBest;
    }

    //修改方向配置
    public static CmdBest setCmdDataDeviceDirectionIcCardAllow(String icCardAllow){
        CmdBest cmdBest = CmdBest.generalCmd(CMD_DATA_DEVICE_DIRECTION);
        JSONObject params = new JSONObject();

        params.put("ic_card_allow",icCardAllow );
        long time = System.currentTimeMillis()/1000;
        long aLong = Long.valueOf(time);
        // This command carries no pin. It stamps the time under direction_update_time instead of
        // update_time.
        params.put("direction_update_time", aLong);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("params", params);
        cmdBest.setPayload(jsonObject);


        return cmdBest;
    }

}
