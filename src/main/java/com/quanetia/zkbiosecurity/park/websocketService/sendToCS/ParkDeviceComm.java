/*
 * Builds serialized websocket messages for lane devices: serial payloads for voice and display,
 * and gate-open commands. Each of these is returned as a string for the caller to send, while a
 * device search is pushed straight out through ChannelService.
 */
package com.quanetia.zkbiosecurity.park.websocketService.sendToCS;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.bean.ParkWebsocketMsg;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.park.websocketService.ChannelService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkDeviceComm {
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ChannelService channelService;

    /**
     * 串口数据（字节数组，转为Base64发送）
     */
    public String serialSend(String devIp, byte[] pData,int opType){
        // Encodes the bytes with ParkWebCommonUtil.byteToBase64 so content has the same form as in
        // the string overload; opType passes through unchanged.
        ParkWebsocketMsg websocketMsg = new ParkWebsocketMsg("voiceDisplay");
        JSONObject dataObj = new JSONObject();
        String base64Str = ParkWebCommonUtil.byteToBase64(pData);
        dataObj.put("devIp",devIp);
        dataObj.put("opType",opType);
        dataObj.put("content",base64Str);
        websocketMsg.setData(dataObj.toJSONString());
        return JSONObject.toJSONString(websocketMsg);
    }


    /**
     * 串口数据（已为Base64编码）
     */
    public String serialSend(String devIp, String base64Data,int opType){
        // The string is placed in content as given, with no check that it is Base64.
        ParkWebsocketMsg websocketMsg = new ParkWebsocketMsg("voiceDisplay");
        JSONObject dataObj = new JSONObject();
        dataObj.put("devIp",devIp);
        dataObj.put("opType",opType);
        dataObj.put("content",base64Data);
        websocketMsg.setData(dataObj.toJSONString());
        return JSONObject.toJSONString(websocketMsg);
    }

    /**
     * 开闸
     */
    public String openGate(String devIp,int chnId){
        // The open duration is read from the parameters on every call and sent as a string. The
        // keys ChnId and NDuration keep their capitals.
        ParkWebsocketMsg websocketMsg = new ParkWebsocketMsg("openChannelGate");
        JSONObject data = new JSONObject();
        String nDuration = parkParamsService.getOpenChannelTime();
        data.put("devIp",devIp);
        data.put("ChnId",chnId);
        data.put("NDuration", nDuration);
        websocketMsg.setData(data.toString());
        return JSONObject.toJSONString(websocketMsg);
    }

    /**
     * 搜索设备
     * @return 消息id
     */
    public String searchDev(){
        // Unlike the other methods, this sends at once through groupPush and returns only the
        // message's id.
        ParkWebsocketMsg websocketMsg = new ParkWebsocketMsg("searchDevice");
        channelService.groupPush(JSONObject.toJSONString(websocketMsg));
        return websocketMsg.getMsgId();
    }
}
