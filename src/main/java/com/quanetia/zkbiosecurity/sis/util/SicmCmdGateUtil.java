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
 * @Title SicmCmdGateUtil
 */
public class SicmCmdGateUtil {
	
	/**
	 * 回复部分指令
	 * @param cmdId
	 * @param retCode
	 * @return 指令
	 * @throws Exception 
	 */
	public static ByteBuffer retCmd(int cmdId, int retCode) throws Exception{
		// The frame is a length header from SicmDataUtil followed by the UTF-8 JSON body, with
		// func, id and data keys.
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
	 * @param func
	 * @param data
	 * @return 指令
	 * @throws Exception 
	 */
	public static ByteBuffer retCmd(String cmdId, int retCode, String func, JSONObject data) throws Exception{
		// Unlike retCmd(int, int), this frame has no length header and uses event and code keys.
		// data is nested exactly as given.
		JSONObject retJson = new JSONObject();
		retJson.put("event", func);
		retJson.put("id", cmdId);
		retJson.put("code", retCode);
		retJson.put("data", data);
		byte[] jsonData = retJson.toString().getBytes(SicmConstUtil.SICM_DECODING);
		return ByteBuffer.wrap(jsonData);
	}

	/**
	 * Reply to a login, sent as event device.upload.login with the device serial nested at
	 * data.params.sn. No length header is added.
	 */
	public static ByteBuffer retCmdForRegister(String id, int retCode, String sn) throws Exception {
		JSONObject retJson = new JSONObject();
		JSONObject params = new JSONObject();
		JSONObject paramsData = new JSONObject();
		paramsData.put("sn",sn);
		params.put("params",paramsData);
		retJson.put("event", SicmConstUtil.PERCEPTION_UPDATE_LOGIN);
		retJson.put("id", id);
		retJson.put("code", retCode);
		retJson.put("data", params);
		byte[] jsonData = retJson.toString().getBytes(SicmConstUtil.SICM_DECODING);
		return ByteBuffer.wrap(jsonData);
	}
	
    /**
     * @Title: sendRetCmd(回复部分指令)
     * @Param: [sn, id, retCode] 
     * @Return: boolean 
     */
    public static boolean sendRetCmd(String sn, String id, int retCode) throws Exception{
        JSONObject jsonObject = new JSONObject();
        boolean ret = false;
        // Only a device with a registered connection for sn is sent the reply and has its state
        // refreshed. Otherwise the method returns false and does nothing else.
        SicmWebsocketInfo websocketClient =SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
        if(websocketClient != null){
            // A blank or null id is replaced by a random number. A non-blank id is kept as it is.
            if(StringUtils.isBlank(id)){
                id = SicmDataUtil.createRadom() + "";
            }
            websocketClient.sendMsg(retCmd(id, retCode,"",jsonObject));
            ret = true;
            // Marks the device online and sets its heartbeat operate state to NORMAL.
            websocketClient.updateDevConnState(SicmConstUtil.DEV_STATE_ONLINE, false);
            websocketClient.updateDevOperateState(SicmConstUtil.DEV_HEARTBEAT,SicmConstUtil.NORMAL);
        }
        return ret;
    }


}
