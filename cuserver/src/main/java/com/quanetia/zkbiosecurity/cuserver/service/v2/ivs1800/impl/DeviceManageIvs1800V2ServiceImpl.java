/*
 * Adds cameras to an IVS1800 platform over HTTP. addCamera builds a JSON body with one device
 * entry per requested channel and sends it, passing 240 as the last argument. It then flattens the
 * platform's per-device results into four parallel arrays on the response. The converters send the
 * body as JSON and parse the reply into a plain JSONObject rather than a typed class. An
 * SDKException is logged and rethrown as an InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.ivs1800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraAddV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraAddV2Respond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.AbstractIvs1800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.DeviceManageV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Program DeviceManageIvs1800V2ServiceImpl.java
 * @DESCRIPTION 设备管理服务接口int_v2 适配IVS1800
 */
@Service
public class DeviceManageIvs1800V2ServiceImpl extends AbstractIvs1800Service implements DeviceManageV2Service<IServerType.IVS1800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageIvs1800V2ServiceImpl.class);

    @Override
    public CameraAddV2Respond addCamera(ParamBean<CameraAddV2Request> obj) {
        CameraAddV2Request addRequest = obj.getRequestBody();
        // The body is built before the try block, so a NumberFormatException from parsing a port
        // or sub-protocol reaches the caller directly instead of being wrapped in an
        // InvokeException.
        JSONObject requestCameraAdd = buildCameraAddRespondIvs1800(addRequest);
        try {
            JSONObject respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.CAMERA_ADD_URI,
                    objectToMsgConvertor(requestCameraAdd, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()),240);
            // The reply is checked before the result list is read, so the fields below are only
            // parsed once the reply passes this check.
            checkJsonRespond(respondIvs1800);
            JSONArray resultArray = respondIvs1800.getJSONObject("deviceOperResultInfos").getJSONArray("deviceOperResultList");
            // The four arrays stay index-aligned: entry i of each comes from result i, so callers
            // must pair result, cameraCode, nvrCode and sequence by position.
            JSONArray deviceCodeArray = new JSONArray(), nvrCodeArray = new JSONArray(), sequenceArray = new JSONArray(),
                    resArray = new JSONArray();
            CameraAddV2Respond cameraAddRespond = new CameraAddV2Respond();
            JSONObject jsonObject;
            for (int i = 0; i < resultArray.size(); i++) {
                jsonObject = resultArray.getJSONObject(i);
                resArray.add(jsonObject.getString("result"));
                deviceCodeArray.add(jsonObject.getString("deviceCode"));
                nvrCodeArray.add(jsonObject.getString("nvrCode"));
                // getIntValue gives 0 when sequence is absent; otherwise it lets a result be
                // matched to the 1-based sequence sent for each channel in the request.
                sequenceArray.add(jsonObject.getIntValue("sequence"));
            }
            cameraAddRespond.setResult(resArray);
            cameraAddRespond.setCameraCode(deviceCodeArray);
            cameraAddRespond.setNvrCode(nvrCodeArray);
            cameraAddRespond.setSequence(sequenceArray);
            return cameraAddRespond;
        }catch (SDKException e){
            LOGGER.error("Add camera fail",e);
            // reasonHelper turns the SDK failure into the message carried by the "500"
            // InvokeException.
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 兼容1800VCM的设备新增报文构造
     */
    private JSONObject buildCameraAddRespondIvs1800(CameraAddV2Request addRequest) {
        JSONObject data = new JSONObject();
        JSONObject deviceOperInfos = new JSONObject();
        JSONArray deviceOperInfoArray = new JSONArray();
        // deviceNum equals the channel count, so getChannelInfo must not be null; an empty list
        // sends deviceNum 0 with an empty deviceOperInfo array.
        data.put("deviceNum", addRequest.getChannelInfo().size());
        // deviceOperInfos is attached before it is filled; the array is put into this same object
        // after the loop, so it still ends up under data.
        data.put("deviceOperInfos", deviceOperInfos);
        for (int i = 0; i < addRequest.getChannelInfo().size(); i++) {
            CameraAddV2Request.ChannelInfo channelInfo = addRequest.getChannelInfo().get(i);
            JSONObject deviceOperInfoObj = new JSONObject();
            // Sequence numbers are 1-based by list position, so channels [A, B] are sent as 1 and
            // 2.
            deviceOperInfoObj.put("sequence",i+1);
            JSONObject deviceConfigObj = new JSONObject();
            deviceOperInfoObj.put("deviceConfig", deviceConfigObj);
            deviceConfigObj.put("protocolType", channelInfo.getProtocol());
            deviceConfigObj.put("loginType", channelInfo.getLoginType());
            deviceConfigObj.put("enableAlarm",channelInfo.getEnableAlarm());
            deviceConfigObj.put("directConnectFirst",channelInfo.getDirectConnectFirst());
            deviceConfigObj.put("deviceUser", channelInfo.getDeviceUser());
            deviceConfigObj.put("devicePassword", channelInfo.getDevicePassword());
            deviceConfigObj.put("deviceRegPassword", channelInfo.getDeviceRegPassword());
            // subProtocolType is sent as a number only when non-blank; a non-numeric value such as
            // "x" makes Integer.valueOf throw.
            if(StringUtils.isNotBlank(channelInfo.getSubProtocolType())){
                deviceConfigObj.put("subProtocolType",Integer.valueOf(channelInfo.getSubProtocolType()));
            }
            if (StringUtils.isNotBlank(channelInfo.getRtspPort())) {
                deviceConfigObj.put("rtspPort", Integer.valueOf(channelInfo.getRtspPort()));
            }
            deviceConfigObj.put("mainResourcePath", channelInfo.getMainResourcePath());
            deviceConfigObj.put("subResourcePath", channelInfo.getSubResourcePath());
            JSONObject deviceBasicInfoObj = new JSONObject();
            deviceConfigObj.put("deviceBasicInfo", deviceBasicInfoObj);
            deviceBasicInfoObj.put("type", channelInfo.getType());
            deviceBasicInfoObj.put("name", channelInfo.getName());
            // For protocol "T28181" the port is always 0 and the channel's port is never parsed;
            // any other protocol needs a numeric port, for example "554" becomes 554, and a blank
            // or null port throws NumberFormatException.
            if ("T28181".equals(channelInfo.getProtocol())) {
                deviceBasicInfoObj.put("port",0);
            }else{
                deviceBasicInfoObj.put("port", Integer.valueOf(channelInfo.getPort()));
            }
            deviceBasicInfoObj.put("connectCode", channelInfo.getConnectCode());
            if (StringUtils.isNotBlank(channelInfo.getVendorType())) {
                deviceBasicInfoObj.put("vendorType", channelInfo.getVendorType());
            }
            JSONObject ipInfoObj = new JSONObject();
            deviceBasicInfoObj.put("ipInfo",ipInfoObj);
            // ipType is always 0; only the ip string varies per channel.
            ipInfoObj.put("ipType", 0);
            ipInfoObj.put("ip", channelInfo.getIp());
            deviceOperInfoArray.add(deviceOperInfoObj);
        }
        deviceOperInfos.put("deviceOperInfo", deviceOperInfoArray);
        return data;
    }

    /**
     * json转换器
     * @param msg 对象
     * @param isTransferred 是否透传
     * @param <E> 泛型对象
     * @return 转换器
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E msg, boolean isTransferred) {
        // isTransferred is ignored; every message is serialized as JSON.
        return new ObjectToJSONMsgConvertor<>(msg);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; the reply is parsed into cClass only, which addCamera sets to
        // JSONObject.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
