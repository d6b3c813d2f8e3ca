/*
 * Manages PTZ preset positions on an IVS1800 server and mirrors them as points of one cruise line
 * per channel, found through cruiseIvs1800Service by channel, domain, the fixed name
 * "QuaneTiaBiosecurityCurise" and cruise type 1. Each public operation first resolves that cruise
 * number and writes it back into the caller's request, then makes the preset HTTP call and
 * rebuilds the cruise point list to match. The list operation reads presets from the cruise
 * detail, not from a preset query, so a preset shows up there only while it is a cruise point.
 * Device errors surface as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.ptz.PresetPositionRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.PresetPositionRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.CruisePoint;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.PresetPositionService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 预置位接口的IVS1800实现服务
 */

@Service("presetPositionIvs1800Service")
public class PresetPositionIvs1800ServiceImpl extends AbstractIvs1800Service implements PresetPositionService<IServerType.IVS1800> {

    /**
     * Provides cruise lookup, detail, add, update and delete, which every preset operation here
     * uses to keep the cruise line in step.
     */
    @Autowired
    private CruiseIvs1800ServiceImpl cruiseIvs1800Service;

    private static final Logger LOGGER = LoggerFactory.getLogger(PresetPositionIvs1800ServiceImpl.class);

    /**
     * Updates an existing preset or creates a new one, then updates or creates the cruise line.
     * Whether the preset exists is decided by scanning the cruise points, so a preset on the
     * device that is not on the cruise counts as new.
     */
    @Override
    public PresetPositionRespond add(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        //检查是否有巡航线，如果没有就根据这里的请求参数中的cruiseNo创建一条线路
        String cruiseNo = req.getCruiseNo();
        // A cruise number supplied by the caller skips this lookup, though the existence check
        // below calls list, which looks the number up again and overwrites it in req.
        if (StringUtils.isBlank(cruiseNo)) {
            //进一步检测IVS设备上是否有这根线路，没有就创建，有就获取这个cruiseNo
            CruiseRequest cruise = new CruiseRequest();
            cruise.setChannelCode(req.getChannelCode());
            cruise.setDomainCode(req.getDomainCode());
            cruise.setName("QuaneTiaBiosecurityCurise");
            cruise.setCruiseType(1);
            JSONObject cruiseObject = cruiseIvs1800Service.getCruiseNoByCondition(vcmInfo, cruise);
            // An empty or missing "cruiseNo" means no matching cruise line exists yet.
            cruiseNo = cruiseObject.getString("cruiseNo");
        }
        //回复cruiseNo
        req.setCruiseNo(cruiseNo);
        PresetPositionRespond presetPositionRespond;
        // The && short-circuit skips the remote listing when there is no cruise number, since
        // there can be no points to match.
        boolean existed = StringUtils.isNotEmpty(cruiseNo) && poisitionExsited(req.getPresetIndex(), vcmInfo, req);
        if (existed) {
            presetPositionRespond = onlyUpt(vcmInfo, req);
        } else {
            presetPositionRespond = onlyAdd(vcmInfo, req);
        }
        // "upt" keeps the current points and changes only the dwell time of the matching index;
        // "add" appends a point that uses the index the device returned from onlyAdd.
        CruiseRequest cruiseRequest = cruiseRequestHelper(vcmInfo, req, presetPositionRespond, existed ? "upt" : "add");
        // Reads req's cruise number, which the existence check may have rewritten. Example: with
        // no cruise line, the number stays empty, the points list holds only the new preset, and a
        // new cruise is created.
        if (StringUtils.isNotEmpty(req.getCruiseNo())) {
            cruiseIvs1800Service.upt(vcmInfo, cruiseRequest);
        } else {
            //不存在线路就得增加巡航线以保存预置位的设置
            cruiseIvs1800Service.add(vcmInfo, cruiseRequest);
        }
        return presetPositionRespond;
    }

    /**
     * Uses the same name and type as add and cruiseRequestHelper, so every operation finds the
     * same line.
     */
    private JSONObject getCruiseNo (VcmReqBaseInfo vcmInfo, PresetPositionRequest req){
        CruiseRequest cruise = new CruiseRequest();
        cruise.setChannelCode(req.getChannelCode());
        cruise.setDomainCode(req.getDomainCode());
        cruise.setName("QuaneTiaBiosecurityCurise");
        cruise.setCruiseType(1);
        return cruiseIvs1800Service.getCruiseNoByCondition(vcmInfo, cruise);
    }

    /**
     * Costs two remote calls (cruise lookup and detail) and returns true as soon as a point has
     * the given index.
     */
    private boolean poisitionExsited(int presetIndex, VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        List<PresetPositionRespond> respondList = list(vcmInfo, req);
        for (PresetPositionRespond respond : respondList){
            if (respond.getPresetIndex() == presetIndex) return true;
        }
        return false;
    }

    /**
     * Rewrites the cruise before deleting the preset on the device. Example: points [1, 2] with
     * index 2 removed leaves [1], so the cruise is updated; points [2] leaves an empty list, so
     * the whole cruise line is deleted.
     */
    @Override
    public PresetPositionRespond del(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        JSONObject cruiseObject = getCruiseNo(vcmInfo, req);
        req.setCruiseNo(cruiseObject.getString("cruiseNo"));
        CruiseRequest cruiseRequest = cruiseRequestHelper(vcmInfo, req, null, "del");
        if(CollectionUtils.isEmpty(cruiseRequest.getCruisePoints())){
            cruiseIvs1800Service.del(vcmInfo, cruiseRequest);
        } else {
            cruiseIvs1800Service.upt(vcmInfo, cruiseRequest);
        }
        return onlyDel(vcmInfo, req);
    }

    /**
     * Renames the preset on the device first, then sets the matching cruise point's dwell time to
     * req's pointCruiseTime.
     */
    @Override
    public PresetPositionRespond upt(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        JSONObject cruiseObject = getCruiseNo(vcmInfo, req);
        req.setCruiseNo(cruiseObject.getString("cruiseNo"));
        PresetPositionRespond presetPositionRespond = onlyUpt(vcmInfo, req);
        CruiseRequest cruiseRequest = cruiseRequestHelper(vcmInfo, req, null, "upt");
        cruiseIvs1800Service.upt(vcmInfo, cruiseRequest);
        return presetPositionRespond;
    }

    /**
     * Maps each cruise point to a response holding only presetIndex and dwellTime (as
     * pointCruiseTime); no preset name is filled in.
     */
    @Override
    public List<PresetPositionRespond> list(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        List<PresetPositionRespond> respondList = new ArrayList<>();
        JSONObject cruiseObject = getCruiseNo(vcmInfo, req);
        String cruiseNo = cruiseObject.getString("cruiseNo");
        req.setCruiseNo(cruiseNo);
        // Returns an empty list without asking for cruise detail when no cruise line exists.
        if(StringUtils.isEmpty(cruiseNo)) return respondList;
        JSONArray pointListInCruise = getCruiseDetail(vcmInfo, req);
        for (int i = 0; i < pointListInCruise.size(); i++) {
            JSONObject pointInCruise = pointListInCruise.getJSONObject(i);
            PresetPositionRespond respond = new PresetPositionRespond();
            respond.setPresetIndex(pointInCruise.getInteger("presetIndex"));
            respond.setPointCruiseTime(pointInCruise.getInteger("dwellTime"));
            respondList.add(respond);
        }
        return respondList;
    }

    /**
     * The preset index in the result comes from the device reply, not from the request, because
     * the add body carries no index; the cruise time is copied from the request.
     */
    private PresetPositionRespond onlyAdd(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
        PresetPositionRequestIvs1800 presetPositionRequestIvs1800 = addRequestToIvs1800(req);
        try {
            // Sends the body as JSON to the fixed add URI and parses the reply into
            // PresetPositionRespondIvs1800.
            PresetPositionRespondIvs1800 presetPositionRespondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.PTZ_ADD_PRESET_POSITION_IVS1800_URI, objectToMsgConvertor(presetPositionRequestIvs1800, false), msgToObjectConvertor(null, PresetPositionRespondIvs1800.class), getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondIvs1800);
            presetPositionRespond.setPresetIndex(presetPositionRespondIvs1800.getPresetIndex());
            presetPositionRespond.setPointCruiseTime(req.getPointCruiseTime());
        } catch (SDKException e) {
            // SDK failures are logged with the server IP and rethrown as InvokeException "500"
            // carrying the reason text from Ivs1800Utils.
            LOGGER.error("IVS 1800 add preset position error, IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return presetPositionRespond;
    }

    /**
     * Delete has no body; the preset is named in the path. Example: channel "c1", domain "d1",
     * index 3 gives "/ptz/presetposition/c1/d1/3/v1.0".
     */
    private PresetPositionRespond onlyDel(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
        String urlTemplate = "/ptz/presetposition/%s/%s/%s/v1.0";
        // Locale.ENGLISH fixes how the index is formatted, whatever the JVM's default locale is.
        String url = String.format(Locale.ENGLISH, urlTemplate, req.getChannelCode(), req.getDomainCode(), req.getPresetIndex());
        Ivs1800MsgType uri = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, url);
        try {
            PresetPositionRespondIvs1800 presetPositionRespondIvs1800 = HttpRequestUtil.request(vcmInfo, uri, msgToObjectConvertor(null, PresetPositionRespondIvs1800.class), getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondIvs1800);
            presetPositionRespond.setPresetIndex(req.getPresetIndex());
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 del preset position error, IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return presetPositionRespond;
    }

    /**
     * Echoes the index and cruise time from the request, since the device is told which preset to
     * change.
     */
    private PresetPositionRespond onlyUpt(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
        PresetPositionRequestIvs1800 presetPositionRequestIvs1800 = uptRequestToIvs1800(req);
        try {
            PresetPositionRespondIvs1800 presetPositionRespondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.PTZ_UPT_PRESET_POSITION_IVS1800_URI, objectToMsgConvertor(presetPositionRequestIvs1800, false), msgToObjectConvertor(null, PresetPositionRespondIvs1800.class), getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondIvs1800);
            presetPositionRespond.setPresetIndex(req.getPresetIndex());
            presetPositionRespond.setPointCruiseTime(req.getPointCruiseTime());
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 update preset position error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return presetPositionRespond;
    }

    /**
     * Carries focus switch, name and a camera code of the form "channel#domain", but no index,
     * because the device assigns it.
     */
    private PresetPositionRequestIvs1800 addRequestToIvs1800(PresetPositionRequest req) {
        PresetPositionRequestIvs1800 presetPositionRequestIvs1800 = new PresetPositionRequestIvs1800();
        presetPositionRequestIvs1800.setFocusSwitch(req.getFocusSwitch());
        presetPositionRequestIvs1800.setPresetName(req.getPresetName());
        presetPositionRequestIvs1800.setCameraCode(req.getChannelCode() + "#" + req.getDomainCode());
        return presetPositionRequestIvs1800;
    }

    /**
     * The update body nests name and index under "ptzPresetInfo" and leaves out the focus switch,
     * unlike the add body.
     */
    private PresetPositionRequestIvs1800 uptRequestToIvs1800(PresetPositionRequest req) {
        PresetPositionRequestIvs1800 presetPositionRequestIvs1800 = new PresetPositionRequestIvs1800();
        presetPositionRequestIvs1800.setCameraCode(req.getChannelCode() + "#" + req.getDomainCode());
        JSONObject ptzPresetInfo = new JSONObject();
        ptzPresetInfo.put("presetName", req.getPresetName());
        ptzPresetInfo.put("presetIndex", req.getPresetIndex());
        presetPositionRequestIvs1800.setPtzPresetInfo(ptzPresetInfo);
        return presetPositionRequestIvs1800;
    }

    /**
     * Builds the full replacement cruise request; the caller sends it as a whole list, so the
     * points returned here are the cruise's complete new content. An unknown type gives an empty
     * point list.
     */
    private CruiseRequest cruiseRequestHelper(VcmReqBaseInfo vcmInfo, PresetPositionRequest req, PresetPositionRespond presetPositionRespond, String type){
        CruiseRequest cruiseRequest = new CruiseRequest();
        cruiseRequest.setCruiseNo(req.getCruiseNo());
        cruiseRequest.setChannelCode(req.getChannelCode());
        cruiseRequest.setDomainCode(req.getDomainCode());
        cruiseRequest.setName("QuaneTiaBiosecurityCurise");
        cruiseRequest.setCruiseType(1);
        List<CruisePoint> points;
        switch (type){
            case "add":
                points = cruiseAddPointsHelper(vcmInfo, req, presetPositionRespond);
                break;
            case "upt":
                points = cruiseUptPointsHelper(vcmInfo, req);
                break;
            case "del":
                points = cruiseDelPointsHelper(vcmInfo, req);
                break;
            default:
                points = new ArrayList<>();
                break;
        }
        cruiseRequest.setCruisePoints(points);
        return cruiseRequest;
    }

    /**
     * With no cruise line yet the list starts empty; otherwise the current points are fetched. The
     * new point goes last in the cruise order with a fixed speed of 5 and the request's cruise
     * time as dwell time.
     */
    private List<CruisePoint> cruiseAddPointsHelper(VcmReqBaseInfo vcmInfo, PresetPositionRequest req, PresetPositionRespond presetPositionRespond){
        List<CruisePoint> cruisePointsList;
        if (StringUtils.isNotEmpty(req.getCruiseNo())) {
            cruisePointsList = getCurrentCruisePoints(vcmInfo, req);
        } else {
            cruisePointsList = new ArrayList<>();
        }
        CruisePoint cruisePoint = new CruisePoint();
        cruisePoint.setPresetIndex(presetPositionRespond.getPresetIndex());
        cruisePoint.setDwellTime(req.getPointCruiseTime());
        cruisePoint.setSpeed(5);
        cruisePointsList.add(cruisePoint);
        return cruisePointsList;
    }

    /**
     * Only dwell time changes; order, speed and other points are kept, and if no point matches the
     * index the list is returned unchanged.
     */
    private List<CruisePoint> cruiseUptPointsHelper(VcmReqBaseInfo vcmInfo, PresetPositionRequest req){
        List<CruisePoint> cruisePointsList = getCurrentCruisePoints(vcmInfo, req);
        cruisePointsList.forEach(e -> {
            if (e.getPresetIndex().equals(req.getPresetIndex())){
                e.setDwellTime(req.getPointCruiseTime());
            }
        });
        return cruisePointsList;
    }

    /**
     * Drops every point with the request's index, duplicates included, and keeps the rest in
     * order.
     */
    private List<CruisePoint> cruiseDelPointsHelper(VcmReqBaseInfo vcmInfo, PresetPositionRequest req){
        List<CruisePoint> cruisePointsList = getCurrentCruisePoints(vcmInfo, req);
        List<CruisePoint> result = new ArrayList<>();
        cruisePointsList.forEach(e -> {
            if (!e.getPresetIndex().equals(req.getPresetIndex())){
                result.add(e);
            }
        });
        return result;
    }

    /**
     * Converts the detail's "cruisePoints" array into typed CruisePoint objects by going through a
     * JSON string, giving a new list the helpers can change without touching the detail response.
     */
    private List<CruisePoint> getCurrentCruisePoints (VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        CruiseRequest cruiseRequest = new CruiseRequest();
        cruiseRequest.setCruiseNo(req.getCruiseNo());
        cruiseRequest.setChannelCode(req.getChannelCode());
        cruiseRequest.setDomainCode(req.getDomainCode());
        CruiseDetailRespond detail = cruiseIvs1800Service.detail(vcmInfo, cruiseRequest);
        JSONArray cruisePointsArray = detail.getCruiseInfo().getJSONArray("cruisePoints");
        String arrayStr = JSONObject.toJSONString(cruisePointsArray);
        return JSONObject.parseArray(arrayStr, CruisePoint.class);
    }

    /**
     * Returns the raw "cruisePoints" array, whose entries list reads by the keys "presetIndex" and
     * "dwellTime".
     */
    private JSONArray getCruiseDetail (VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        CruiseRequest cruiseRequest = new CruiseRequest();
        cruiseRequest.setCruiseNo(req.getCruiseNo());
        cruiseRequest.setChannelCode(req.getChannelCode());
        cruiseRequest.setDomainCode(req.getDomainCode());
        CruiseDetailRespond detail = cruiseIvs1800Service.detail(vcmInfo, cruiseRequest);
        return detail.getCruiseInfo().getJSONArray("cruisePoints");
    }

    /**
     * Serializes every request body to JSON with ObjectToJSONMsgConvertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * Parses every reply as JSON into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
