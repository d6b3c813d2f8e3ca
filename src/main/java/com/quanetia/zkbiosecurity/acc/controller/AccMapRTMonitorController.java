/*
 * Runs a bulk door operation chosen on the map and turns its outcome into one result message.
 * bulkOperations passes the operation type, open interval and door ids to
 * AccRTMonitorService.operateDoor. dealResultData then reads the returned map's cmdId,
 * notExistDev, offline and notSupport entries. It polls each issued command's result through
 * AccDeviceService and translates negative codes into reasons through AccBaseDictionaryService.
 * The message holds one "door,reason;" entry per failed, offline or unsupported door, and any such
 * text sets ret to "400".
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.param.AccDeviceBulkOperationsParams;
import com.quanetia.zkbiosecurity.acc.remote.AccMapRTMonitorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;

import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class AccMapRTMonitorController extends ExportController implements AccMapRTMonitorRemote {

    @Autowired
    private AccRTMonitorService accRTMonitorService;
    @Autowired
    private AccBaseDictionaryService accBaseDictionaryService;

    @Autowired
    private AccDeviceService accDeviceService;

    /**
     * 地图批量操作
     */
    @Override
    @ResponseBody
    public ZKResultMsg bulkOperations(AccDeviceBulkOperationsParams accDeviceBulkOperationsParams) {
        // Stays the fail message when no operation type is given, so a blank type never reaches
        // operateDoor.
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        if(StringUtils.isNotBlank(accDeviceBulkOperationsParams.getOperationType())){
            String operationType = accDeviceBulkOperationsParams.getOperationType();
            String openInterval = accDeviceBulkOperationsParams.getOpenInterval();
            String ids = accDeviceBulkOperationsParams.getIds();
            Map<String, String> DataCancelAlarmMap = accRTMonitorService.operateDoor(operationType, openInterval, ids);
            zkResultMsg = dealResultData(DataCancelAlarmMap);
        }
        return zkResultMsg;
    }


    private ZKResultMsg dealResultData(Map<String, String> dataMap){
        String cmdIdData = dataMap.get("cmdId");
        String msg = "";
        ZKResultMsg resultMsg = new ZKResultMsg();
        // A missing device ends processing here with one generic reason, so no command results or
        // offline or unsupported doors are reported in that case.
        if("true".equals(dataMap.get("notExistDev"))){
            msg = I18nUtil.i18nCode("common_dev_opFaileAndReason")+I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setRet("400");
            resultMsg.setMsg(msg);
            return resultMsg;
        }
        // cmdId holds comma-separated "commandId=doorName" pairs. For example,
        // "101=Door1,102=Door2" fetches results for commands 101 and 102, each with 20 as the
        // second argument. An entry without "=" or with a non-numeric id throws.
        if(!"".equals(cmdIdData)){
            for (String cmdData : cmdIdData.split(",")) {
                String cmdId = cmdData.split("=")[0];
                String doorName = cmdData.split("=")[1];
                Map<String, String> resultMap = accDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
                if(Objects.isNull(resultMap)){
                    msg = msg + doorName + "," + I18nUtil.i18nCode("common_op_failed") + ";";
                }else{
                    Integer ret = Integer.valueOf(resultMap.get("result"));
                    if(Objects.isNull(ret)){
                        msg = msg + doorName + "," + I18nUtil.i18nCode("common_op_failed") + ";";
                    } else if(ret < 0){
                        String failedInfo = accBaseDictionaryService.getCommReason(ret);
                        msg = msg + doorName + "," + I18nUtil.i18nCode("common_dev_opFaileAndReason") + failedInfo+";";
                    }
                }
            }
        }
        // offline and notSupport are comma-separated door names, and an empty string means none.
        // For example, "Door3,Door4" appends one offline prompt for each door.
        if(!"".equals(dataMap.get("offline"))){
            for (String doorName : dataMap.get("offline").split(",")) {
                msg = msg + doorName + "," + I18nUtil.i18nCode("common_dev_offlinePrompt")+";";
            }
        }

        if(!"".equals(dataMap.get("notSupport"))){
            for (String doorName : dataMap.get("notSupport").split(",")) {
                msg = msg + doorName + "," + I18nUtil.i18nCode("acc_dev_devNotSupportFunction")+";";
            }
        }
        // ret becomes "400" only when some door produced text; otherwise ret is left as the
        // ZKResultMsg constructor set it.
        if(!"".equals(msg)){
            resultMsg.setRet("400");
            resultMsg.setMsg(msg);
        }
        resultMsg.setData("");
        return resultMsg;
    }

}
