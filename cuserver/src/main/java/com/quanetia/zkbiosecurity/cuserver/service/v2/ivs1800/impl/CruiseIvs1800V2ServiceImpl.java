/*
 * Serves PTZ cruise-track requests for the IVS1800 platform. Each method turns a generic
 * CruiseRequest into an IVS1800 request body or URL query, sends it through HttpRequestUtil with
 * JSON headers and JSON converters, and maps the reply into the generic respond types. Every
 * remote call passes its reply to checkRespond before reading fields from it, and turns an
 * SDKException into an InvokeException with code "500". Higher-level methods reuse lower ones: set
 * chooses between del, an update call and add, and getCruiseNoByCondition filters the result of
 * list. detail adds preset names fetched through the injected preset-position service.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.ivs1800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.ptz.CruiseRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.CruiseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.CruiseTrack;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.AbstractIvs1800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.CruiseV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Bound to IServerType.IVS1800 through the type parameter of CruiseV2Service and registered as the
 * bean cruiseIvs1800V2Service.
 */
@Service("cruiseIvs1800V2Service")
public class CruiseIvs1800V2ServiceImpl extends AbstractIvs1800Service implements CruiseV2Service<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CruiseIvs1800V2ServiceImpl.class);

    /**
     * PresetPosition业务处理实现类对象
     */
    @Autowired
    private PresetPositionIvs1800V2ServiceImpl presetPositionIvs1800V2Service;

    /**
     * 获取巡航编号
     * @param vcmInfo 请求基础信息
     * @param req 巡航请求参数
     * @return 返回数据
     */
    @Override
    public JSONObject getCruiseNo(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        // Returns a fixed reply without contacting the device, whatever vcmInfo and req hold:
        // resultCode "0" and content.cruiseNo "1".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resultCode","0");
        jsonObject.put("content",new JSONObject());
        jsonObject.getJSONObject("content").put("cruiseNo","1");
        return jsonObject;
    }

    /**
     * 根据巡航轨迹名获取巡航编号
     * @param vcmReqBaseInfo 请求基础信息
     * @param req 巡航请求参数
     * @return 返回巡航编号
     */
    @Override
    public JSONObject getCruiseNoByCondition(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest req) {
        // Fetches all tracks of the channel named by req's domain and channel codes, then scans
        // them for a name equal to req.getName(); req's name must be non-null because equals is
        // called on it.
        CruiseListRespond cruiseListRespond = this.list(vcmReqBaseInfo, req);
        List<CruiseTrack> cruiseTracks = cruiseListRespond.getCruiseTracks();
        JSONObject result = new JSONObject();
        for (CruiseTrack cruiseTrack : cruiseTracks) {
            String name = cruiseTrack.getName();
            if (req.getName().equals(name)) {
                // A later track with the same name overwrites an earlier one, so the last match
                // wins; with no match the returned object is empty and has no cruiseNo key.
                result.put("cruiseNo",cruiseTrack.getCruiseNo());
            }
        }
        return result;
    }

    /**
     * 增加巡航
     * @param vcmInfo 请求基础信息
     * @param req 巡航请求参数
     * @return 返回数据
     */
    @Override
    public CruiseRespond add(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseRespond cruiseRespond = new CruiseRespond();
        // The add request carries no cruise number; the number in the reply is the one the device
        // assigned.
        CruiseRequestIvs1800 cruiseRequestIvs1800 = addRequestToIvs1800(req);
        try {
            CruiseRespondIvs1800 cruiseRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.PTZ_ADD_CRUISE_IVS1800_URI, objectToMsgConvertor(cruiseRequestIvs1800, false),
                    msgToObjectConvertor(null, CruiseRespondIvs1800.class), getJSONHeaders(vcmInfo));
            checkRespond(cruiseRespondIvs1800);
            // The new number is read from the device reply, whereas upt and del echo the number
            // from the request.
            cruiseRespond.setCruiseNo(cruiseRespondIvs1800.getCruiseNo());
            return cruiseRespond;
        }catch (SDKException e) {
            LOGGER.error("PTZ add error,IP:"+vcmInfo.getVcmIp(),e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 修改巡航
     * @param vcmInfo 请求基础信息
     * @param req 巡航请求参数
     * @return 辅助对象
     */
    @Override
    public CruiseRespond upt(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseRespond cruiseRespond = new CruiseRespond();
        // Copies name, points and cruise number from req, so the number picks the track whose name
        // and points are replaced.
        CruiseRequestIvs1800 cruiseRequestIvs1800 = uptRequestToIvs1800(vcmInfo, req);
        try {
            CruiseRespondIvs1800 cruiseRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.PTZ_UPT_CRUISE_IVS1800_URI, objectToMsgConvertor(cruiseRequestIvs1800, false),
                    msgToObjectConvertor(null, CruiseRespondIvs1800.class), getJSONHeaders(vcmInfo));
            checkRespond(cruiseRespondIvs1800);
            // Echoes the cruise number sent in the request rather than reading one from the reply.
            cruiseRespond.setCruiseNo(cruiseRequestIvs1800.getCruiseNo());
            return cruiseRespond;
        }catch (SDKException e) {
            LOGGER.error("IVS 1800 update cruise error,IP:"+ vcmInfo.getVcmIp(),e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 删除巡航
     * @param vcmInfo 请求基础信息
     * @param req 巡航请求参数
     * @return 辅助对象
     */
    @Override
    public CruiseRespond del(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseRespond cruiseRespond = new CruiseRespond();
        // Only domain, camera and cruise number are sent; name and points play no part in a
        // delete.
        CruiseRequestIvs1800 cruiseRequestIvs1800 = delRequestToIvs1800(req);
        try {
            CruiseRespondIvs1800 cruiseRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.PTZ_DEL_CRUISE_IVS1800_URI, objectToMsgConvertor(cruiseRequestIvs1800, false),
                    msgToObjectConvertor(null, CruiseRespondIvs1800.class), getJSONHeaders(vcmInfo));
            checkRespond(cruiseRespondIvs1800);
            cruiseRespond.setCruiseNo(req.getCruiseNo());
            return cruiseRespond;
        }catch (SDKException e) {
            LOGGER.error("IVS 1800 del cruise error,IP:"+ vcmInfo.getVcmIp(),e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 查询指定通道巡航信息列表
     * @param vcmInfo 请求基础信息
     * @param req 巡航请求参数
     * @return 辅助对象
     */
    @Override
    public CruiseListRespond list(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseListRespond cruiseListRespond = new CruiseListRespond();
        // The list call sends URL parameters instead of a JSON body, and the generic channel code
        // is sent as cameraCode.
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        httpUrlParam.addParam("domainCode",req.getDomainCode());
        httpUrlParam.addParam("cameraCode",req.getChannelCode());
        try {
            CruiseRespondIvs1800 cruiseRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.PTZ_LIST_CRUISE_IVS1800_URI, httpUrlParam,
                    msgToObjectConvertor(null, CruiseRespondIvs1800.class), getJSONHeaders(vcmInfo));
            checkRespond(cruiseRespondIvs1800);
            // The reply wraps the tracks in a cruiseTrackList object that holds the camera code
            // and a cruiseTracks array.
            cruiseListRespond.setChannelCode(cruiseRespondIvs1800.getCruiseTrackList().getString("cameraCode"));
            JSONArray cruiseTracks = cruiseRespondIvs1800.getCruiseTrackList().getJSONArray("cruiseTracks");
            // The array is serialised back to a string and parsed by fastjson into CruiseTrack
            // beans, which are matched to the reply's keys by property name.
            List<CruiseTrack> cruiseTrackRes = JSONObject.parseArray(cruiseTracks.toJSONString(),CruiseTrack.class);
            cruiseListRespond.setCruiseTracks(cruiseTrackRes);
            return cruiseListRespond;
        }catch (SDKException e) {
            LOGGER.error("IVS 1800 list cruise error,IP:"+ vcmInfo.getVcmIp(),e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 查询指定通道巡航轨迹详细信息
     * @param vcmInfo 请求基础信息
     * @param req 巡航请求参数
     * @return 辅助对象
     */
    @Override
    public CruiseDetailRespond detail(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseDetailRespond cruiseDetailRespond = new CruiseDetailRespond();
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        httpUrlParam.addParam("domainCode",req.getDomainCode());
        httpUrlParam.addParam("cameraCode",req.getChannelCode());
        // Unlike list, detail also sends the cruise number, so that one track is selected.
        httpUrlParam.addParam("cruiseNo",req.getCruiseNo());
        try {
            // ivs1800获取指定通道巡航轨迹详细信息
            CruiseRespondIvs1800 cruiseRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.PTZ_DETAIL_CRUISE_IVS1800_URI, httpUrlParam,
                    msgToObjectConvertor(null, CruiseRespondIvs1800.class), getJSONHeaders(vcmInfo));
            checkRespond(cruiseRespondIvs1800);
            // cruiseInfo carries the track's number, camera code, name and its cruisePoints array.
            JSONObject cruiseObject = cruiseRespondIvs1800.getCruiseInfo();
            cruiseDetailRespond.setCruiseNo(cruiseObject.getString("cruiseNo"));
            cruiseDetailRespond.setChannelCode(cruiseObject.getString("cameraCode"));
            cruiseDetailRespond.setCruiseName(cruiseObject.getString("name"));
            // ivs1800获取预置位帮助标识展示名
            List<PresetPositionRespond> positionResponds = new ArrayList<>();
            JSONArray points = cruiseObject.getJSONArray("cruisePoints");
            // The preset list is fetched only when the track has points; a track without points
            // gets an empty cruisePoints list and no extra device call.
            if (!CollectionUtils.isEmpty(points)) {
                // 准备数据
                PresetPositionRequest positionRequest = new PresetPositionRequest();
                positionRequest.setChannelCode(req.getChannelCode());
                positionRequest.setDomainCode(req.getDomainCode());
                List<PresetPositionRespond> positionRespondList = presetPositionIvs1800V2Service.list(vcmInfo, positionRequest);
                // Presets are indexed by presetIndex so each point finds its name in one lookup;
                // if two presets share an index, the later one in the list wins.
                Map<Integer,PresetPositionRespond> positionRespondMap = new HashMap<>();
                if (!CollectionUtils.isEmpty(positionRespondList)) {
                    for (PresetPositionRespond respond : positionRespondList) {
                        positionRespondMap.put(respond.getPresetIndex(),respond);
                    }
                }
                // 返回数据
                for (int i = 0; i < points.size(); i++) {
                    JSONObject point = points.getJSONObject(i);
                    PresetPositionRespond positionRespond = new PresetPositionRespond();
                    // getIntValue gives 0 for a missing presetIndex or dwellTime, while getInteger
                    // leaves a missing speed as null.
                    positionRespond.setPresetIndex(point.getIntValue("presetIndex"));
                    positionRespond.setPointCruiseTime(point.getIntValue("dwellTime"));
                    positionRespond.setSpeed(point.getInteger("speed"));
                    if (positionRespondMap.containsKey(positionRespond.getPresetIndex())) {
                        positionRespond.setPresetName(positionRespondMap.get(positionRespond.getPresetIndex()).getPresetName());
                    } else {
                        // A point whose preset is absent from the device list gets an empty name,
                        // never null.
                        positionRespond.setPresetName("");
                    }
                    positionResponds.add(positionRespond);
                }
            }
            cruiseDetailRespond.setCruisePoints(positionResponds);
            return cruiseDetailRespond;
        }catch (SDKException e) {
            LOGGER.error("IVS 1800 get cruise detail error,IP:"+ vcmInfo.getVcmIp(),e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 设置巡航轨迹详细信息
     * @param vcmInfo 请求基础信息
     * @param req 巡航请求参数
     * @return 辅助对象
     */
    @Override
    public CruiseRespond set(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        // 返回数据
        CruiseRespond cruiseRespond = new CruiseRespond();
        // The converted request keeps req's cruise number and points, and these two values choose
        // the branch below.
        CruiseRequestIvs1800 cruiseRequestIvs1800 = uptRequestToIvs1800(vcmInfo, req);
        // 设置巡航
        try {
            // Empty points with a known number delete the track, points with a number update it,
            // and no number adds a new track with req's name and points.
            if (CollectionUtils.isEmpty(cruiseRequestIvs1800.getCruisePoints()) &&
                    StringUtils.isNotEmpty(cruiseRequestIvs1800.getCruiseNo())) {
                // The value already equals req's own number, because uptRequestToIvs1800 copied it
                // from req; del then builds its own request from req.
                req.setCruiseNo(cruiseRequestIvs1800.getCruiseNo());
                // del catches its own SDKException and throws InvokeException, which is not caught
                // by this method's catch block.
                del(vcmInfo,req);
            }else if (StringUtils.isNotEmpty(cruiseRequestIvs1800.getCruiseNo())) {
                CruiseRespondIvs1800 cruiseRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                        Ivs1800MsgType.PTZ_UPT_CRUISE_IVS1800_URI, objectToMsgConvertor(cruiseRequestIvs1800, false),
                        msgToObjectConvertor(null, CruiseRespondIvs1800.class), getJSONHeaders(vcmInfo));
                checkRespond(cruiseRespondIvs1800);
                // The update and add branches fill the cruise number in the returned object. The
                // delete branch returns it without one.
                cruiseRespond.setCruiseNo(cruiseRequestIvs1800.getCruiseNo());
            }else {
                // add builds its request without any cruise number and returns the number the
                // device assigns; with no number and no points this branch still calls add, with
                // empty points.
                cruiseRespond.setCruiseNo(this.add(vcmInfo,req).getCruiseNo());
            }
            return cruiseRespond;
        }catch (SDKException e) {
            LOGGER.error("IVS 1800 update cruise error,IP:"+ vcmInfo.getVcmIp(),e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 获取默认的巡航编号
     * @param vcmInfo 请求基础信息
     * @param req 请求参数
     * @return 巡航编号
     */
    @SuppressWarnings("all")
    private JSONObject getDefaultCruiseNo(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        // Builds a fresh request so that only the channel, the domain and the fixed name reach the
        // lookup; getCruiseNoByCondition matches by name alone, so cruiseType 1 does not affect
        // the match.
        CruiseRequest cruise = new CruiseRequest();
        cruise.setChannelCode(req.getChannelCode());
        cruise.setDomainCode(req.getDomainCode());
        cruise.setName("defaultCruise");
        cruise.setCruiseType(1);
        return this.getCruiseNoByCondition(vcmInfo,cruise);
    }

    /**
     * 巡航操作信息 Request To Ivs1800Request
     * @param req 业务请求
     * @return IVS1800请求
     */
    private CruiseRequestIvs1800 addRequestToIvs1800(CruiseRequest req) {
        // Maps the generic channel code to cameraCode and copies name and points, leaving the
        // cruise number unset.
        CruiseRequestIvs1800 cruiseRequestIvs1800 = new CruiseRequestIvs1800();
        cruiseRequestIvs1800.setDomainCode(req.getDomainCode());
        cruiseRequestIvs1800.setCameraCode(req.getChannelCode());
        cruiseRequestIvs1800.setName(req.getName());
        cruiseRequestIvs1800.setCruisePoints(req.getCruisePoints());
        return cruiseRequestIvs1800;
    }

    /**
     * 修改巡航信息 Request To Ivs1800Request
     * @param req 请求信息
     * @return IVS1800请求
     */
    private CruiseRequestIvs1800 uptRequestToIvs1800(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        // Same mapping as for add, plus the cruise number, which names the track to change.
        CruiseRequestIvs1800 cruiseRequestIvs1800 = new CruiseRequestIvs1800();
        cruiseRequestIvs1800.setCameraCode(req.getChannelCode());
        cruiseRequestIvs1800.setDomainCode(req.getDomainCode());
        cruiseRequestIvs1800.setName(req.getName());
        cruiseRequestIvs1800.setCruisePoints(req.getCruisePoints());
        cruiseRequestIvs1800.setCruiseNo(req.getCruiseNo());
        return cruiseRequestIvs1800;
    }

    /**
     * 删除巡航请求 Request To Ivs1800Request
     * @param req 请求信息
     * @return IVS1800请求
     */
    private CruiseRequestIvs1800 delRequestToIvs1800(CruiseRequest req) {
        // Copies only the three fields that identify a track.
        CruiseRequestIvs1800 cruiseRequestIvs1800 = new CruiseRequestIvs1800();
        cruiseRequestIvs1800.setDomainCode(req.getDomainCode());
        cruiseRequestIvs1800.setCameraCode(req.getChannelCode());
        cruiseRequestIvs1800.setCruiseNo(req.getCruiseNo());
        return cruiseRequestIvs1800;
    }

    /**
     * 实现功能:使用泛型生成ObjectToMsgConvertor对象
     *
     * @param el 实体对象
     * @param isTransferred 是否中转
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        // isTransferred is ignored, and the body is always serialised as JSON.
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * 实现功能:使用泛型生成MsgToObjectConvertor对象
     *
     * @param pClass 父类型
     * @param cClass 目标类型
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored, and replies are always parsed as JSON into cClass.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
