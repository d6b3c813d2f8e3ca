/*
 * Translates generic preset-position requests into IVS1800 PTZ REST calls to add, delete, update
 * and list presets on one camera, identified by its channel code and domain code. Each operation
 * builds either a request DTO or a formatted URL. It sends that through HttpRequestUtil with the
 * JSON headers and the JSON convertors defined here, checks the reply, and maps it into
 * PresetPositionRespond. Any SDKException from the call or the check is logged with the device IP.
 * It is then rethrown as an InvokeException with code "500" and a reason taken from
 * Ivs1800Utils.reasonHelper.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.ivs1800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.ptz.PresetPositionRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.PresetPositionRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.AbstractIvs1800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PresetPositionV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("presetPositionIvs1800V2Service")
public class PresetPositionIvs1800V2ServiceImpl extends AbstractIvs1800Service implements PresetPositionV2Service<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(PresetPositionIvs1800V2ServiceImpl.class);


    @Override
    public PresetPositionRespond add(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {

        PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
        // The add body carries only name, focus switch and camera code, with no index, so the
        // device chooses the preset index and returns it.
        PresetPositionRequestIvs1800 presetPositionRequestIvs1800 = addRequestToIvs1800(req);
        try {
            PresetPositionRespondIvs1800 presetPositionRespondIvs1800 = HttpRequestUtil.
                    request(vcmInfo,Ivs1800MsgType.PTZ_ADD_PRESET_POSITION_IVS1800_URI,
                            objectToMsgConvertor(presetPositionRequestIvs1800,false),
                            msgToObjectConvertor(null,PresetPositionRespondIvs1800.class),
                            getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondIvs1800);
            // Only add takes the index from the device reply; del and upt echo the index the
            // caller supplied.
            presetPositionRespond.setPresetIndex(presetPositionRespondIvs1800.getPresetIndex());
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 add preset position error, IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return presetPositionRespond;
    }

    @Override
    public PresetPositionRespond del(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
        // Path segments are channel, domain and index in that order; for example channel "01",
        // domain "D1" and index 3 give "/ptz/presetposition/01/D1/3/v1.0".
        String urlTemplate = "/ptz/presetposition/%s/%s/%s/v1.0";
        String url = String.format(urlTemplate, req.getChannelCode(), req.getDomainCode(), req.getPresetIndex());
        // The delete is sent with no body, so the request overload used below takes no object
        // convertor.
        Ivs1800MsgType uri = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, url);

        try {
            PresetPositionRespondIvs1800 presetPositionRespondIvs1800 = HttpRequestUtil.
                    request(vcmInfo,uri, msgToObjectConvertor(null,PresetPositionRespondIvs1800.class), getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondIvs1800);
            // The reply is not read for an index, so a successful delete reports back the caller's
            // own preset index.
            presetPositionRespond.setPresetIndex(req.getPresetIndex());
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 del preset position error, IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }

        return presetPositionRespond;
    }

    @Override
    public PresetPositionRespond upt(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
        // Unlike add, update nests name, index and focus switch inside a ptzPresetInfo object, so
        // the two bodies are built by separate helpers.
        PresetPositionRequestIvs1800 presetPositionRequestIvs1800 = uptRequestToIvs1800(req);
        try {
            PresetPositionRespondIvs1800 presetPositionRespondIvs1800 = HttpRequestUtil.
                    request(vcmInfo,Ivs1800MsgType.PTZ_UPT_PRESET_POSITION_IVS1800_URI,
                            objectToMsgConvertor(presetPositionRequestIvs1800,false),
                            msgToObjectConvertor(null,PresetPositionRespondIvs1800.class),
                            getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondIvs1800);
            presetPositionRespond.setPresetIndex(req.getPresetIndex());
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 update preset position error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return presetPositionRespond;
    }

    @Override
    public List<PresetPositionRespond> list(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        // The list path has only channel and domain segments and, unlike the delete path, no
        // version suffix.
        String urlTemplate = "/device/ptzpresetlist/%s/%s";
        String url = String.format(urlTemplate, req.getChannelCode(), req.getDomainCode());
        Ivs1800MsgType uri = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
        try {
            PresetPositionRespondIvs1800 presetPositionRespondIvs1800 = HttpRequestUtil.
                    request(vcmInfo,uri,
                            msgToObjectConvertor(null,PresetPositionRespondIvs1800.class),
                            getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondIvs1800);
            // Presets sit in the ptzPresetInfo array inside the reply's ptzPresetInfoList object,
            // and each element is mapped one-to-one into the result in device order.
            JSONArray presetArray = presetPositionRespondIvs1800.getPtzPresetInfoList().getJSONArray("ptzPresetInfo");
            List<PresetPositionRespond> respondList = new ArrayList<>();
            for(int i = 0;i<presetArray.size();i++) {
                PresetPositionRespond respond = new PresetPositionRespond();
                JSONObject presetPosition = presetArray.getJSONObject(i);
                // getIntValue turns a missing presetIndex into 0, while getInteger below leaves a
                // missing focusSwitch as null.
                respond.setPresetIndex(presetPosition.getIntValue("presetIndex"));
                respond.setPresetName(presetPosition.getString("presetName"));
                respond.setFocusSwitch(presetPosition.getInteger("focusSwitch"));
                // hasTime is set to false for every preset returned by this device.
                respond.setHasTime(false);
                respondList.add(respond);
            }
            return respondList;
        } catch (SDKException e) {
            LOGGER.error("error",e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * PresetPositionRequest转 PresetPositionRequestIvs1800
     */
    private PresetPositionRequestIvs1800 addRequestToIvs1800(PresetPositionRequest req) {
        PresetPositionRequestIvs1800 presetPositionRequestIvs1800 = new PresetPositionRequestIvs1800();
        presetPositionRequestIvs1800.setFocusSwitch(req.getFocusSwitch());
        presetPositionRequestIvs1800.setPresetName(req.getPresetName());
        // The camera code joins channel and domain with '#', so channel "01" and domain "D1"
        // become "01#D1"; uptRequestToIvs1800 builds it the same way.
        presetPositionRequestIvs1800.setCameraCode(req.getChannelCode() + "#" + req.getDomainCode());
        return presetPositionRequestIvs1800;
    }

    /**
     * PresetPositionRequest转 PresetPositionRequestIvs1800
     */
    private PresetPositionRequestIvs1800 uptRequestToIvs1800(PresetPositionRequest req) {
        PresetPositionRequestIvs1800 presetPositionRequestIvs1800 = new PresetPositionRequestIvs1800();
        presetPositionRequestIvs1800.setCameraCode(req.getChannelCode() + "#" + req.getDomainCode());
        JSONObject ptzPresetInfo = new JSONObject();
        ptzPresetInfo.put("presetName", req.getPresetName());
        ptzPresetInfo.put("presetIndex", req.getPresetIndex());
        ptzPresetInfo.put("focusSwitch", req.getFocusSwitch());
        presetPositionRequestIvs1800.setPtzPresetInfo(ptzPresetInfo);
        return presetPositionRequestIvs1800;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        // The isTransferred flag is ignored; the object is always serialised as JSON.
        return new ObjectToJSONMsgConvertor<>(el);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; the reply is parsed directly into cClass.
        return new JSONMsgToObjectConvertor<>(cClass);
    }




}
