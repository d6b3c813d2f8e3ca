/*
 * Registers cameras on a T2 box over its JSON HTTP interface, with one add request per requested
 * channel. addCamera turns each channel into an RTSP device entry and asks getChannelNo for a free
 * device id, which it finds by reading the box's current device list. It then sends the add
 * request and records the outcome of each channel in two arrays kept at the same index. Both
 * converter methods fix every request and reply of this class to JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.t2Box.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.T2BoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraAddV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraAddV2Respond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.t2Box.AbstractT2BoxService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.DeviceManageV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service("deviceManageT2BoxV2Service")
public class DeviceManageT2BoxV2ServiceImpl extends AbstractT2BoxService implements DeviceManageV2Service<IServerType.T2Box> {

    /**
     * isTransferred is not consulted; every outgoing body is serialized as JSON by
     * ObjectToJSONMsgConvertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * pClass is not consulted; replies are parsed straight into cClass, which every call in this
     * class passes as JSONObject.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    @Override
    public CameraAddV2Respond addCamera(ParamBean<CameraAddV2Request> obj) {

        // The camera-code and result arrays are parallel: entry i of each describes channel i, so
        // each loop pass must add exactly one entry to both, whether the add succeeds or fails.
        JSONArray channelCodeJsonArray=new JSONArray();
        JSONArray resultArray=new JSONArray();
        CameraAddV2Request requestBody = obj.getRequestBody();
        List<CameraAddV2Request.ChannelInfo> channelInfos = requestBody.getChannelInfo();
        for (CameraAddV2Request.ChannelInfo channelInfo : channelInfos) {
            JSONObject jsonObject = new JSONObject();
            // A free id is looked up once per channel, not once per call; an InvokeException from
            // that lookup is not caught below, so it ends the whole call and cameras added in
            // earlier passes are not rolled back.
            jsonObject.put("device_id", getChannelNo(obj.getVcmInfo()));//通道号
            jsonObject.put("device_name", channelInfo.getName());
            // Only RTSP with the channel's main stream URL, user and password is registered.
            jsonObject.put("proto", "rtsp");
            JSONObject rtspParam = new JSONObject();
            rtspParam.put("user", channelInfo.getDeviceUser());
            rtspParam.put("password", channelInfo.getDevicePassword());
            rtspParam.put("url", channelInfo.getMainStream());
            jsonObject.put("rtsp_param", rtspParam);

            try {
                JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(),
                        T2BoxMsgType.DEVICE_ADD, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
                // If checkJsonRespond raises SDKException, this channel becomes a failure entry
                // and the loop goes on to the next channel instead of aborting.
                checkJsonRespond(requestResult);
                resultArray.add(0);//注册结果, 0:成功, 1:失败
                // The camera code is the device id with a CH prefix, so device_id 3 gives CH3.
                channelCodeJsonArray.add("CH"+jsonObject.getString("device_id"));
            } catch (SDKException e) {
                // A failure keeps the arrays aligned, with result 1 and an empty camera code.
                resultArray.add(1);
                channelCodeJsonArray.add("");
            }
        }

        CameraAddV2Respond cameraAddRespond=new CameraAddV2Respond();
        cameraAddRespond.setCameraCode(channelCodeJsonArray);
        cameraAddRespond.setResult(resultArray);
        return cameraAddRespond;
    }

    /**
     * Returns the smallest positive id that no device in the DEVICE_CONFIG reply's data array
     * uses; SDK failures are rethrown as InvokeException with code 500 and the SDK error code.
     */
    private Short getChannelNo(VcmReqBaseInfo vcmReqBaseInfo) {
        JSONObject requestResult;
        try {
            requestResult = HttpRequestUtil.request(vcmReqBaseInfo,T2BoxMsgType.DEVICE_CONFIG, objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
            JSONArray channelList = requestResult.getJSONArray("data");
            List<Short> channelNoList = channelList.stream()
                    .map(item -> ((JSONObject) item).getShort("device_id"))
                    .collect(Collectors.toList());
            Short channelNo = 1; // 初始通道号为1
            // Probes upward from 1: with existing ids [1, 2, 4] it rejects 1 and 2 and returns 3,
            // and an empty list gives 1. contains compares the boxed Short values with equals, so
            // matching is by value.
            while (channelNoList.contains(channelNo)) { // 循环查找未被使用的通道号
                channelNo++;
            }
            return channelNo;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }
}
