/*
 * Serves behavior-analysis settings for an IPC camera by exchanging JSON messages with the device.
 * Perimeter zones go through the region-detection message, perimeter lines through the
 * virtual-line message, and item leave and item move through the object-detection message. Each
 * getter reads one of these parameter sets plus its alarm-link set, chosen by a DetectLinkType of
 * 3, 2 or 4, and folds both into one ZKNvrDetectionCommonConfig. Each setter fetches the device's
 * current Data with Type 0, overlays only the non-null fields of the request, writes it back with
 * Type 1, then runs the same cycle for the link parameters.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKIpcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorGetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.IgtAlarmConfigSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VehicleParameterSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.VehicleParameterRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.IgtAlarmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrAlarmTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrCounterPara;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrDetectionCommonConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionHandleType;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.BehaviorAnalysisService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.ZKNvrUtils;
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
 * ZKIpc智能行为相关业务的具体实现类
 */
@Service(value = "behaviorAnalysisZKIpcService")
public class BehaviorAnalysisZKIpcServiceImpl extends AbstractZKIpcService implements BehaviorAnalysisService<IServerType.ZKIPC> {
    private static final Logger LOGGER = LoggerFactory.getLogger(BehaviorAnalysisZKIpcServiceImpl.class);
    /**
     * Both device reads run before any parsing: first the region-detection parameters, then the
     * alarm-link parameters with DetectLinkType 3. The second call is made even when the region
     * reply carries no Data, and in that case the response holds an empty config rather than null.
     */
    @Override
    public BehaviorRespond getPerimeterZone(ParamBean<BehaviorGetRequest> obj) {
        BehaviorRespond behaviorRespond = new BehaviorRespond();
        JSONObject jsonObject = perimeterZone(0, obj.getVcmInfo(), new JSONObject());
        JSONObject requestBody = new JSONObject();
        // The link read is keyed by DetectLinkType; 3 is the value setPerimeterZone writes back
        // through setFrmDetectLinkPara, so the two must stay equal.
        requestBody.put("DetectLinkType", 3);
        JSONObject frmDetectLinkPara = frmDetectLinkPara(0, obj.getVcmInfo(), requestBody);
        JSONObject data = jsonObject.getJSONObject("Data");
        ZKNvrDetectionCommonConfig config = new ZKNvrDetectionCommonConfig();
        if (Objects.nonNull(data)) {
            config.setSupportNum(data.getInteger("SupportRegionNum"));
            config.setSupportPointNum(data.getInteger("SupportPointNum"));
            // EnableRegiDect is unboxed for the comparison, so the reply must contain it; any
            // value other than 1 maps to disabled.
            config.setEnable(data.getInteger("EnableRegiDect") == 1);
            JSONArray counterParaJsonArr = data.getJSONArray("AreaDetParam");
            if (Objects.nonNull(counterParaJsonArr)) {
                List<ZKNvrCounterPara> counterPara = new ArrayList<>();
                // Each AreaDetParam entry becomes one ZKNvrCounterPara, with the device's
                // ObjectType key stored through setObjType, the property the setters later copy
                // back into ObjectType.
                for (int i = 0; i < counterParaJsonArr.size(); i++) {
                    ZKNvrCounterPara zkNvrCounterPara = new ZKNvrCounterPara();
                    JSONObject counterParaJson = (JSONObject) counterParaJsonArr.get(i);
                    zkNvrCounterPara.setDetType(counterParaJson.getInteger("DetType"));
                    zkNvrCounterPara.setObjType(counterParaJson.getInteger("ObjectType"));
                    // CounterPoint must be present in every entry; each inner array becomes one
                    // Integer[], so [[1,2],[3,4]] yields a list of two two-element arrays.
                    zkNvrCounterPara.setCounterPoint(counterParaJson.getJSONArray("CounterPoint").toJavaList(Integer[].class));
                    zkNvrCounterPara.setScale(counterParaJson.getInteger("Scale"));
                    zkNvrCounterPara.setIntervalTime(counterParaJson.getInteger("IntervalTime"));
                    counterPara.add(zkNvrCounterPara);
                }
                config.setCounterPara(counterPara);
            }
            // The link reply's Data is read only inside this branch and must be present, since it
            // is dereferenced without a check.
            JSONObject frmDetectLinkParaData = frmDetectLinkPara.getJSONObject("Data");
            // When the alarm-time conversion returns null, the config's alarm time is simply not
            // assigned.
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(frmDetectLinkParaData.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)) {
                config.setAlarmTime(alarmTimes);
            }
            // Only HandleType is taken from the link parameters, wrapped in a
            // ZKNvrMotionHandleType; setFrmDetectLinkPara later requires this wrapper to be
            // non-null when the config is sent back.
            ZKNvrMotionHandleType smartMotionHandleType = new ZKNvrMotionHandleType();
            smartMotionHandleType.setHandleType(frmDetectLinkParaData.getInteger("HandleType"));
            config.setCounterHandleType(smartMotionHandleType);
        }
        behaviorRespond.setZknvrDetectionCommonConfig(config);
        return behaviorRespond;
    }

    /**
     * Follows the same steps as getPerimeterZone, but reads the virtual-line message through
     * igtAlarmConfig and the link parameters with DetectLinkType 2. It takes SupportLineNum,
     * EnableVirtuLine and VirtualLineParam in place of the region keys.
     */
    @Override
    public BehaviorRespond getPerimeterLine(ParamBean<BehaviorGetRequest> obj) {
        BehaviorRespond behaviorRespond = new BehaviorRespond();
        JSONObject jsonObject = igtAlarmConfig(0, obj.getVcmInfo(),new JSONObject());
        JSONObject requestBody = new JSONObject();
        requestBody.put("DetectLinkType", 2);
        JSONObject frmDetectLinkPara = frmDetectLinkPara(0, obj.getVcmInfo(), requestBody);
        JSONObject data = jsonObject.getJSONObject("Data");
        ZKNvrDetectionCommonConfig config = new ZKNvrDetectionCommonConfig();
        if (Objects.nonNull(data)) {
            config.setSupportNum(data.getInteger("SupportLineNum"));
            config.setSupportPointNum(data.getInteger("SupportPointNum"));
            config.setEnable(data.getInteger("EnableVirtuLine") == 1);
            JSONArray counterParaJsonArr = data.getJSONArray("VirtualLineParam");
            if (Objects.nonNull(counterParaJsonArr)) {
                List<ZKNvrCounterPara> counterPara = new ArrayList<>();
                // IntervalTime is not read for line entries, so each ZKNvrCounterPara gets only
                // detection type, object type, points and scale.
                for (int i = 0; i < counterParaJsonArr.size(); i++) {
                    ZKNvrCounterPara zkNvrCounterPara = new ZKNvrCounterPara();
                    JSONObject counterParaJson = (JSONObject) counterParaJsonArr.get(i);
                    zkNvrCounterPara.setDetType(counterParaJson.getInteger("DetType"));
                    zkNvrCounterPara.setObjType(counterParaJson.getInteger("ObjectType"));
                    zkNvrCounterPara.setCounterPoint(counterParaJson.getJSONArray("CounterPoint").toJavaList(Integer[].class));
                    zkNvrCounterPara.setScale(counterParaJson.getInteger("Scale"));
                    counterPara.add(zkNvrCounterPara);
                }
                config.setCounterPara(counterPara);
            }
            JSONObject frmDetectLinkParaData = frmDetectLinkPara.getJSONObject("Data");
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(frmDetectLinkParaData.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)) {
                config.setAlarmTime(alarmTimes);
            }
            ZKNvrMotionHandleType smartMotionHandleType = new ZKNvrMotionHandleType();
            smartMotionHandleType.setHandleType(frmDetectLinkParaData.getInteger("HandleType"));
            config.setCounterHandleType(smartMotionHandleType);
        }
        behaviorRespond.setZknvrDetectionCommonConfig(config);
        return behaviorRespond;
    }

    /**
     * Item leave and item move both read the object-detection parameters through
     * getObjectDectPara, passing different second arguments.
     */
    @Override
    public BehaviorRespond getItemLeave(ParamBean<BehaviorGetRequest> obj) {
        return getObjectDectPara(obj, 1);
    }

    /**
     * Both item setters share setObjectDectPara, so a write through either updates the same
     * object-detection parameter set on the device.
     */
    @Override
    public boolean setItemLeave(ParamBean<BehaviorSetRequest> obj) {
        return setObjectDectPara(obj);
    }

    @Override
    public BehaviorRespond getItemMove(ParamBean<BehaviorGetRequest> obj) {
        return getObjectDectPara(obj, 0);
    }

    @Override
    public boolean setItemMove(ParamBean<BehaviorSetRequest> obj) {
        return setObjectDectPara(obj);
    }

    @Override
    public BehaviorRespond getAreaEnter(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public BehaviorRespond getAreaExit(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public BehaviorRespond getLoitering(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public BehaviorRespond getFastMovement(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public IgtAlarmConfigRespond getIgtAlarmConfig(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    /**
     * The current region parameters are fetched first, so any field left null in the request keeps
     * the device's value when Data is sent back.
     */
    @Override
    public boolean setPerimeterZone(ParamBean<BehaviorSetRequest> obj) {
        // The request body and its detection config must be non-null, since both are dereferenced
        // directly.
        ZKNvrDetectionCommonConfig config = obj.getRequestBody().getZknvrDetectionCommonConfig();
        JSONObject jsonObject = perimeterZone(0,obj.getVcmInfo(),new JSONObject());
        // Data from the fetched reply is reused as the outgoing payload, so the reply must contain
        // it.
        JSONObject data = jsonObject.getJSONObject("Data");
        Integer supportLineNum = config.getSupportNum();
        if (Objects.nonNull(supportLineNum)) {
            data.put("SupportLineNum", supportLineNum);
        }
        Integer supportPointNum = config.getSupportPointNum();
        if (Objects.nonNull(supportPointNum)) {
            data.put("SupportPointNum", supportPointNum);
        }
        // A Boolean true is written as 1 and false as 0, the same encoding getPerimeterZone
        // decodes.
        Boolean enableTargetCount = config.getEnable();
        if (Objects.nonNull(enableTargetCount)) {
            data.put("EnableRegiDect", enableTargetCount ? 1 : 0);
        }
         List<ZKNvrCounterPara> counterPara = config.getCounterPara();
        // fastjson's toJSON turns the bean list into a JSONArray of JSONObjects that can be edited
        // in place; a null list gives null, which the check below skips.
        JSONArray areaDetParams = (JSONArray) JSONArray.toJSON(counterPara);
        if (Objects.nonNull(areaDetParams)) {
            areaDetParams.forEach(item -> {
                JSONObject areaDetParam = (JSONObject) item;
                // Copies each entry's ObjType value into ObjectType, the key getPerimeterZone
                // reads the object type from; the ObjType key stays in the entry too.
                areaDetParam.put("ObjectType", areaDetParam.getInteger("ObjType"));
            });
        }
        // The converted array replaces the device's AreaDetParam only when the request supplied a
        // list. An empty list sends an empty array, and null keeps the value that was read.
        if (Objects.nonNull(counterPara)) {
            data.put("AreaDetParam", areaDetParams);
        }
        // The region write happens before the link write, so if the link step throws, the region
        // parameters have already been applied.
        perimeterZone(1,obj.getVcmInfo(),data);
        setFrmDetectLinkPara(obj.getVcmInfo(), config, 3);
        // true is returned only when neither write threw; device failures arrive as
        // InvokeException instead of false.
        return true;
    }

    /**
     * Runs the same fetch, overlay and write cycle as setPerimeterZone, applied to the
     * virtual-line message and to the link parameters with DetectLinkType 2.
     */
    @Override
    public boolean setPerimeterLine(ParamBean<BehaviorSetRequest> obj) {
        ZKNvrDetectionCommonConfig config = obj.getRequestBody().getZknvrDetectionCommonConfig();
        JSONObject jsonObject = igtAlarmConfig(0,obj.getVcmInfo(),new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        Integer supportLineNum = config.getSupportNum();
        if (Objects.nonNull(supportLineNum)) {
            data.put("SupportRegionNum", supportLineNum);
        }
        Integer supportPointNum = config.getSupportPointNum();
        if (Objects.nonNull(supportPointNum)) {
            data.put("SupportPointNum", supportPointNum);
        }
        Boolean enableTargetCount = config.getEnable();
        if (Objects.nonNull(enableTargetCount)) {
            data.put("EnableVirtuLine", enableTargetCount ? 1 : 0);
        }
        // Entries get the same ObjType-to-ObjectType copy and are stored under VirtualLineParam,
        // the key getPerimeterLine parses.
        List<ZKNvrCounterPara> counterPara = config.getCounterPara();
        JSONArray areaDetParams = (JSONArray) JSONArray.toJSON(counterPara);
        if (Objects.nonNull(areaDetParams)) {
            areaDetParams.forEach(item -> {
                JSONObject areaDetParam = (JSONObject) item;
                areaDetParam.put("ObjectType", areaDetParam.getInteger("ObjType"));
            });
        }
        if (Objects.nonNull(counterPara)) {
            data.put("VirtualLineParam", areaDetParams);
        }
        // Line parameters are written before the link parameters, in the same order as the zone
        // setter.
        igtAlarmConfig(1,obj.getVcmInfo(),data);
        setFrmDetectLinkPara(obj.getVcmInfo(), config, 2);
        return true;
    }

    @Override
    public boolean setAreaEnter(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setAreaExit(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setLoitering(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setFastMovement(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setIgtAlarmConfig(ParamBean<IgtAlarmConfigSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setVehicleIllegal(ParamBean<VehicleParameterSetRequest> obj) {
        return false;
    }

    @Override
    public BehaviorRespond getElectroMobile(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public boolean setElectroMobile(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setVehicleDetect(ParamBean<VehicleParameterSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setVehicleParameter(ParamBean<VehicleParameterSetRequest> obj) {
        return false;
    }

    @Override
    public VehicleParameterRespond getVehicleIllegal(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public VehicleParameterRespond getVehicleParameter(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public VehicleParameterRespond getVehicleDetect(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public ThirdAlgorithmRespond thirdAlgorithm(VcmReqBaseInfo vcmInfo) {
        return null;
    }

    @Override
    public ThirdAlgorithmRespond thirdalgorithmParam(VcmReqBaseInfo vcmInfo, ThirdAlgorithm request) {
        return null;
    }

    @Override
    public Boolean updateThirdalgorithmParam(VcmReqBaseInfo vcmInfo, ThirdAlgorithm request) {
        return null;
    }

    /**
     * Wraps data in an envelope with the given Type and with Ch and Dev both set to 1, sends it as
     * the region-detection message, and returns the whole reply with the payload under Data.
     * Callers pass 0 to fetch the current parameters and 1 to write them back.
     */
    private JSONObject perimeterZone(Integer type, VcmReqBaseInfo vcmInfo,JSONObject data){
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch",1);
        reqJson.put("Dev",1);
        reqJson.put("Data",data);
        try {
            // The reply is parsed into a JSONObject and passed through checkJsonRespond before
            // being returned to the caller.
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_REGION_DECT_PARA, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zk ipc perimeterZone error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Uses the same envelope and error mapping as perimeterZone but sends the virtual-line
     * message; both perimeter-line methods call it.
     */
    private  JSONObject igtAlarmConfig(Integer type, VcmReqBaseInfo vcmInfo,JSONObject data){
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch",1);
        reqJson.put("Dev",1);
        reqJson.put("Data",data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_VIRTUAL_LINE_PARA, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zk ipc igtAlarmConfig error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Fetches the alarm-link set chosen by detectLinkType, overlays alarm time and handle type
     * from config, and writes the set back with Type 1.
     */
    private void setFrmDetectLinkPara(VcmReqBaseInfo vcmInfo, ZKNvrDetectionCommonConfig config, Integer detectLinkType) {
        JSONObject requestBody = new JSONObject();
        requestBody.put("DetectLinkType", detectLinkType);
        JSONObject frmDetectLinkPara = frmDetectLinkPara(0, vcmInfo, requestBody);
        // Alarm time is converted and replaced only when the config carries one; otherwise the
        // schedule read from the device is sent back unchanged.
        JSONObject frmDetectLinkData = frmDetectLinkPara.getJSONObject("Data");                                                                                        List<List<ZKNvrAlarmTime>> alarmTime = config.getAlarmTime();
        if (Objects.nonNull(alarmTime)) {
            frmDetectLinkData.put("AlarmTime", ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
        }
        // HandleType is always overwritten, so config must carry a non-null ZKNvrMotionHandleType,
        // as the getters build.
        frmDetectLinkData.put("HandleType", config.getCounterHandleType().getHandleType());
        // DetectLinkType is put into the payload again, so the write names the same link set that
        // was read even if the fetched Data lacked that key.
        frmDetectLinkData.put("DetectLinkType", detectLinkType);
        frmDetectLinkPara(1, vcmInfo, frmDetectLinkData);
    }

    /**
     * Sends the alarm-link message with the same envelope as the other helpers; on reads, the data
     * argument carries only DetectLinkType.
     */
    private JSONObject frmDetectLinkPara(Integer type, VcmReqBaseInfo vcmInfo,JSONObject data){
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch",1);
        reqJson.put("Dev",1);
        reqJson.put("Data",data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_DETECT_LINK_PARA, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zk ipc frmDetectLinkPara error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Builds the item response from the object-detection parameters and the link parameters with
     * DetectLinkType 4, the value setObjectDectPara writes back.
     */
    private BehaviorRespond getObjectDectPara(ParamBean<BehaviorGetRequest> obj,Integer detType){
        BehaviorRespond behaviorRespond = new BehaviorRespond();
        JSONObject jsonObject = frmObjectDectPara(0,obj.getVcmInfo(),new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        JSONObject requestBody = new JSONObject();
        requestBody.put("DetectLinkType", 4);
        // The link read runs even when the object-detection reply has no Data, in which case an
        // empty config is returned.
        JSONObject frmDetectLinkPara = frmDetectLinkPara(0, obj.getVcmInfo(), requestBody);
        ZKNvrDetectionCommonConfig config = new ZKNvrDetectionCommonConfig();
        if (Objects.nonNull(data)) {
            config.setSupportNum(data.getInteger("SupportRegionNum"));
            config.setSupportPointNum(data.getInteger("SupportPointNum"));
            // EnableObjDect must be present in the reply because it is unboxed for the comparison;
            // only 1 counts as enabled.
            config.setEnable(data.getInteger("EnableObjDect") == 1);
            // Each GoodsDetParam entry yields detection type, points, scale, interval and point
            // count; ObjectType is not read for items.
            JSONArray goodsDetParam = data.getJSONArray("GoodsDetParam");
            if (Objects.nonNull(goodsDetParam)) {
                List<ZKNvrCounterPara> counterPara = new ArrayList<>();
                for (int i = 0; i < goodsDetParam.size(); i++) {
                    ZKNvrCounterPara zkNvrCounterPara = new ZKNvrCounterPara();
                    JSONObject counterParaJson = (JSONObject) goodsDetParam.get(i);
                    zkNvrCounterPara.setDetType(counterParaJson.getInteger("DetType"));
                    zkNvrCounterPara.setCounterPoint(counterParaJson.getJSONArray("CounterPoint").toJavaList(Integer[].class));
                    zkNvrCounterPara.setScale(counterParaJson.getInteger("Scale"));
                    zkNvrCounterPara.setIntervalTime(counterParaJson.getInteger("IntervalTime"));
                    zkNvrCounterPara.setPointNum(counterParaJson.getInteger("PointNum"));
                    counterPara.add(zkNvrCounterPara);
                }
                config.setCounterPara(counterPara);
            }
            JSONObject frmDetectLinkParaData = frmDetectLinkPara.getJSONObject("Data");
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(frmDetectLinkParaData.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)) {
                config.setAlarmTime(alarmTimes);
            }
            ZKNvrMotionHandleType smartMotionHandleType = new ZKNvrMotionHandleType();
            smartMotionHandleType.setHandleType(frmDetectLinkParaData.getInteger("HandleType"));
            config.setCounterHandleType(smartMotionHandleType);
        }
        behaviorRespond.setZknvrDetectionCommonConfig(config);
        return behaviorRespond;
    }

    /**
     * Runs the fetch, overlay and write cycle for the object-detection message, then the link
     * cycle with DetectLinkType 4, matching what getObjectDectPara reads.
     */
    private boolean setObjectDectPara(ParamBean<BehaviorSetRequest> obj){
        ZKNvrDetectionCommonConfig config = obj.getRequestBody().getZknvrDetectionCommonConfig();
        JSONObject jsonObject = frmObjectDectPara(0,obj.getVcmInfo(),new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        Integer supportLineNum = config.getSupportNum();
        if (Objects.nonNull(supportLineNum)) {
            data.put("SupportLineNum", supportLineNum);
        }
        Integer supportPointNum = config.getSupportPointNum();
        if (Objects.nonNull(supportPointNum)) {
            data.put("SupportPointNum", supportPointNum);
        }
        Boolean enable = config.getEnable();
        if (Objects.nonNull(enable)) {
            data.put("EnableObjDect", enable ? 1 : 0);
        }
        List<ZKNvrCounterPara> counterPara = config.getCounterPara();
        if (Objects.nonNull(counterPara)) {
            // The bean list is converted and stored as is, without the ObjectType copy the
            // perimeter setters add; a null list keeps the device's GoodsDetParam.
            data.put("GoodsDetParam",JSONArray.toJSON(counterPara));
        }
        // Object-detection parameters are written before the link parameters; a failure in the
        // second write leaves the first applied.
        frmObjectDectPara(1,obj.getVcmInfo(),data);
        setFrmDetectLinkPara(obj.getVcmInfo(), config, 4);
        return true;
    }

    /**
     * Uses the same envelope and error mapping as the other message helpers, sent as the
     * object-detection message.
     */
    private JSONObject frmObjectDectPara(Integer type, VcmReqBaseInfo vcmInfo,JSONObject data){
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch",1);
        reqJson.put("Dev",1);
        reqJson.put("Data",data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_OBJECT_DECT_PARA, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zk ipc frmObjectDectPara error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }


    /**
     * isTransferred is not consulted; every request object is wrapped for JSON serialization.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * pClass is ignored and replies are parsed into cClass, which every helper here passes as
     * JSONObject.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
