/*
 * Sends cruise-track add, update, delete, list and detail requests to a device as HTTP digest
 * requests with JSON bodies. Add, update, delete and detail build one request body from the
 * CruiseRequest through buildRequestJson. Each posts that body to its own URI and passes the JSON
 * reply to checkJsonRespond before returning. An SDKException from the transport is rethrown as
 * InvokeException with code "500" and a reason from SdcReasonUtil. getCruiseNo combines list and
 * add: it looks for a track whose name matches the request and creates one when none is found. The
 * two convertor factories at the end supply the JSON conversion these calls use.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.rest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.CruisePoint;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.CruiseTrack;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.CruiseService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.AbstractSdcService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered as the Spring bean cruiseSdcService and bound to the SDC server kind through the
 * CruiseService type argument.
 */
@Service("cruiseSdcService")
public class CruiseServiceSdcRestStrategy  extends AbstractSdcService implements CruiseService<IServerType.SDC> {

    /**
     * Returns a JSON object holding cruiseNo, taken from the first listed track whose name equals
     * req.getName(), or from add when no track matches. If several tracks share the name, the last
     * match wins, because each later put overwrites cruiseNo.
     */
    @Override
    public JSONObject getCruiseNo(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        JSONObject result = new JSONObject();
        CruiseListRespond cruiseListRespond = list(vcmInfo, req);
        List<CruiseTrack> cruiseTrackList =  cruiseListRespondToCruiseTrackList(cruiseListRespond);
        if (!CollectionUtils.isEmpty(cruiseTrackList)) {
            for (CruiseTrack cruiseTrack : cruiseTrackList) {
                // req.getName() must be non-null here: the comparison is called on it, so a null
                // name throws NullPointerException as soon as the list has an entry.
                if (req.getName().equals(cruiseTrack.getName())) {
                    result.put("cruiseNo", cruiseTrack.getCruiseNo());
                }
            }
        }
        // This tests the stored value rather than whether a match was found, so a matching track
        // whose cruiseNo is null also leads to add being called.
        if (result.get("cruiseNo") == null) {
            CruiseRespond cruiseRespond = add(vcmInfo, req);
            result.put("cruiseNo", cruiseRespond.getCruiseNo());
        }

        return result;
    }

    /**
     * Posts the built body to the add-cruise URI; the reply is validated but none of its fields
     * are copied into the returned object.
     */
    @Override
    public CruiseRespond add(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseRespond cruiseRespond = new CruiseRespond();
        JSONObject requestJson = buildRequestJson(req);
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.PTZ_ADD_CRUISE_SDC_URI,
                    objectToMsgConvertor(requestJson, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(result);
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
        return cruiseRespond;
    }

    /**
     * Same flow as add, but sent to the update URI; the body carries the request's cruise number
     * under id.
     */
    @Override
    public CruiseRespond upt(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseRespond cruiseRespond = new CruiseRespond();
        JSONObject requestJson = buildRequestJson(req);
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.PTZ_UPT_CRUISE_SDC_URI,
                    objectToMsgConvertor(requestJson, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(result);
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
        return cruiseRespond;
    }

    /**
     * Sends the whole built body, cruise points included, to the delete URI.
     */
    @Override
    public CruiseRespond del(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseRespond cruiseRespond = new CruiseRespond();
        JSONObject requestJson = buildRequestJson(req);
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.PTZ_DEL_CRUISE_SDC_URI,
                    objectToMsgConvertor(requestJson, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(result);
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
        return cruiseRespond;
    }

    /**
     * Sends no request body, so req is not read here.
     */
    @Override
    public CruiseListRespond list(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseListRespond cruiseListRespond = new CruiseListRespond();
        try {
            // This call asks the convertor for a raw String and parses it with fastjson, while the
            // other calls ask for a JSONObject directly.
            String result = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.PTZ_LIST_CRUISE_SDC_URI,
                    msgToObjectConvertor(null, String.class), getJSONHeaders(vcmInfo));
            JSONObject resultJson = JSON.parseObject(result);
            checkJsonRespond(resultJson);

        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
        return cruiseListRespond;
    }

    /**
     * The reply is validated first and only then stored unchanged as the cruise info, so a reply
     * that fails validation never reaches the returned object.
     */
    @Override
    public CruiseDetailRespond detail(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseDetailRespond cruiseRespond = new CruiseDetailRespond();
        JSONObject requestJson = buildRequestJson(req);
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.PTZ_DETAIL_CRUISE_SDC_URI,
                    objectToMsgConvertor(requestJson, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(result);
            cruiseRespond.setCruiseInfo(result);
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
        return cruiseRespond;
    }

    /**
     * Maps request fields to the device's names: presetIndex becomes presetId, speed becomes
     * speedLevel, name becomes cruiseName and cruiseNo becomes id. cruisePointNum is the number of
     * points actually written. For example, two points give cruisePointNum 2 and a two-element
     * cruisePointList, while null or empty points give 0 and an empty array rather than a missing
     * field.
     */
    private JSONObject buildRequestJson(CruiseRequest cruiseRequest) {
        JSONObject requestJson = new JSONObject();
        JSONArray cruisePointList = new JSONArray();
        List<CruisePoint> cruisePoints = cruiseRequest.getCruisePoints();
        if (!CollectionUtils.isEmpty(cruisePoints)) {
            for (CruisePoint point : cruisePoints) {
                JSONObject cruisePointJSon = new JSONObject();
                cruisePointJSon.put("presetId", point.getPresetIndex());
                cruisePointJSon.put("dwellTime", point.getDwellTime());
                cruisePointJSon.put("speedLevel", point.getSpeed());
                cruisePointList.add(cruisePointJSon);
            }
        }
        requestJson.put("id", cruiseRequest.getCruiseNo());
        requestJson.put("cruiseType", cruiseRequest.getCruiseType());
        requestJson.put("cruiseName", cruiseRequest.getName());
        requestJson.put("cruisePointNum", cruisePointList.size());
        requestJson.put("cruisePointList", cruisePointList);
        return requestJson;
    }

    private List<CruiseTrack> cruiseListRespondToCruiseTrackList(CruiseListRespond cruiseListRespond) {
        List<CruiseTrack> trackList = new ArrayList<>();
        return trackList;
    }

    /**
     * isTransferred is ignored; every body is serialised as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * Only cClass decides the target type; pClass is ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }



}
