/*
 * Handles PTZ preset positions of ONVIF cameras for the V2 preset interface. add and list each
 * take the first &-separated part of the request's channel code and fill an XML template through
 * getPostString. They send it as a digest-authenticated DEVICE_PTZ request, then read the reply
 * after OnvifUtils.xml2Json converts it to JSON. In add and list, only SDKException is turned into
 * an InvokeException with code 500; other exceptions propagate unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.impl.onvif;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.OnvifMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.onvif.AbstractOnvifService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PresetPositionV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.OnvifUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToXmlMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XmlMsgToObjectConvertor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("PresetPositionOnvifV2ServiceImpl")
public class PresetPositionOnvifV2ServiceImpl extends AbstractOnvifService implements PresetPositionV2Service<IServerType.Onvif> {
    private static final Logger log = LoggerFactory.getLogger(PresetPositionOnvifV2ServiceImpl.class);
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToXmlMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return  new XmlMsgToObjectConvertor<>(cClass);
    }

    @Override
    public PresetPositionRespond add(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        String result = null;
        try {
            // For a channel code "tokA&tokB", only "tokA" is sent, together with the preset name,
            // into setPresetPosition.xml.
            List<String> tokenList = Arrays.asList(StringUtils.split(req.getChannelCode(), "&"));
            String xmlResponse = this.getPostString(vcmInfo, OnvifMsgType.DEVICE_PTZ, "setPresetPosition.xml", tokenList.get(0), req.getPresetName());
            JSONObject data = OnvifUtils.xml2Json(xmlResponse);
            PresetPositionRespond respond = new PresetPositionRespond();
            // The PresetToken found under Body/SetPresetResponse in the reply becomes the response
            // index.
            respond.setIndex(data.getJSONObject("Body")
                    .getJSONObject("SetPresetResponse").getString("PresetToken"));
            return respond;
        } catch (SDKException e) {
            log.error("onvif preset add error", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public PresetPositionRespond del(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        return null;
    }

    @Override
    public PresetPositionRespond upt(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        return null;
    }

    @Override
    public List<PresetPositionRespond> list(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        List<PresetPositionRespond> respondList = new ArrayList<>();
        try {
            List<String> tokenList = Arrays.asList(StringUtils.split(req.getChannelCode(), "&"));
            // getPresetPosition.xml receives only the first channel-code part.
            String xmlResponse = this.getPostString(vcmInfo, OnvifMsgType.DEVICE_PTZ, "getPresetPosition.xml", tokenList.get(0));
            JSONObject data = OnvifUtils.xml2Json(xmlResponse);
            // The path Body/GetPresetsResponse/Preset is walked again on every pass. Each entry
            // supplies its @token attribute as the index and its Name as the preset name, and the
            // list keeps the device's order.
            for (int i=0; i<data.getJSONObject("Body").getJSONObject("GetPresetsResponse").getJSONArray("Preset").size(); i++) {
                JSONObject preset = data.getJSONObject("Body").getJSONObject("GetPresetsResponse").getJSONArray("Preset").getJSONObject(i);
                PresetPositionRespond positionRespond = new PresetPositionRespond();
                positionRespond.setIndex(preset.getString("@token"));
                positionRespond.setPresetName(preset.getString("Name"));
                respondList.add(positionRespond);
            }
            return respondList;
        } catch (SDKException e) {
            log.error("list preset position error", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Fills the named template with vcmInfo and params and posts it with digest authentication.
     * Because the reply convertor is asked for String, the device's reply comes back as text for
     * the caller to convert with xml2Json.
     */
    private String getPostString(VcmReqBaseInfo vcmInfo, OnvifMsgType msgType, String fileName, String ... params) throws SDKException {
        String xml = OnvifUtils.getPostStringByVcmInfo(fileName, vcmInfo, params);
        return HttpRequestUtil.requestDigest(vcmInfo, msgType, objectToMsgConvertor(xml, false),
                msgToObjectConvertor(null, String.class), getHeaders(vcmInfo));
    }
}
