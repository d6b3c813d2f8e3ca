/*
 * Manages a PTZ cruise path on the NVR by sending JSON commands of message type FRM_PTZ_CRUISE,
 * where the "Type" field picks the action: 0 reads a path, 1 adds a point and 3 deletes a path.
 * add, and set which delegates to it, first calls detail to read the existing path, calls del if
 * any points are present, then sends each requested point in its own request. Every request body
 * carries "Ch" taken from the channel code and a "Data" object, and every reply goes through
 * checkJsonRespond before it is used. SDKException from the transport is rethrown as
 * InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.CruisePoint;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.v2.CruiseV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description: CruiseZKNvrV2ServiceImpl
 */
@Service("cruiseZKNvrV2Service")
public class CruiseZKNvrV2ServiceImpl extends AbstractZKNvrService implements CruiseV2Service<IServerType.ZKNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CruiseZKNvrV2ServiceImpl.class);

    /**
     * Request bodies are sent as JSON, and isTransferred has no effect on the result.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * Replies are parsed into cClass, and pClass is ignored, which is why callers pass null for
     * it.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }

    /**
     * zknvr没有巡航编号,固定返回1
     *
     * @param vcmInfo
     * @param req
     * @return
     */
    @Override
    public JSONObject getCruiseNo(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        // The reply has the shape {"resultCode":"0","content":{"cruiseNo":"1"}}, the same nested
        // form other server types return.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resultCode", "0");
        jsonObject.put("content", new JSONObject());
        jsonObject.getJSONObject("content").put("cruiseNo", "1");
        return jsonObject;
    }

    @Override
    public CruiseRespond upt(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        return null;
    }

    /**
     * The device is read first so that an existing path can be cleared before new points go in.
     * When detail finds points, cruiseRespond is replaced by del's result, which carries the same
     * cruiseNo.
     */
    @Override
    public CruiseRespond add(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseRespond cruiseRespond = new CruiseRespond();
        cruiseRespond.setCruiseNo(req.getCruiseNo());
        CruiseDetailRespond detail = detail(vcmInfo, req);
        if (Objects.nonNull(detail.getCruisePoints()) && detail.getCruisePoints().size() > 0) {
            cruiseRespond = del(vcmInfo, req);
        }
        if (Objects.nonNull(cruiseRespond)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", 1);
            // Drops the first two characters of the channel code and parses the rest as the
            // channel number; for example, a code ending in "05" after those two characters gives
            // 5. A non-numeric rest throws NumberFormatException.
            jsonObject.put("Ch", Integer.valueOf(req.getChannelCode().substring(2)));
            JSONObject data = new JSONObject();
            // The add command always targets path 1, which matches the fixed number that
            // getCruiseNo hands out.
            data.put("CruisePath", 1);
            List<CruisePoint> cruisePoints = req.getCruisePoints();
            if (Objects.nonNull(cruisePoints) && cruisePoints.size() > 0) {
                // 每个巡航点单独下发一次
                for (CruisePoint cruisePoint : cruisePoints) {
                    // The same data and jsonObject are reused on each pass. Each put overwrites
                    // the previous point, so every request carries exactly one point.
                    data.put("PresetNo", cruisePoint.getPresetIndex());
                    data.put("Dwell", cruisePoint.getDwellTime());
                    data.put("Speed", cruisePoint.getSpeed());
                    jsonObject.put("Data", data);
                    try {
                        JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo,
                                ZKNvrMsgType.FRM_PTZ_CRUISE,
                                this.objectToMsgConvertor(jsonObject, false),
                                this.msgToObjectConvertor(null, JSONObject.class),
                                getHeaders(vcmInfo));
                        // A rejected point throws InvokeException, which this catch does not
                        // intercept. The loop stops there, and the points sent before it stay on
                        // the device.
                        checkJsonRespond(rsp);
                    } catch (SDKException e) {
                        LOGGER.debug("quanetia nvr add cruise control error..");
                        throw new InvokeException("500", e.getMessage());
                    }
                }
                return cruiseRespond;
            }
        }
        // Reached when the request has no points. Nothing is added, but a path that already had
        // points was deleted above.
        return cruiseRespond;
    }

    @Override
    public CruiseRespond set(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        // Setting a path is done as a full replace: clear the existing points, then add the
        // requested ones.
        return add(vcmInfo, req);
    }

    @Override
    public CruiseRespond del(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 3);
        jsonObject.put("Ch", Integer.valueOf(req.getChannelCode().substring(2)));
        JSONObject data = new JSONObject();
        // cruiseNo must be a numeric string; for example, "1" gives path 1, while null or text
        // throws NumberFormatException.
        data.put("CruisePath", Integer.valueOf(req.getCruiseNo()));
        jsonObject.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_PTZ_CRUISE,
                    this.objectToMsgConvertor(jsonObject, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    getHeaders(vcmInfo));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.debug("quanetia nvr del cruise control error..");
            throw new InvokeException("500", e.getMessage());
        }
        // The response is built only after the device has accepted the delete, so reaching it
        // means the path was cleared.
        CruiseRespond cruiseRespond = new CruiseRespond();
        cruiseRespond.setCruiseNo(req.getCruiseNo());
        return cruiseRespond;
    }

    @Override
    public CruiseListRespond list(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        return null;
    }

    @Override
    public CruiseDetailRespond detail(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        JSONObject jsonObject = new JSONObject();
        // Type 0 asks the device for the points currently stored on the path.
        jsonObject.put("Type", 0);
        jsonObject.put("Ch", Integer.valueOf(req.getChannelCode().substring(2)));
        JSONObject data = new JSONObject();
        data.put("CruisePath", Integer.valueOf(req.getCruiseNo()));
        jsonObject.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_PTZ_CRUISE,
                    this.objectToMsgConvertor(jsonObject, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            // Only the reply's "Data" object is passed on, because that is where the point list
            // sits.
            return buildCruiseDetailResult(req, rsp.getJSONObject("Data"));
        } catch (SDKException e) {
            LOGGER.debug("quanetia nvr detail cruise control error..");
            throw new InvokeException("500", e.getMessage());
        }
    }


    /**
     * Converts the device's "Cruise" array into a CruiseDetailRespond, copying cruiseNo and
     * channelCode from the request. Each element's PresetNo fills both the preset name, as text,
     * and the preset index, and Dwell becomes pointCruiseTime.
     */
    private CruiseDetailRespond buildCruiseDetailResult(CruiseRequest req,
                                                        JSONObject data) {
        CruiseDetailRespond cruiseDetailRespond = new CruiseDetailRespond();
        cruiseDetailRespond.setCruiseNo(req.getCruiseNo());
        cruiseDetailRespond.setChannelCode(req.getChannelCode());
        JSONArray cruises = data.getJSONArray("Cruise");
        // When the array is missing or empty, cruisePoints is never set, and add then treats the
        // path as having nothing to delete.
        if (Objects.nonNull(cruises) && cruises.size() > 0) {
            List<PresetPositionRespond> presetPositionResponds = new ArrayList<>();
            for (int i = 0; i < cruises.size(); i++) {
                PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
                JSONObject cruise = cruises.getJSONObject(i);
                presetPositionRespond.setPresetName(cruise.getString("PresetNo"));
                presetPositionRespond.setPresetIndex(cruise.getInteger("PresetNo"));
                presetPositionRespond.setSpeed(cruise.getInteger("Speed"));
                presetPositionRespond.setPointCruiseTime(cruise.getInteger("Dwell"));
                // hasTime is always false for points read from this device.
                presetPositionRespond.setHasTime(false);
                presetPositionResponds.add(presetPositionRespond);
            }
            cruiseDetailRespond.setCruisePoints(presetPositionResponds);
        }
        return cruiseDetailRespond;
    }
}
