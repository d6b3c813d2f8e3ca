/*
 * Connects the SDC-typed behaviour-analysis interface to an injected IPC-layer behaviour analysis
 * service, which does every device read and write here. The session-checked setters turn the
 * caller's request body into a device request for area detection, tripwire or global smart-alarm
 * parameters. Each wraps it in a DeviceRequest with the session from the caller's VCM info and
 * returns the device call's boolean unchanged. The session-checked getters send an empty request,
 * and the perimeter-line getter turns the respond into a BehaviorRespond through fastjson. An
 * IpcException from a device call is rethrown as InvokeException with code "500", and message
 * conversion for this strategy is always JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorGetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.IgtAlarmConfigSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VehicleParameterSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AlarmPlanItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AreaItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800LineItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.PointItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.VehicleParameterRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorLineItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.IgtAlarmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.AlarmTime;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgaArea;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtLine;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtPoint;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.PTZCurrentLocation;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.Time;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.AreaDetectRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.SmartAlarmParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.TripwireAlarmParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.AreaDetectRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.SmartAlarmParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.TripwireAlarmParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.service.BehaviorAnalysisService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.AbstractSdcService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean registered as "behaviorAnalysisServiceSdcSdkStrategy" and tagged SdcServiceType; it
 * implements the behaviour-analysis interface for IServerType.SDC and inherits session handling
 * and checkJsonRespond from AbstractSdcService.
 */
@SdcServiceType
@Service("behaviorAnalysisServiceSdcSdkStrategy")
public class BehaviorAnalysisServiceSdcSdkStrategy extends AbstractSdcService implements BehaviorAnalysisService<IServerType.SDC>  {

    private static final Logger LOGGER = LoggerFactory.getLogger(BehaviorAnalysisServiceSdcSdkStrategy.class);
    /**
     * The type is written with its full package because its simple name clashes with the
     * BehaviorAnalysisService interface this class implements; every device call in this class
     * goes through this injected IPC-layer service.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.cuserver.ipc.service.BehaviorAnalysisService behaviorAnalysisService;

    @SessionCheck
    @Override
    public BehaviorRespond getPerimeterZone(ParamBean<BehaviorGetRequest> obj) {
        try{
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            AreaDetectRespond areaDetectRespond = behaviorAnalysisService.getAreaIntrusionParam(deviceRequest);
            com.alibaba.fastjson.JSONObject.parseObject(com.alibaba.fastjson.JSONObject.toJSON(areaDetectRespond).toString());
        }catch (IpcException e) {
            // Only the IpcException message is carried over, under code "500"; other runtime
            // exceptions, such as a NullPointerException from a missing VCM info, are not caught
            // here and pass through as they are.
            throw new InvokeException("500",e.getMessage());
        }
        return null;
    }

    @SessionCheck
    @Override
    public BehaviorRespond getPerimeterLine(ParamBean<BehaviorGetRequest> obj) {
        try {
            // The tripwire read takes no parameters, so an empty request is sent; the session is
            // read from obj's VCM info, so obj and getVcmInfo() must be non-null or a
            // NullPointerException escapes before the device is reached.
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            TripwireAlarmParaRespond areaDetectRespond = behaviorAnalysisService.getTripwireParam(deviceRequest);
            // Serialising the respond with toJSON and parsing the text back gives a JSONObject
            // keyed by the respond's bean property names; perimeterLineConverToRespond looks up
            // "lineList", "lineNum", "startPoint", "endPoint", "pointPosX", "pointPosY",
            // "lineName" and "enable" by those names, so renaming those properties breaks the
            // mapping.
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(com.alibaba.fastjson.JSONObject.toJSON(areaDetectRespond).toString());
            BehaviorRespond behaviorRespond = perimeterLineConverToRespond(jsonObject);
            return behaviorRespond;
        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }

    @Override
    public BehaviorRespond getItemLeave(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public boolean setItemLeave(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    @Override
    public BehaviorRespond getItemMove(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public boolean setItemMove(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    @SessionCheck
    @Override
    public BehaviorRespond getAreaEnter(ParamBean<BehaviorGetRequest> obj) {
        try {
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            AreaDetectRespond areaDetectRespond = behaviorAnalysisService.getAreaEnterParam(deviceRequest);
            com.alibaba.fastjson.JSONObject areaDetectRespondJSON = com.alibaba.fastjson.JSONObject.parseObject(com.alibaba.fastjson.JSONObject.toJSON(areaDetectRespond).toString());
            BehaviorRespond behaviorRespond = null;
            LOGGER.info("get area enter param from sdk is end.");
            checkJsonRespond(areaDetectRespondJSON);
            LOGGER.info("get area enter param end..");
            return behaviorRespond;
        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }

    @SessionCheck
    @Override
    public BehaviorRespond getAreaExit(ParamBean<BehaviorGetRequest> obj) {
        try {
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            AreaDetectRespond areaDetectRespond = behaviorAnalysisService.getAreaExitParam(deviceRequest);
            com.alibaba.fastjson.JSONObject.parseObject(com.alibaba.fastjson.JSONObject.toJSON(areaDetectRespond).toString());
            BehaviorRespond behaviorRespond = null;
            LOGGER.info("get area exit param from sdk is end.");
            LOGGER.info("get area exit param end..");
            return behaviorRespond;

        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }

    @SessionCheck
    @Override
    public BehaviorRespond getLoitering(ParamBean<BehaviorGetRequest> obj) {
        try {
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            AreaDetectRespond areaDetectRespond = behaviorAnalysisService.getAreaHoverParam(deviceRequest);
            com.alibaba.fastjson.JSONObject.parseObject(com.alibaba.fastjson.JSONObject.toJSON(areaDetectRespond).toString());
            BehaviorRespond behaviorRespond = null;
            LOGGER.info("get loitering param from sdk is end.");
            LOGGER.info("get loitering param end..");
            return behaviorRespond;

        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }

    @SessionCheck
    @Override
    public BehaviorRespond getFastMovement(ParamBean<BehaviorGetRequest> obj) {
        try {
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            AreaDetectRespond areaDetectRespond = behaviorAnalysisService.getAreaFastMoveParam(deviceRequest);
            com.alibaba.fastjson.JSONObject.parseObject(com.alibaba.fastjson.JSONObject.toJSON(areaDetectRespond).toString());
            BehaviorRespond behaviorRespond = null;
            LOGGER.info("get fast movement param from sdk is end.");
            LOGGER.info("get fast movement param end..");
            return behaviorRespond;

        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }

    @SessionCheck
    @Override
    public IgtAlarmConfigRespond getIgtAlarmConfig(ParamBean<BehaviorGetRequest> obj) {
        try {
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            SmartAlarmParamRespond smartAlarmParamRespond = behaviorAnalysisService.getGlobalBehavioralAnalysisParam(deviceRequest);
            com.alibaba.fastjson.JSONObject.parseObject(com.alibaba.fastjson.JSONObject.toJSON(smartAlarmParamRespond).toString());
            IgtAlarmConfigRespond igtAlarmConfigRespond = null;
            LOGGER.info("get behavior from sdk is end.");
            LOGGER.info("get behavior end..");
            return igtAlarmConfigRespond;

        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }

    }

    @SessionCheck
    @Override
    public boolean setPerimeterZone(ParamBean<BehaviorSetRequest> obj) {
        try {
            BehaviorSetRequest request = obj.getRequestBody();
            // converToAreaDetectRequest returns an empty AreaDetectRequest for a null body, so a
            // missing body still reaches setAreaIntrusionParam instead of failing here; the
            // device's boolean is returned unchanged.
            AreaDetectRequest areaDetectRequest = converToAreaDetectRequest(request);
            DeviceRequest<AreaDetectRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(areaDetectRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            boolean state = behaviorAnalysisService.setAreaIntrusionParam(deviceRequest);
            return state;

        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }

    @SessionCheck
    @Override
    public boolean setPerimeterLine(ParamBean<BehaviorSetRequest> obj) {
        try {
            BehaviorSetRequest request = obj.getRequestBody();
            // converToTripwireParaRequest also yields an empty request for a null body; the built
            // request is sent to setTripwireParam and its boolean is returned as is.
            TripwireAlarmParaRequest tripwireAlarmParaRequest = converToTripwireParaRequest(request);
            DeviceRequest<TripwireAlarmParaRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(tripwireAlarmParaRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            boolean state = behaviorAnalysisService.setTripwireParam(deviceRequest);
            return state;
        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }

    @Override
    public boolean setVehicleIllegal(ParamBean<VehicleParameterSetRequest> obj){
        return false;
    }

    @Override
    public BehaviorRespond getElectroMobile(ParamBean<BehaviorGetRequest> obj){
        return null;
    }

    @Override
    public boolean setElectroMobile(ParamBean<BehaviorSetRequest> obj){
        return false;
    }
    @Override
    public boolean setVehicleDetect(ParamBean<VehicleParameterSetRequest> obj){
        return false;
    }

    @Override
    public boolean setVehicleParameter(ParamBean<VehicleParameterSetRequest> obj){
        return false;
    }

    @Override
    public VehicleParameterRespond getVehicleIllegal(ParamBean<BehaviorGetRequest> obj){
        return null;
    }

    @Override
    public VehicleParameterRespond getVehicleParameter(ParamBean<BehaviorGetRequest> obj){
        return null;
    }

    @Override
    public VehicleParameterRespond getVehicleDetect(ParamBean<BehaviorGetRequest> obj){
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

    @SessionCheck
    @Override
    public boolean setAreaEnter(ParamBean<BehaviorSetRequest> obj) {
        try {
            BehaviorSetRequest request = obj.getRequestBody();
            // setAreaEnter, setAreaExit, setLoitering and setFastMovement build their request with
            // the same converToAreaDetectRequest as setPerimeterZone and differ only in the IPC
            // method they call, so a change to that converter changes all five device writes.
            AreaDetectRequest areaDetectRequest = converToAreaDetectRequest(request);
            DeviceRequest<AreaDetectRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(areaDetectRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            return behaviorAnalysisService.setAreaEnterParam(deviceRequest);


        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }

    @SessionCheck
    @Override
    public boolean setAreaExit(ParamBean<BehaviorSetRequest> obj) {
        try {
            BehaviorSetRequest request = obj.getRequestBody();
            AreaDetectRequest areaDetectRequest = converToAreaDetectRequest(request);
            DeviceRequest<AreaDetectRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(areaDetectRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            // Area exit uses the shared area converter and is sent through setAreaExitParam.
            boolean state = behaviorAnalysisService.setAreaExitParam(deviceRequest);
            return state;
        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }

    @SessionCheck
    @Override
    public boolean setLoitering(ParamBean<BehaviorSetRequest> obj) {
        try {
            BehaviorSetRequest request = obj.getRequestBody();
            AreaDetectRequest areaDetectRequest = converToAreaDetectRequest(request);
            DeviceRequest<AreaDetectRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(areaDetectRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            // Loitering is written through setAreaHoverParam; the body's tolerance time reaches
            // the device as the remain time set in the shared converter.
            boolean state = behaviorAnalysisService.setAreaHoverParam(deviceRequest);
            return state;
        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }

    @SessionCheck
    @Override
    public boolean setFastMovement(ParamBean<BehaviorSetRequest> obj) {
        try {
            BehaviorSetRequest request = obj.getRequestBody();
            AreaDetectRequest areaDetectRequest = converToAreaDetectRequest(request);
            DeviceRequest<AreaDetectRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(areaDetectRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            // Fast movement is written through setAreaFastMoveParam with the same converted area
            // request.
            boolean state = behaviorAnalysisService.setAreaFastMoveParam(deviceRequest);
            return state;
        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }

    @SessionCheck
    @Override
    public boolean setIgtAlarmConfig(ParamBean<IgtAlarmConfigSetRequest> obj) {
        try {
            IgtAlarmConfigSetRequest request = obj.getRequestBody();
            // converToSmartParamRequest reads the body without a null check, so a null body throws
            // NullPointerException inside it, which the IpcException handler below does not catch.
            SmartAlarmParamRequest tripwireAlarmParaRequest = converToSmartParamRequest(request);
            DeviceRequest<SmartAlarmParamRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(tripwireAlarmParaRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            boolean state = behaviorAnalysisService.setGlobalBehavioralAnalysisParam(deviceRequest);
            return state;
        }catch (IpcException e) {
            throw new InvokeException("500",e.getMessage());
        }
    }


    /**
     * Turns the global smart-alarm settings into device codes: text and size choices become small
     * integers by fixed tables, flags compared with 1 become booleans, and missing values get the
     * defaults shown in each branch.
     */
    private SmartAlarmParamRequest converToSmartParamRequest(IgtAlarmConfigSetRequest request) {
        SmartAlarmParamRequest smartRequest = new SmartAlarmParamRequest();
        // The channel id is fixed at "101", as in the tripwire and area converters; the caller's
        // request supplies no channel.
        smartRequest.setChannelId("101");
        // A null enable means enabled; only an explicit false turns analysis off.
        smartRequest.setIgtEnable(Objects.nonNull(request.getEnable())?request.getEnable():true);
        // Tracking is on only when the request value equals 1; 0, 2 or any other number turns it
        // off.
        smartRequest.setTrackEnable(request.getTrackEnable()==1);
        smartRequest.setEnFieldType(request.getFieldType());
        // Only the exact squares 10x10, 20x20 and 30x30 map to 0, 1 and 2; any other size, such as
        // 10 high and 20 wide, falls to 3, while a missing size gives 0, the same code as 10x10.
        if(Objects.nonNull(request.getMinTargetSize())) {
            if(request.getMinTargetSize().getHeight()==10&&request.getMinTargetSize().getWidth()==10) {
                smartRequest.setEnMinTargetSize(0);
            }else if(request.getMinTargetSize().getHeight()==20&&request.getMinTargetSize().getWidth()==20) {
                smartRequest.setEnMinTargetSize(1);
            }else if(request.getMinTargetSize().getHeight()==30&&request.getMinTargetSize().getWidth()==30) {
                smartRequest.setEnMinTargetSize(2);
            }else  {
                smartRequest.setEnMinTargetSize(3);
            }
        }else {
            smartRequest.setEnMinTargetSize(0);
        }
        // A missing shadow mode leaves the device field unset; the three named modes map to 0, 1
        // and 2, and any other text maps to 3.
        if(Objects.nonNull(request.getShadowMode())) {
            if("WeakShadow".equals(request.getShadowMode())) {
                smartRequest.setEnShadowMode(0);
            }else if("NormalShadow".equals(request.getShadowMode())) {
                smartRequest.setEnShadowMode(1);
            }else if("StrongShadow".equals(request.getShadowMode())) {
                smartRequest.setEnShadowMode(2);
            }else {
                smartRequest.setEnShadowMode(3);
            }
        }
        // Each literal calls equals, so a null sensitivity does not throw and, like unknown text,
        // ends at 4; the four named levels map to 0 through 3 in the order tested, with
        // "LowerSensitivity" at 3.
        if("LowSensitivity".equals(request.getDetectionSensitivity())) {
            smartRequest.setEnDetectSens(0);
        }else if("MiddleSensitivity".equals(request.getDetectionSensitivity())) {
            smartRequest.setEnDetectSens(1);
        }else  if("HighSensitivity".equals(request.getDetectionSensitivity())) {
            smartRequest.setEnDetectSens(2);
        }else  if("LowerSensitivity".equals(request.getDetectionSensitivity())) {
            smartRequest.setEnDetectSens(3);
        }else{
            smartRequest.setEnDetectSens(4);
        }
        // Same rule as track enable: only the value 1 gives true.
        smartRequest.setInsensitiveObject(request.getInsensitiveObject()==1);
        return smartRequest;
    }

    /**
     * Builds the device tripwire request from the line settings in the body; a null body returns a
     * TripwireAlarmParaRequest with none of its fields set by this method.
     */
    private TripwireAlarmParaRequest converToTripwireParaRequest(BehaviorSetRequest request) {
        TripwireAlarmParaRequest tripwireRequest = new TripwireAlarmParaRequest();
        if (Objects.nonNull(request)) {
            tripwireRequest.setChannelId("101");
            // A null enable means enabled, matching the other two converters.
            tripwireRequest.setEnable(Objects.nonNull(request.getEnable()) ? request.getEnable() :true);
            // The mode checks are separate ifs but at most one string can match; "Center" gives 0,
            // "Bottom" 1 and "Top" 2, and any other text leaves the detect mode unset.
            if (Objects.nonNull(request.getRecognizeMode())) {
                if ("Center".equals(request.getRecognizeMode())) {
                    tripwireRequest.setTargetDetecMode(0);
                }
                if ("Top".equals(request.getRecognizeMode())) {
                    tripwireRequest.setTargetDetecMode(2);
                }
                if ("Bottom".equals(request.getRecognizeMode())) {
                    tripwireRequest.setTargetDetecMode(1);
                }
            }
            // Defaults when absent: alarm interval 5 and sensitivity 0.
            tripwireRequest.setAlarmInterval(Objects.nonNull(request.getAlarmInterval()) ? request.getAlarmInterval() : 5L);
            tripwireRequest.setSensitivity(Objects.nonNull(request.getSensitivity()) ? request.getSensitivity() : 0L);
            List<Nvr800LineItem> lineList = request.getLineList();
            // A null or empty line list leaves the request's line list unset rather than sending a
            // list that holds zero lines.
            if(!CollectionUtils.isEmpty(lineList)) {
                BaseAreaParam.TripLineList tripLineList = new BaseAreaParam.TripLineList();
                // The count and the array length both equal the input size, so the device gets one
                // IgtLine per input item in the same order.
                tripLineList.lineNum = lineList.size();
                tripLineList.lineList = new IgtLine[lineList.size()];
                for(int i=0;i<lineList.size();i++) {
                    IgtLine igtLine = new IgtLine();
                    // Per-line defaults are enabled and the name "default Line" when those values
                    // are missing.
                    igtLine.setEnable(Objects.nonNull(lineList.get(i).getEnable()) ? lineList.get(i).getEnable() : true);
                    igtLine.setLineName(Objects.nonNull(lineList.get(i).getLineName()) ? lineList.get(i).getLineName() : "default Line");
                    // Rule type "A<->B" gives direction 0, "A->B" gives 1 and "B->A" gives 2; a
                    // missing or unrecognised rule type leaves the direction at the IgtLine
                    // default.
                    if(Objects.nonNull(lineList.get(i).getRuleType())) {
                        if("A<->B".equals(lineList.get(i).getRuleType())) {
                            igtLine.setDirection(0);
                        }
                        if("A->B".equals(lineList.get(i).getRuleType())) {
                            igtLine.setDirection(1);
                        }
                        if("B->A".equals(lineList.get(i).getRuleType())) {
                            igtLine.setDirection(2);
                        }
                    }
                    // A missing index becomes 0, so several lines sent without an index all carry
                    // index 0.
                    igtLine.setLineIndex(Objects.nonNull(lineList.get(i).getIndex())?lineList.get(i).getIndex():0L);
                    IgtPoint startPoint = new IgtPoint();
                    // Coordinates are narrowed to short, which keeps the low 16 bits: 300 stays
                    // 300, but 70000 becomes 4464 and 40000 becomes -25536.
                    startPoint.setPointPosX((short)lineList.get(i).getX1());
                    startPoint.setPointPosY((short)lineList.get(i).getY1());
                    IgtPoint endPoint = new IgtPoint();
                    endPoint.setPointPosX((short)lineList.get(i).getX2());
                    endPoint.setPointPosY((short)lineList.get(i).getY2());
                    igtLine.setStartPoint(startPoint);
                    igtLine.setEndPoint(endPoint);
                    tripLineList.lineList[i] = igtLine;
                }
                tripwireRequest.setLineList(tripLineList);
            }

        }
        return tripwireRequest;
    }

    /**
     * Builds the device area-detection request used by all five area setters, copying areas with
     * their PTZ location and polygon points plus the alarm schedule; a null body returns an
     * AreaDetectRequest with no fields set here.
     */
    private AreaDetectRequest converToAreaDetectRequest(BehaviorSetRequest request) {
        AreaDetectRequest areaRequest = new AreaDetectRequest();
        if(Objects.nonNull(request)) {
            areaRequest.setChannelId("101");
            // Defaults match the tripwire converter: enabled when enable is missing and an alarm
            // interval of 5 when none is given.
            areaRequest.setEnable(Objects.nonNull(request.getEnable())?request.getEnable():true);
            areaRequest.setAlarmInterval(Objects.nonNull(request.getAlarmInterval())?request.getAlarmInterval():5L);
            // Same recognize-mode table as for tripwires: "Center" is 0, "Bottom" 1, "Top" 2, and
            // other text leaves the mode unset.
            if(Objects.nonNull(request.getRecognizeMode())) {
                if("Center".equals(request.getRecognizeMode())) {
                    areaRequest.setTargetDetecMode(0);
                }
                if("Top".equals(request.getRecognizeMode())) {
                    areaRequest.setTargetDetecMode(2);
                }
                if("Bottom".equals(request.getRecognizeMode())) {
                    areaRequest.setTargetDetecMode(1);
                }
            }
            // The tolerance time is sent as the remain time, 0 when the body has none.
            areaRequest.setRemainTime(Objects.nonNull(request.getToleranceTime())?request.getToleranceTime():0L);
            List<Nvr800AreaItem> areaItems = request.getAreaList();
            // A null or empty area list leaves the request's area list unset; otherwise area count
            // and array length equal the input size.
            if(!CollectionUtils.isEmpty(areaItems)) {
                BaseAreaParam.AreaList areaList = new BaseAreaParam.AreaList();
                areaList.setAreaNum(areaItems.size());
                areaList.setStArea(new IgaArea[areaItems.size()]);
                for(int i=0;i<areaItems.size();i++) {
                    IgaArea areaItem = new IgaArea();
                    // The area index is copied without a default, unlike line indexes in the
                    // tripwire converter.
                    areaItem.setAreaIndex(areaItems.get(i).getIndex());
                    // A missing area enable keeps the IgaArea default instead of being forced to
                    // true as the request-level enable is.
                    if(Objects.nonNull(areaItems.get(i).getEnable())){
                        areaItem.setEnable(areaItems.get(i).getEnable());
                    }
                    areaItem.setAreaName(Objects.nonNull(areaItems.get(i).getAreaName())?areaItems.get(i).getAreaName():"default area");
                    Nvr800AreaItem.Location location = areaItems.get(i).getLocation();
                    PTZCurrentLocation ptzCurrentLocation = new PTZCurrentLocation();
                    // A missing location sends all four PTZ values as 0, and each missing field
                    // inside a present location is also sent as 0.
                    if(Objects.nonNull(location)) {
                        ptzCurrentLocation.setLPTZHorDegree(Objects.nonNull(location.getXDegree())?location.getXDegree():0);
                        ptzCurrentLocation.setLPTZVerDegree(Objects.nonNull(location.getYDegree())?location.getYDegree():0);
                        ptzCurrentLocation.setUlLenMultiple(Objects.nonNull(location.getPos())?location.getPos():0L);
                        ptzCurrentLocation.setUlZoomRatio(Objects.nonNull(location.getDZoomRatio())?location.getDZoomRatio():0L);
                    }else {
                        ptzCurrentLocation.setLPTZHorDegree(0);
                        ptzCurrentLocation.setLPTZVerDegree(0);
                        ptzCurrentLocation.setUlLenMultiple(0L);
                        ptzCurrentLocation.setUlZoomRatio(0L);
                    }
                    areaItem.setLocation(ptzCurrentLocation);
                    List<PointItem> pointList= areaItems.get(i).getPointList();
                    // The point count is read with size() before the emptiness check, so each
                    // area's point list must be non-null; an empty list gives a count of 0 and no
                    // point array.
                    areaItem.setPointNum(pointList.size());
                    if(!CollectionUtils.isEmpty(pointList)){
                        areaItem.setPoint(new IgtPoint[pointList.size()]);
                        for(int j=0;j<pointList.size();j++) {
                            IgtPoint igtPoint = new IgtPoint();
                            // Polygon points are narrowed to short in the same way as tripwire
                            // coordinates, so values outside -32768..32767 wrap.
                            igtPoint.setPointPosX((short) pointList.get(j).getPointX());
                            igtPoint.setPointPosY((short) pointList.get(j).getPointY());
                            areaItem.getPoint()[j] = igtPoint;
                        }
                    }
                    // The array written here is the one installed through setStArea above, filled
                    // by direct field access.
                    areaList.stArea[i] = areaItem;
                }
                areaRequest.setAreaDtcList(areaList);
            }
            List<Nvr800AlarmPlanItem> alarmPlanList = request.getAlarmPlanList();
            BaseAreaParam.AlarmTimeList alarmTimeList = new BaseAreaParam.AlarmTimeList();
            // With no plan items the guard plan is left unset on the request.
            if(!CollectionUtils.isEmpty(alarmPlanList)) {
                alarmTimeList.num = alarmPlanList.size();
                alarmTimeList.alarmTimes = new AlarmTime[alarmPlanList.size()];
                for(int i=0;i<alarmPlanList.size();i++) {
                    AlarmTime alarmTime = new AlarmTime();
                    // Cycle type and period are copied unchanged; only the times are reformatted.
                    alarmTime.setCycleType(alarmPlanList.get(i).getCycleType());
                    alarmTime.setPeriod(alarmPlanList.get(i).getPeriod());
                    Time startTime = new Time();
                    // Each part parses the source text again through DateUtil: year, month and day
                    // come from startDate in the YYYY_MM_DD style, hour, minute and second from
                    // startTime in HH_MM_SS style, and one is added to the value DateUtil.getMonth
                    // returns.
                    startTime.szYear = String.valueOf((DateUtil.getYear(DateUtil.stringToDate(alarmPlanList.get(i).getStartDate(), DateUtil.DateStyle.YYYY_MM_DD))));
                    startTime.szMonth = String.valueOf((DateUtil.getMonth(DateUtil.stringToDate(alarmPlanList.get(i).getStartDate(), DateUtil.DateStyle.YYYY_MM_DD))+1));
                    startTime.szDay = String.valueOf((DateUtil.getDay(DateUtil.stringToDate(alarmPlanList.get(i).getStartDate(), DateUtil.DateStyle.YYYY_MM_DD))));
                    startTime.szHour = String.valueOf((DateUtil.getHour(DateUtil.stringToDate(alarmPlanList.get(i).getStartTime(), DateUtil.DateStyle.HH_MM_SS))));
                    startTime.szMinute = String.valueOf(DateUtil.getMinute(DateUtil.stringToDate(alarmPlanList.get(i).getStartTime(), DateUtil.DateStyle.HH_MM_SS)));
                    startTime.szSecond = String.valueOf(DateUtil.getSecond(DateUtil.stringToDate(alarmPlanList.get(i).getStartTime(), DateUtil.DateStyle.HH_MM_SS)));
                    Time endTime = new Time();
                    // The end Time also takes its year, month and day from the plan's start date;
                    // only its hour, minute and second come from endTime, so both ends share one
                    // calendar day.
                    endTime.szYear = String.valueOf((DateUtil.getYear(DateUtil.stringToDate(alarmPlanList.get(i).getStartDate(), DateUtil.DateStyle.YYYY_MM_DD))));
                    endTime.szMonth = String.valueOf((DateUtil.getMonth(DateUtil.stringToDate(alarmPlanList.get(i).getStartDate(), DateUtil.DateStyle.YYYY_MM_DD))+1));
                    endTime.szDay = String.valueOf((DateUtil.getDay(DateUtil.stringToDate(alarmPlanList.get(i).getStartDate(), DateUtil.DateStyle.YYYY_MM_DD))));
                    endTime.szHour = String.valueOf((DateUtil.getHour(DateUtil.stringToDate(alarmPlanList.get(i).getEndTime(), DateUtil.DateStyle.HH_MM_SS))));
                    endTime.szMinute = String.valueOf(DateUtil.getMinute(DateUtil.stringToDate(alarmPlanList.get(i).getEndTime(), DateUtil.DateStyle.HH_MM_SS)));
                    endTime.szSecond = String.valueOf(DateUtil.getSecond(DateUtil.stringToDate(alarmPlanList.get(i).getEndTime(), DateUtil.DateStyle.HH_MM_SS)));
                    // Single-digit parts get a leading zero, so month "7" becomes "07" and hour
                    // "0" becomes "00", while "12" is kept; the year is never padded.
                    startTime.szMonth = startTime.szMonth.length()==1?"0"+startTime.szMonth:startTime.szMonth;
                    startTime.szDay = startTime.szDay.length()==1?"0"+startTime.szDay:startTime.szDay;
                    startTime.szHour = startTime.szHour.length()==1?"0"+startTime.szHour:startTime.szHour;
                    startTime.szMinute = startTime.szMinute.length()==1?"0"+startTime.szMinute:startTime.szMinute;
                    startTime.szSecond = startTime.szSecond.length()==1?"0"+startTime.szSecond:startTime.szSecond;
                    endTime.szMonth = endTime.szMonth.length()==1?"0"+endTime.szMonth:endTime.szMonth;
                    endTime.szDay = endTime.szDay.length()==1?"0"+endTime.szDay:endTime.szDay;
                    endTime.szHour = endTime.szHour.length()==1?"0"+endTime.szHour:endTime.szHour;
                    endTime.szMinute = endTime.szMinute.length()==1?"0"+endTime.szMinute:endTime.szMinute;
                    endTime.szSecond = endTime.szSecond.length()==1?"0"+endTime.szSecond:endTime.szSecond;
                    // Both padded Time values are attached only after all ten fields are
                    // normalised, so the device never sees unpadded parts.
                    alarmTime.setStart(startTime);
                    alarmTime.setEnd(endTime);
                    alarmTimeList.alarmTimes[i] = alarmTime;
                }
                areaRequest.setAreaGuardPlan(alarmTimeList);
            }
        }
        return areaRequest;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is not used; every object is turned into a JSON message by
        // ObjectToJSONMsgConvertor.
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only cClass decides the target type of the parsed message; pClass is not used.
        return new JSONMsgToObjectConvertor<T>(cClass);
    }


    /**
     * Maps the JSON form of a tripwire respond to a BehaviorRespond with one
     * BehaviorLineItemRespond per line, copying start and end coordinates, name and enable flag.
     */
    private BehaviorRespond perimeterLineConverToRespond(com.alibaba.fastjson.JSONObject jsonObject) {
        BehaviorRespond behaviorRespond = new BehaviorRespond();
        List<BehaviorLineItemRespond> itemList = new ArrayList<>();
        // The loop count comes from "lineNum", not from the array length, so lineNum must not
        // exceed the array entries or get(i) throws; a missing "lineList" object or "lineNum"
        // value throws NullPointerException. With lineNum 3 and three entries, indexes 0, 1 and 2
        // are read.
        int lineNum = jsonObject.getJSONObject("lineList").getInteger("lineNum");
        JSONArray lineList = jsonObject.getJSONObject("lineList").getJSONArray("lineList");
        for(int i=0;i<lineNum;i++){
            BehaviorLineItemRespond behaviorLineItem = new BehaviorLineItemRespond();
            JSONObject line = (JSONObject) lineList.get(i);
            // Each coordinate is unboxed from an Integer into an int, so a point without
            // "pointPosX" or "pointPosY" throws NullPointerException here.
            int x1 = line.getJSONObject("startPoint").getInteger("pointPosX");
            int y1 = line.getJSONObject("startPoint").getInteger("pointPosY");
            int x2 = line.getJSONObject("endPoint").getInteger("pointPosX");
            int y2 = line.getJSONObject("endPoint").getInteger("pointPosY");
            String lineName = line.getString("lineName");
            behaviorLineItem.setX1(x1);
            behaviorLineItem.setY1(y1);
            behaviorLineItem.setX2(x2);
            behaviorLineItem.setY2(y2);
            behaviorLineItem.setLineName(lineName);
            behaviorLineItem.setEnable(line.getBoolean("enable"));
            itemList.add(behaviorLineItem);
            // The list is set inside the loop, so lineNum 0 leaves the respond's line list at the
            // BehaviorRespond default; otherwise the same list object is set on each pass and ends
            // holding every line read.
            behaviorRespond.setLineList(itemList);
        }
        return behaviorRespond;
    }
}
