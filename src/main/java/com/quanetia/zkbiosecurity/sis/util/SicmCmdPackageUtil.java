package com.quanetia.zkbiosecurity.sis.util;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.sis.websocket.SicmWebsocketInfo;

import java.nio.ByteBuffer;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * 
 * @Description sicm 发送命令组包工具类
 *
 * @Title SicmCmdPackageUtil
 */
public class SicmCmdPackageUtil {
	
	/**
	 * 回复部分指令
	 * @param cmdId
	 * @param retCode
	 * @return 指令
	 * @throws Exception 
	 */
	public static ByteBuffer retCmd(int cmdId, int retCode) throws Exception{
		// The frame is a length header from SicmDataUtil followed by the UTF-8 JSON body.
		JSONObject retJson = new JSONObject();
		retJson.put("func", SicmConstUtil.COMMAND_RESULT);
		retJson.put("id", cmdId);
		retJson.put("data", retCode);
		byte[] jsonLength = SicmDataUtil.intToBytes(SicmDataUtil.getJsonLength(retJson));
		byte[] jsonData = retJson.toString().getBytes(SicmConstUtil.SICM_DECODING);
		byte[] retData = SicmDataUtil.byteMerger(jsonLength, jsonData);
		return ByteBuffer.wrap(retData);
	}
	
	/**
	 * 回复部分指令
	 * @param cmdId
	 * @param retCode
	 * @return 指令
	 * @throws Exception 
	 */
	public static ByteBuffer retCmd(String cmdId, int retCode) throws Exception{
		// Same frame as the int overload, but id keeps its string form in the JSON.
		JSONObject retJson = new JSONObject();
		retJson.put("func", SicmConstUtil.COMMAND_RESULT);
		retJson.put("id", cmdId);
		retJson.put("data", retCode);
		byte[] jsonLength = SicmDataUtil.intToBytes(SicmDataUtil.getJsonLength(retJson));
		byte[] jsonData = retJson.toString().getBytes(SicmConstUtil.SICM_DECODING);
		byte[] retData = SicmDataUtil.byteMerger(jsonLength, jsonData);
		return ByteBuffer.wrap(retData);
	}

	/**
	 * Same frame layout as retCmd, but func is client.result.register instead of command.result.
	 */
	public static ByteBuffer retCmdForRegister(String id, int retCode) throws Exception {
		JSONObject retJson = new JSONObject();
		retJson.put("func", "client.result.register");
		retJson.put("id", id);
		retJson.put("data", retCode);
		byte[] jsonLength = SicmDataUtil.intToBytes(SicmDataUtil.getJsonLength(retJson));
		byte[] jsonData = retJson.toString().getBytes(SicmConstUtil.SICM_DECODING);
		byte[] retData = SicmDataUtil.byteMerger(jsonLength, jsonData);
		return ByteBuffer.wrap(retData);
	}

    /**
     * @Title: sendRetCmd(回复部分指令)
     * @Param: [sn, id, retCode] 
     * @Return: boolean 
     */
    public static boolean sendRetCmd(String sn, String id, int retCode) throws Exception{
        // Returns true only when a connection is registered for sn. In that case the reply is sent
        // on it and the device is also marked online with a normal heartbeat.
        boolean ret = false;
        SicmWebsocketInfo websocketClient =SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
        if(websocketClient != null){
            // A blank or null id is swapped for a random number. A non-blank id passes through
            // unchanged.
            if(StringUtils.isBlank(id)){
                id = SicmDataUtil.createRadom() + "";
            }
            websocketClient.sendMsg(retCmd(id, retCode));
            ret = true;
            websocketClient.updateDevConnState(SicmConstUtil.DEV_STATE_ONLINE, false);
            websocketClient.updateDevOperateState(SicmConstUtil.DEV_HEARTBEAT,SicmConstUtil.NORMAL);
        }
        return ret;
    }


}
