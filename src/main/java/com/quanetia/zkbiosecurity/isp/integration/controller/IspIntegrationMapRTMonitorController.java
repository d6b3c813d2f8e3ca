/*
 * Serves the map real-time monitor: it runs bulk device operations, checks whether the user may
 * set up a map, and forwards video replay lookups. The four bulk methods differ only in the
 * operation name they pass to operateDevice: "operateDoor", "operateAuxOut", "operateEleDevice" or
 * "operateBarrier". Each result map then goes through dealResultData, which turns it into one
 * response. That method reads the keys "notExistDev", "cmdId", "offline" and "notSupport". It
 * collects one "name,reason;" entry per problem device and sets ret "400" when there is any entry.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationDeviceBulkOperationsParams;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationMapRTMonitorRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapRTMonitorService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapService;
import com.quanetia.zkbiosecurity.isp.integration.service.producer.IspIntegrationEocortexApiService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapItem;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * @Description: 地图监控
 */
@Controller
public class IspIntegrationMapRTMonitorController extends ExportController implements IspIntegrationMapRTMonitorRemote {

    @Autowired
    private IspIntegrationMapRTMonitorService ispIntegrationMapRTMonitorService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private IspIntegrationMapService ispIntegrationMapService;
    @Autowired
    private IspIntegrationEocortexApiService ispIntegrationEocortexApiService;

    /** the replay address of the camera's video at the alarm's time */
    @Override
    public ZKResultMsg getIasVideoRePlayPath(String cameraId, String alarmTime) {
        // The response is built entirely by the Eocortex API service. This controller adds nothing
        // to it.
        return ispIntegrationEocortexApiService.getIasVideoRePlayPath(cameraId, alarmTime);
    }

    /**
     * @Description: 门禁操作
     * @param ispIntegrationDeviceBulkOperationsParams
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    public ZKResultMsg bulkOperations(IspIntegrationDeviceBulkOperationsParams ispIntegrationDeviceBulkOperationsParams) {
        // The response starts as a failure, so a null map from the service is returned as failMsg
        // without reaching dealResultData.
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        // The operation name string is the only thing that differs among the four bulk methods.
        Map<String,String> operateResultMap = ispIntegrationMapRTMonitorService.operateDevice("operateDoor",ispIntegrationDeviceBulkOperationsParams);
        if(operateResultMap!=null){
            zkResultMsg = dealResultData(operateResultMap);
        }
        return zkResultMsg;
    }

    /**
     * @Description: 判断是否有编辑地图的权限
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    public ZKResultMsg hasConfigureMapPermission() {
        // The subject for the current session supplies the superuser flag, the area IDs and the
        // permission check used below.
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(WebContextUtil.getCurrentSessionId());
        Boolean isSuperuser = securitySubject.getIsSuperuser();
        // areaIds stays null for a superuser, so getItemsByAreaId is called without an area filter
        // string. Any other user gets the area set joined by commas; for example, {"a1","a2"}
        // becomes "a1,a2", in the set's iteration order.
        String areaIds=null;
        if(!isSuperuser){
            Set<String> areaIdSet = securitySubject.getAreaIds();
            areaIds = areaIdSet.stream().collect(Collectors.joining(","));
        }
        //区域下是否有地图
        List<IspIntegrationMapItem> ispIntegrationMapItemList = ispIntegrationMapService.getItemsByAreaId(areaIds);
        //是否有添加地图权限
        if(securitySubject.hasPermission("ispIntegration:map:add")){
            ZKResultMsg resultMsg = new ZKResultMsg();
            boolean isExist = false;
            // data is true when the user's areas have no map yet and false when at least one
            // exists.
            if(CollectionUtil.isEmpty(ispIntegrationMapItemList)||ispIntegrationMapItemList.size()==0){
                isExist=true;
            }
            resultMsg.setData(isExist);
            return I18nUtil.i18nMsg(resultMsg);
        }else{
            return ZKResultMsg.failMsg();
        }
    }

    /**
     * @Description: 辅助输出
     * @param ispIntegrationDeviceBulkOperationsParams
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    public ZKResultMsg bulkOperationsAuxOut(IspIntegrationDeviceBulkOperationsParams ispIntegrationDeviceBulkOperationsParams) {
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        // The flow matches bulkOperations, but the operation name is "operateAuxOut".
        Map<String,String> operateResultMap = ispIntegrationMapRTMonitorService.operateDevice("operateAuxOut",ispIntegrationDeviceBulkOperationsParams);
        if(operateResultMap!=null){
            zkResultMsg = dealResultData(operateResultMap);
        }
        return zkResultMsg;
    }

    /**
     * @Description: 电锁
     * @param ispIntegrationDeviceBulkOperationsParams
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    public ZKResultMsg bulkOperationsEleDevice(IspIntegrationDeviceBulkOperationsParams ispIntegrationDeviceBulkOperationsParams) {
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        // The flow matches bulkOperations, but the operation name is "operateEleDevice".
        Map<String,String> operateResultMap = ispIntegrationMapRTMonitorService.operateDevice("operateEleDevice",ispIntegrationDeviceBulkOperationsParams);
        if(operateResultMap!=null){
            zkResultMsg = dealResultData(operateResultMap);
        }
        return zkResultMsg;
    }

    /**
     * @Description: 闸机
     * @param ispIntegrationDeviceBulkOperationsParams
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    public ZKResultMsg bulkOperationsBarrier(IspIntegrationDeviceBulkOperationsParams ispIntegrationDeviceBulkOperationsParams) {
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        // The flow matches bulkOperations, but the operation name is "operateBarrier".
        Map<String,String> operateResultMap = ispIntegrationMapRTMonitorService.operateDevice("operateBarrier",ispIntegrationDeviceBulkOperationsParams);
        if(operateResultMap!=null){
            zkResultMsg = dealResultData(operateResultMap);
        }
        return zkResultMsg;
    }

    /**
     * 处理结果
     * @param dataMap
     * @return
     */
    private ZKResultMsg dealResultData(Map<String,String> dataMap) {
        // The message is built from the parts in a fixed order: failed commands first, then
        // offline names, then unsupported names. data is always set to "". ret is set to "400"
        // only when some text was added.
        String cmdIdData = dataMap.get("cmdId");
        String msg="";
        ZKResultMsg resultMsg = new ZKResultMsg();
        // When "notExistDev" is "true", the method returns at once with ret "400" and only that
        // message. cmdId, offline and notSupport are then ignored.
        if("true".equals(dataMap.get("notExistDev"))){
            msg = I18nUtil.i18nCode("common_dev_opFaileAndReason")+ I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setRet("400");
            resultMsg.setMsg(msg);
            return resultMsg;
        }
        // cmdId holds comma-separated "id=name" pairs. For example, "1001=Door1,1002=Door2" yields
        // two commands. Each id must parse as a long, and each pair needs an '=' for index 1 to
        // exist.
        if(StringUtils.isNoneBlank(cmdIdData)){
            String[] cmdDatas=cmdIdData.split(",");
            //指令对应的结果
            for(String cmdData:cmdDatas){
                String cmdId=cmdData.split("=")[0];
                String doorName=cmdData.split("=")[1];
                // The result is fetched for each command in turn, with 20 as the second argument.
                Map<String, String> resultMap = ispIntegrationMapRTMonitorService.getCmdResultById(Long.valueOf(cmdId), 20);
                if(Objects.isNull(resultMap)){
                    msg += doorName+","+I18nUtil.i18nCode("common_op_failed")+";";
                }else{
                    // A missing map or a missing "result" value counts as "operation failed". A
                    // negative code gets the reason text from getCommReason. Zero or a positive
                    // code adds nothing, so a successful door leaves no text.
                    Integer ret = resultMap.get("result") == null ? null : Integer.valueOf(resultMap.get("result"));
                    if(Objects.isNull(ret)){
                        msg += doorName+","+I18nUtil.i18nCode("common_op_failed")+";";
                    }else if(ret<0){
                        String failedInfo = ispIntegrationMapRTMonitorService.getCommReason(ret);
                        msg += doorName+","+I18nUtil.i18nCode("common_dev_opFaileAndReason")+failedInfo+";";
                    }
                }
            }
        }
        // Each name in the comma-separated "offline" value gets the offline prompt. For example,
        // "Door3,Door4" adds two entries.
        if(StringUtils.isNoneBlank(dataMap.get("offline"))){
            //离线的门名称
            String[] offlineDoor=dataMap.get("offline").split(",");
            for(String doorName:offlineDoor){
                msg += doorName+","+I18nUtil.i18nCode("common_dev_offlinePrompt")+";";
            }
        }
        // Each name in "notSupport" gets the "device does not support this function" text.
        if(StringUtils.isNoneBlank(dataMap.get("notSupport"))){
            String notSupportDoors = dataMap.get("notSupport");
            String[] notSupportDoor=notSupportDoors.split(",");
            for(String doorName:notSupportDoor){
                msg += doorName+","+I18nUtil.i18nCode("acc_dev_devNotSupportFunction")+";";
            }
        }
        // With "1001=Door1" failing and "Door3" offline, msg is "Door1,<failed>;Door3,<offline>;"
        // and ret becomes "400". With no entries, ret keeps the value a new ZKResultMsg starts
        // with.
        if(StringUtils.isNoneBlank(msg)){
            resultMsg.setRet("400");
            resultMsg.setMsg(msg);
        }
        resultMsg.setData("");
        return resultMsg;
    }

}
