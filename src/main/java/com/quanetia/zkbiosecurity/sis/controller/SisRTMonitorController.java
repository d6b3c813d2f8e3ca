/*
 * Drives the real-time device monitor. It picks the monitor view, lists devices visible to the
 * session, summarises device status and sends control commands to one device at a time. Each
 * command method looks the device up by id and answers with a not-exist message when it is absent.
 * For type "XRayThird", operatXaryeDevice is checked first: a non-empty return becomes the
 * message, and an empty one leads to the matching X-ray service call and the success text. Other
 * types send the command through operateDevice, and the matching local service method runs only
 * when the reply equals the localized success text.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisRTMonitorRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisParamsService;
import com.quanetia.zkbiosecurity.sis.service.SisRTMonitorService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisRTMonitorController extends ExportController implements SisRTMonitorRemote {

    @Autowired
    private SisRTMonitorService sisRTMonitorService;
    @Autowired
    private SisDeviceService sisDeviceService;

    @Autowired
    private SisParamsService sisParamsService;

    @Override
    @RequiresPermissions("sis:rtMonitor")
    public ModelAndView index() {
        sisParamsService.getSisParam("sis.monitorNewViewType");
        // Any language other than exactly "zh_CN" gets the overseas view.
        if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
            return new ModelAndView("sis/deviceMonitor/monitor/sisRTMonitorNew_overseas");
        } else {
            return new ModelAndView("sis/deviceMonitor/monitor/sisRTMonitorNew");
        }
    }

    @Override
    public ModelAndView sisDeviceDetailInfo() {
        return new ModelAndView("sis/deviceMonitor/monitor/sisDeviceDetailInfo");
    }

    @Override
    public DxGrid list(SisDeviceItem codition) {
        // Devices are filtered using the session id and the request's page number and size.
        Pager pager = sisDeviceService.loadPagerByAuthFilter(request.getSession().getId(), codition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public ZKResultMsg getAllDevice() {
        ZKResultMsg resultMsg = new ZKResultMsg();

        try {
            // the grid's rows are its cells: the devices are read as items
            List<SisDeviceItem> devList = sisDeviceService.loadPagerByAuthFilter(request.getSession().getId(), new SisDeviceItem(), this.getPageNo(), this.getPageSize()).getData();
            JSONArray dataArray = new JSONArray();
            String loadText = "${common_paging_loading}";
            for (SisDeviceItem dev : devList) {
                // Devices whose state is Boolean.TRUE are left out; false or null states are kept.
                if (Boolean.TRUE.equals(dev.getState()))
                    continue;

                JSONObject objJson = new JSONObject();
                objJson.put("id", dev.getId());
                objJson.put("areaId", dev.getAuthAreaId());
                objJson.put("name", dev.getName());
                objJson.put("devSn", dev.getSn());
                // Every row starts with the same fixed values: the loading text for workMode and
                // motorState, image "closed", connect -1 and display "none".
                objJson.put("workMode", loadText);
                objJson.put("motorState", loadText);
                objJson.put("image", "closed");
                objJson.put("connect", -1);
                objJson.put("display", "none");
                dataArray.add(objJson);
            }

            resultMsg.setData(dataArray);
        } catch (Exception e) {
            // Any failure is logged and rethrown wrapped in a RuntimeException.
            log.error("exception", e);
            throw new RuntimeException(e);
        }

        return resultMsg;
    }

    @Override
    public ZKResultMsg getDeviceStatusJson(String model, String devSn, String areaId) {
        ZKResultMsg resultMsg = new ZKResultMsg();

        SisDeviceItem sisDeviceItem = new SisDeviceItem();
        // Only one filter is set, checked in the order model, devSn, areaId. With model "A" and
        // devSn "B" only model is used, and with all three blank the condition stays empty.
        if (StringUtils.isNotBlank(model)) {
            sisDeviceItem.setModel(model);
        } else if (StringUtils.isNotBlank(devSn)) {
            sisDeviceItem.setSn(devSn);
        } else if (StringUtils.isNotBlank(areaId)) {
            sisDeviceItem.setAuthAreaId(areaId);
        }
        List<SisDeviceItem> devList = sisDeviceService.getByCondition(sisDeviceItem);
        // The service computes the counts from the matched device list, and the resulting object
        // is returned as the data.
        JSONObject jsonObject = sisDeviceService.getDeviceStatusCount(devList);
        resultMsg.setData(jsonObject);
        return resultMsg;
    }

    @Override
    public ZKResultMsg startControl(String ids) {

        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject json = new JSONObject();
        String msgStr = "";

        // The ids argument is used as a single device id.
        SisDeviceItem dev = sisDeviceService.findById(ids);
        // A missing device still gets ctrlState "1" in the data, the same as a found one.
        if (dev == null) {
            msgStr = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setMsg(msgStr);
            json.put("ctrlState", "1");
            resultMsg.setData(json);
            return resultMsg;
        }

        if ("XRayThird".equals(dev.getType())) {
            // A non-empty string from operatXaryeDevice is returned as the message. Only an empty
            // string leads to startXRayControl and the success text.
            if (sisRTMonitorService.operatXaryeDevice(dev, "startControl").length() > 0) {
                msgStr = sisRTMonitorService.operatXaryeDevice(dev, "startControl");
            } else {
                sisRTMonitorService.startXRayControl(dev);
                msgStr = I18nUtil.i18nCode("common_op_succeed");
            }
        }
        else {
            // The reply is compared as text with the localized "common_op_succeed". Any other text
            // is returned unchanged, and the local startControl is skipped.
            msgStr = sisRTMonitorService.operateDevice("startControl", null, ids);
            if (msgStr.equals(I18nUtil.i18nCode("common_op_succeed"))) {
                sisRTMonitorService.startControl(dev);
            }
        }

        resultMsg.setMsg(msgStr);
        // ctrlState codes used here are "1" start control, "2" stop control, "3" stop motor and
        // "4" reverse motor.
        json.put("ctrlState", "1");
        resultMsg.setData(json);

        return resultMsg;
    }


    @Override
    public ZKResultMsg stopControl(String ids) {

        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject json = new JSONObject();
        String msgStr = "";
        SisDeviceItem dev = sisDeviceService.findById(ids);
        if (dev == null) {
            msgStr = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setMsg(msgStr);
            // Stop control answers with ctrlState "2" on every path, including a missing device.
            json.put("ctrlState", "2");
            resultMsg.setData(json);
            return resultMsg;
        }

        if ("XRayThird".equals(dev.getType())) {
            if (sisRTMonitorService.operatXaryeDevice(dev, "stopControl").length() > 0) {
                msgStr = sisRTMonitorService.operatXaryeDevice(dev, "stopControl");
            } else {
                sisRTMonitorService.stopXRayControl(dev);
                msgStr = I18nUtil.i18nCode("common_op_succeed");
            }
        } else {
            // The local stopControl runs only when the reply text equals the success message.
            msgStr = sisRTMonitorService.operateDevice("stopControl", null, ids);
            if (msgStr.equals(I18nUtil.i18nCode("common_op_succeed"))) {
                sisRTMonitorService.stopControl(dev);
            }
        }

        resultMsg.setMsg(msgStr);
        json.put("ctrlState", "2");
        resultMsg.setData(json);

        return resultMsg;
    }

    @Override
    public ZKResultMsg reverseMotor(String ids) {

        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject json = new JSONObject();
        SisDeviceItem dev = sisDeviceService.findById(ids);
        String msgStr = "";
        if (dev == null) {
            msgStr = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setMsg(msgStr);
            // Reverse motor answers with ctrlState "4" on every path, including a missing device.
            json.put("ctrlState", "4");
            resultMsg.setData(json);
            return resultMsg;
        }
        if ("XRayThird".equals(dev.getType())) {
            if (sisRTMonitorService.operatXaryeDevice(dev, "reverseMotor").length() > 0) {
                msgStr = sisRTMonitorService.operatXaryeDevice(dev, "reverseMotor");
            } else {
                sisRTMonitorService.reverseXaryMotor(dev);
                msgStr = I18nUtil.i18nCode("common_op_succeed");
            }
        } else {
            // Only reverse and forward motor pass the optional openTimeout request parameter to
            // operateDevice; the other commands pass null.
            String timeout = request.getParameter("openTimeout");
            msgStr = sisRTMonitorService.operateDevice("reverseMotor", timeout, ids);
            if (msgStr.equals(I18nUtil.i18nCode("common_op_succeed"))) {
                sisRTMonitorService.reverseMotor(dev);
            }
        }

        resultMsg.setMsg(msgStr);
        json.put("ctrlState", "4");
        resultMsg.setData(json);

        return resultMsg;
    }

    @Override
    public ZKResultMsg stopMotor(String ids) {

        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject json = new JSONObject();
        SisDeviceItem dev = sisDeviceService.findById(ids);
        String msgStr = "";
        if (dev == null) {
            msgStr = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setMsg(msgStr);
            // Stop motor answers with ctrlState "3" on every path, including a missing device.
            json.put("ctrlState", "3");
            resultMsg.setData(json);
            return resultMsg;
        }

        if ("XRayThird".equals(dev.getType())) {
            if (sisRTMonitorService.operatXaryeDevice(dev, "stopMotor").length() > 0) {
                msgStr = sisRTMonitorService.operatXaryeDevice(dev, "stopMotor");
            } else {
                sisRTMonitorService.stopXaryMotor(dev);
                msgStr = I18nUtil.i18nCode("common_op_succeed");
            }
        } else {
            msgStr = sisRTMonitorService.operateDevice("stopMotor", null, ids);
            if (msgStr.equals(I18nUtil.i18nCode("common_op_succeed"))) {
                sisRTMonitorService.stopMotor(dev);
            }
        }
        resultMsg.setMsg(msgStr);
        json.put("ctrlState", "3");
        resultMsg.setData(json);

        return resultMsg;
    }

    @Override
    public ZKResultMsg forwardMotor(String ids) {

        ZKResultMsg resultMsg = new ZKResultMsg();
        String msgStr = "";
        SisDeviceItem dev = sisDeviceService.findById(ids);
        // Forward motor, like the maintain and ray commands, sets only the message and leaves the
        // result data unset.
        if (dev == null) {
            msgStr = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setMsg(msgStr);
            return resultMsg;
        }

        if ("XRayThird".equals(dev.getType())) {
            if (sisRTMonitorService.operatXaryeDevice(dev, "forwardMotor").length() > 0) {
                msgStr = sisRTMonitorService.operatXaryeDevice(dev, "forwardMotor");
            } else {
                sisRTMonitorService.forwardXaryMotor(dev);
                msgStr = I18nUtil.i18nCode("common_op_succeed");
            }
        } else {
            // The openTimeout parameter may be absent, in which case null is passed on.
            String timeout = request.getParameter("openTimeout");
            msgStr = sisRTMonitorService.operateDevice("forwardMotor", timeout, ids);
            if (msgStr.equals(I18nUtil.i18nCode("common_op_succeed"))) {
                sisRTMonitorService.forwardMotor(dev);
            }
        }
        resultMsg.setMsg(msgStr);

        return resultMsg;
    }

    @Override
    public ZKResultMsg startMaintain(String ids) {

        ZKResultMsg resultMsg = new ZKResultMsg();
        SisDeviceItem dev = sisDeviceService.findById(ids);
        String msgStr = "";
        if (dev == null) {
            msgStr = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setMsg(msgStr);
            return resultMsg;
        }

        if ("XRayThird".equals(dev.getType())) {
            if (sisRTMonitorService.operatXaryeDevice(dev, "startMaintain").length() > 0) {
                msgStr = sisRTMonitorService.operatXaryeDevice(dev, "startMaintain");
            } else {
                sisRTMonitorService.startXaryMaintain(dev);
                msgStr = I18nUtil.i18nCode("common_op_succeed");
            }
        } else {
            msgStr = sisRTMonitorService.operateDevice("startMaintain", null, ids);
            if (msgStr.equals(I18nUtil.i18nCode("common_op_succeed"))) {
                sisRTMonitorService.startMaintain(dev);
            }
        }
        resultMsg.setMsg(msgStr);

        return resultMsg;
    }

    @Override
    public ZKResultMsg stopMaintain(String ids) {

        ZKResultMsg resultMsg = new ZKResultMsg();
        SisDeviceItem dev = sisDeviceService.findById(ids);
        String msgStr = "";
        if (dev == null) {
            msgStr = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setMsg(msgStr);
            return resultMsg;
        }

        if ("XRayThird".equals(dev.getType())) {
            if (sisRTMonitorService.operatXaryeDevice(dev, "stopMaintain").length() > 0) {
                msgStr = sisRTMonitorService.operatXaryeDevice(dev, "stopMaintain");
            } else {
                sisRTMonitorService.stopXaryMaintain(dev);
                msgStr = I18nUtil.i18nCode("common_op_succeed");
            }
        } else {
            // Before stopMaintain, the device is sent stopControl and that reply is ignored. Only
            // the stopMaintain reply decides the message and whether the local stopMaintain runs.
            sisRTMonitorService.operateDevice("stopControl", null, ids);
            msgStr = sisRTMonitorService.operateDevice("stopMaintain", null, ids);
            if (msgStr.equals(I18nUtil.i18nCode("common_op_succeed"))) {
                sisRTMonitorService.stopMaintain(dev);
            }
        }
        resultMsg.setMsg(msgStr);

        return resultMsg;
    }

    @Override
    public ZKResultMsg startRay(String ids) {

        ZKResultMsg resultMsg = new ZKResultMsg();
        SisDeviceItem dev = sisDeviceService.findById(ids);
        String msgStr = "";
        if (dev == null) {
            msgStr = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setMsg(msgStr);
            return resultMsg;
        }

        if ("XRayThird".equals(dev.getType())) {
            if (sisRTMonitorService.operatXaryeDevice(dev, "startRay").length() > 0) {
                msgStr = sisRTMonitorService.operatXaryeDevice(dev, "startRay");
            } else {
                sisRTMonitorService.starXarytRay(dev);
                msgStr = I18nUtil.i18nCode("common_op_succeed");
            }
        } else {
            // The local startRay runs only when the reply text equals the success message;
            // otherwise the reply is returned as the message.
            msgStr = sisRTMonitorService.operateDevice("startRay", null, ids);
            if (msgStr.equals(I18nUtil.i18nCode("common_op_succeed"))) {
                sisRTMonitorService.startRay(dev);
            }
        }
        resultMsg.setMsg(msgStr);

        return resultMsg;
    }

    @Override
    public ZKResultMsg stopRay(String ids) {

        ZKResultMsg resultMsg = new ZKResultMsg();
        SisDeviceItem dev = sisDeviceService.findById(ids);
        String msgStr = "";
        if (dev == null) {
            msgStr = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setMsg(msgStr);
            return resultMsg;
        }

        if ("XRayThird".equals(dev.getType())) {
            if (sisRTMonitorService.operatXaryeDevice(dev, "stopRay").length() > 0) {
                msgStr = sisRTMonitorService.operatXaryeDevice(dev, "stopRay");
            } else {
                sisRTMonitorService.stopXaryRay(dev);
                msgStr = I18nUtil.i18nCode("common_op_succeed");
            }
        } else {
            // The local stopRay runs only when the reply text equals the success message.
            msgStr = sisRTMonitorService.operateDevice("stopRay", null, ids);
            if (msgStr.equals(I18nUtil.i18nCode("common_op_succeed"))) {
                sisRTMonitorService.stopRay(dev);
            }
        }
        resultMsg.setMsg(msgStr);

        return resultMsg;
    }


    @Override
    public ModelAndView openMaintain(String devId, String type) {
        // devId and type are stored for the view as request attributes.
        request.setAttribute("devId", devId);
        request.setAttribute("type", type);
        // XRayThird gets the X-ray maintenance view, and every other type, including "XDevice",
        // gets sisMaintain.
        if ("XRayThird".equals(type)) {
            return new ModelAndView("sis/deviceMonitor/monitor/sisMaintainXray");
        } else if ("XDevice".equals(type)) {
            return new ModelAndView("sis/deviceMonitor/monitor/sisMaintain");
        } else {
            return new ModelAndView("sis/deviceMonitor/monitor/sisMaintain");
        }
    }
    @Override
    public ModelAndView toMaintain(String devId) {
        // Opens sisMaintain directly with only devId set as a request attribute.
        request.setAttribute("devId", devId);
        return new ModelAndView("sis/deviceMonitor/monitor/sisMaintain");
    }

    @Override
    public ZKResultMsg getMonitorViewType() {
        sisParamsService.getSisParam("sis.monitorNewView");
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg setMonitorViewType(HashMap<String, String> params) {
        // The parameter map is handed to saveItem as is, and an empty result is returned.
        sisParamsService.saveItem(params);
        return new ZKResultMsg();
    }

}
