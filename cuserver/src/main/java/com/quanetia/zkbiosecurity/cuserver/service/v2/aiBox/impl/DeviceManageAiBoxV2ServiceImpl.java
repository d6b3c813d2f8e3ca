/*
 * Registers cameras on an AI box one channel at a time. addCamera walks the request's ChannelInfo
 * list and builds an ADD_CHANNEL JSON body for each camera, taking the channel number from
 * AiBoxUtils for the box's IP. It sends each body with a header that closes the connection. The
 * outcome of each camera is recorded in two arrays whose indexes line up with the input list, and
 * a failure of one camera does not stop the rest. The JSON convertors serialize the body as-is and
 * parse replies into JSONObject.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.aiBox.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.AiBoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraAddV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraAddV2Respond;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.aiBox.AbstractAiBoxService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.DeviceManageV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.AiBoxUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("deviceManageAiBoxV2Service")
public class DeviceManageAiBoxV2ServiceImpl extends AbstractAiBoxService implements DeviceManageV2Service<IServerType.AiBox> {

    @Override
    public CameraAddV2Respond addCamera(ParamBean<CameraAddV2Request> obj) {
        JSONArray channelCodeJsonArray = new JSONArray();
        JSONArray resultArray = new JSONArray();
        //获取入参javabean
        CameraAddV2Request requestBody = obj.getRequestBody();
        List<CameraAddV2Request.ChannelInfo> channelInfos = requestBody.getChannelInfo();
        for (CameraAddV2Request.ChannelInfo channelInfo : channelInfos) {
            JSONObject jsonObject = new JSONObject();
            // The free channel number is looked up separately for every camera, immediately before
            // that camera's request, rather than once for the whole batch.
            jsonObject.put("videoNo", AiBoxUtils.findFirstAvailableChannelId(obj.getVcmInfo().getVcmIp()));
            jsonObject.put("videoName", channelInfo.getName());
            jsonObject.put("username", channelInfo.getDeviceUser());
            jsonObject.put("password", channelInfo.getDevicePassword());
            jsonObject.put("url", channelInfo.getMainStream());
            // Only the main stream URL is sent; the sub-stream is always an empty string.
            jsonObject.put("subUrl", "");
            try {
                JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(),
                        AiBoxMsgType.ADD_CHANNEL,
                        objectToMsgConvertor(jsonObject,false),
                        this.<JSONObject>msgToObjectConvertor(null, JSONObject.class),
                        this.getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
                // Only when the check passes does the camera get a 0 result. Its code is then "CH"
                // plus the box's videoNo from the reply, so videoNo "5" gives "CH5".
                checkJsonRespond(requestResult);
                resultArray.add(0);
                channelCodeJsonArray.add("CH" + requestResult.getJSONObject("data").getString("videoNo"));
            } catch (SDKException e) {
                resultArray.add(1);
                channelCodeJsonArray.add("");
            }

        }
        //组装返回结果
        CameraAddV2Respond cameraAddRespond = new CameraAddV2Respond();
        // With an empty ChannelInfo list, both arrays come back empty.
        cameraAddRespond.setCameraCode(channelCodeJsonArray);
        cameraAddRespond.setResult(resultArray);
        return cameraAddRespond;

    }


    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e,boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass,Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
