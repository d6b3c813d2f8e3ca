/*
 * Serves the real-time gate monitoring page and its remote gate commands. index reads display
 * settings from the parameter service into request attributes and renders the view, while
 * getAllGate and getAllAuxIn copy the status arrays that the gate and aux-in services return for
 * the current session id. Every gate command method passes a fixed operation name and the ids
 * string to psgRTMonitorService.operateGate, then hands the returned map to dealResultData.
 * dealResultData turns the map into a single ZKResultMsg, with code 400 and a semicolon-separated
 * message whenever any gate failed, was offline or was unsupported.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.psg.remote.PsgRTMonitorRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgAuxInService;
import com.quanetia.zkbiosecurity.psg.service.PsgBaseDictionaryService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgGateService;
import com.quanetia.zkbiosecurity.psg.service.PsgParamService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.vo.PsgRTMonitorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgRTMonitorController extends ExportController implements PsgRTMonitorRemote {

    @Autowired
    private PsgRTMonitorService psgRTMonitorService;

    @Autowired
    private PsgGateService psgGateService;

    @Autowired
    private PsgAuxInService psgAuxInService;

    @Autowired
    private PsgDeviceService psgDeviceService;

    @Autowired
    private PsgBaseDictionaryService psgBaseDictionaryService;

    @Autowired
    private PsgParamService psgParamService;

    @Override
    @RequiresPermissions("psg:rtMonitor")
    public ModelAndView index() {
        String loadPlugins = psgParamService.getVidParams().get("vid.loadPlugins");
        String personPhotoMaxHeight = psgParamService.getParamValByName("psg.personPhotoMaxHeight");
        // The encryption flag is computed per request from the permission key and passed to the
        // page as a boolean.
        boolean isEnableCardNoEncrypt = GridUtil.isNeedEncrypt("psg:cardNo:encryptProp");
        request.setAttribute("personPhotoMaxHeight", personPhotoMaxHeight);
        request.setAttribute("loadPlugins", loadPlugins);
        request.setAttribute("isEnableCardNoEncrypt", isEnableCardNoEncrypt);
        return new ModelAndView("psg/rtMonitor/psgRTMonitor");
    }

    @Override
    public DxGrid list(PsgRTMonitorItem codition) {
        return null;
    }
    @Override
    public List getAllGate() {
        List data = new ArrayList();
        // The status data is keyed by session id, and a localized loading label is passed along
        // with it; the result's data must be a JSONArray or null, or the cast fails.
        ZKResultMsg resultMsg = psgGateService.getGateStatus(request.getSession().getId(), I18nUtil.i18nCode("common_paging_loading"));
        JSONArray gateStates = (JSONArray)resultMsg.getData();
        // A null or empty array yields an empty list, so callers never receive null.
        if (Objects.nonNull(gateStates) && gateStates.size() > 0) {
            gateStates.forEach(gate -> {
                data.add(gate);
            });
        }
        return data;
    }

    @Override
    public List getAllAuxIn() {
        List data = new ArrayList();
        // Same flow as getAllGate, but the aux-in service is called with the session id only.
        ZKResultMsg resultMsg = psgAuxInService.getAuxInStatus(request.getSession().getId());
        JSONArray auxInStatus = (JSONArray)resultMsg.getData();
        if (Objects.nonNull(auxInStatus) && auxInStatus.size() > 0) {
            auxInStatus.stream().forEach(auxIn -> {
                data.add(auxIn);
            });
        }
        return data;
    }


    @Override
    @RequiresPermissions("psg:rtMonitor:openInGate")
    @LogRequest(module = "psg_module", object = "common_leftMenu_rtMonitor", opType = "psg_gate_remoteOpenIn", requestParams = {"name"}, opContent = "psg_gate_name")
    public ZKResultMsg openInGate(String ids) {
        // The operation name selects the gate action in the service; the returned map is expected
        // to carry notExistDev, cmdId, offline and notSupport entries that dealResultData reads,
        // and each command method below follows this pattern with its own permission and log
        // opType.
        Map<String, String> dataMap = psgRTMonitorService.operateGate("openInGate", ids);
        return dealResultData(dataMap);
    }

    @Override
    @RequiresPermissions("psg:rtMonitor:openOutGate")
    @LogRequest(module = "psg_module", object = "common_leftMenu_rtMonitor", opType = "psg_gate_remoteOpenOut", requestParams = {"name"}, opContent = "psg_gate_name")
    public ZKResultMsg openOutGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("openOutGate", ids);
        return dealResultData(dataMap);
    }

    @Override
    @RequiresPermissions("psg:rtMonitor:closeGate")
    @LogRequest(module = "psg_module", object = "common_leftMenu_rtMonitor", opType = "psg_eventNo_9", requestParams = {"name"}, opContent = "psg_gate_name")
    public ZKResultMsg closeGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("closeGate", ids);
        return dealResultData(dataMap);
    }

    @Override
    @RequiresPermissions("psg:rtMonitor:cancelAlarm")
    @LogRequest(module = "psg_module", object = "common_leftMenu_rtMonitor", opType = "psg_eventNo_7", requestParams = {"name"}, opContent = "psg_gate_name")
    public ZKResultMsg cancelAlarm(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("cancelAlarm", ids);
        return dealResultData(dataMap);
    }

    @Override
    @RequiresPermissions("psg:rtMonitor:lockGate")
    @LogRequest(module = "psg_module", object = "common_leftMenu_rtMonitor", opType = "psg_newEventNo_233", requestParams = {"name"}, opContent = "psg_gate_name")
    public ZKResultMsg lockGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("lockGate", ids);
        return dealResultData(dataMap);
    }

    @Override
    @RequiresPermissions("psg:rtMonitor:unLockGate")
    @LogRequest(module = "psg_module", object = "common_leftMenu_rtMonitor", opType = "psg_newEventNo_234", requestParams = {"name"}, opContent = "psg_gate_name")
    public ZKResultMsg unLockGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("unLockGate", ids);
        return dealResultData(dataMap);
    }

    @Override
    @LogRequest(module = "psg_module", object = "common_leftMenu_rtMonitor", opType = "psg_rtMonitor_remoteNormalOpen", requestParams = {"name"}, opContent = "psg_gate_name")
    @RequiresPermissions("psg:rtMonitor:normalOpenGate")
    public ZKResultMsg normalOpenGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("normalOpenGate", ids);
        return dealResultData(dataMap);
    }

    @Override
    @LogRequest(module = "psg_module", object = "common_leftMenu_rtMonitor", opType = "psg_eventNo_11", requestParams = {"name"}, opContent = "psg_gate_name")
    @RequiresPermissions("psg:rtMonitor:enableNormalOpenGate")
    public ZKResultMsg enableNormalOpenGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("enableNormalOpenGate", ids);
        return dealResultData(dataMap);
    }

    @Override
    @LogRequest(module = "psg_module", object = "common_leftMenu_rtMonitor", opType = "psg_eventNo_10", requestParams = {"name"}, opContent = "psg_gate_name")
    @RequiresPermissions("psg:rtMonitor:disableNormalOpenGate")
    public ZKResultMsg disableNormalOpenGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("disableNormalOpenGate", ids);
        return dealResultData(dataMap);
    }

    // 获取当前用户权限区域
    public ZKResultMsg getAreasByUser() {
        // Areas are filtered by the session id; an empty map gives a success result with no data.
        Map<String, String> areaMap = psgRTMonitorService.getFilterAreaMap(request.getSession().getId());
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        if (areaMap.size() > 0) {
            JSONObject dataJson = new JSONObject();
            // The map's areaIds entry is exposed to the client under the singular key areaId.
            dataJson.put("areaId", areaMap.get("areaIds"));
            dataJson.put("areaName", areaMap.get("areaName"));
            resultMsg.setData(dataJson);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    public ZKResultMsg isKeepAlive() {
        // No service is called, so a successful reply only shows that the request reached the
        // controller and its permission checks.
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    // 处理操作门禁返回的结果
    private ZKResultMsg dealResultData(Map<String, String> dataMap) {
        // cmdId holds comma-separated pairs of command id and gate name joined by '=', for example
        // "101=Gate A,102=Gate B".
        String cmdIdData = dataMap.get("cmdId");
        String msg = "";
        ZKResultMsg resultMsg = new ZKResultMsg();

        // 门禁点不存在设备 直接返回
        if ("true".equals(dataMap.get("notExistDev"))) {
            // Returns before any command or offline entry is read, with the failure code.
            msg = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setRet("400");
            resultMsg.setMsg(msg);
            return resultMsg;
        }

        // Each pair is split on '=', so an entry without '=' throws
        // ArrayIndexOutOfBoundsException, and a non-numeric id makes Long.valueOf throw
        // NumberFormatException.
        if (!"".equals(cmdIdData)) {
            for(String cmdData : cmdIdData.split(",")){
                String cmdId = cmdData.split("=")[0];
                String doorName = cmdData.split("=")[1];
                // The device service is asked for the command's result with 20 as its second
                // argument; a null map counts as a failed operation for that gate.
                Map<String, String> resultMap = psgDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
                if (Objects.isNull(resultMap)) {
                    msg += doorName + "," + I18nUtil.i18nCode("common_op_failed") + ";";
                } else {
                    // A negative result is a failure code looked up in the dictionary for a
                    // localized reason; zero or positive adds nothing to the message.
                    Integer ret = Integer.valueOf(resultMap.get("result"));
                    if (Objects.isNull(ret)) {
                        msg += doorName + "," + I18nUtil.i18nCode("common_op_failed") + ";";
                    } else if (ret < 0) {
                        //获取指令失败的原因
                        String failedInfo = I18nUtil.i18nCode(psgBaseDictionaryService.getCommReason(ret));
                        msg += doorName + "," + I18nUtil.i18nCode("common_dev_opFaileAndReason") + failedInfo + ";";
                    }
                }
            }
        }
        // 获取离线数据
        if (!"".equals(dataMap.get("offline"))) {
            for (String gateName: dataMap.get("offline").split(",")) {
                msg += gateName + "," + I18nUtil.i18nCode("common_dev_offlinePrompt") + ";";
            }
        }

        // 获取不支持指令数据
        if (!"".equals(dataMap.get("notSupport"))) {
            for (String gateName: dataMap.get("notSupport").split(",")) {
                msg += gateName + "," + I18nUtil.i18nCode("psg_dev_devNotSupportFunction") + ";";
            }
        }

        // Any accumulated text marks the whole call as failed: for example, one failed command on
        // Gate A plus offline Gate B gives ret 400 and msg "Gate A,<failed>;Gate B,<offline>;",
        // while no text leaves the default ret of a new ZKResultMsg.
        if (!"".equals(msg)) {
            resultMsg.setRet("400");
            resultMsg.setMsg(msg);
        }
        // Data is set to an empty string in both outcomes; only the not-exist branch above returns
        // without it.
        resultMsg.setData("");
        return resultMsg;
    }

}
