/*
 * Serves the device monitoring page: it builds a JSON grid of monitored devices with status
 * colours, clears a device's command cache, and exports the monitored devices to Excel. The export
 * reads paging and the device status filter from raw request parameters, limits results to the
 * areas the session is authorized for, and replaces an empty last error with the translated
 * "common_none" text before writing the file.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceMonitorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceMonitorItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description 智能设备监控
 */
@Controller
public class AccDeviceMonitorController extends ExportController implements AccDeviceMonitorRemote {
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccDeviceMonitorService accDeviceMonitorService;

    @Override
    @RequiresPermissions({"acc:deviceMonitor", "acc:deviceMonitor:browse"})
    public ModelAndView index() {
        return new ModelAndView("acc/deviceMonitor/accDeviceMonitor");
    }

    /**
     * Builds a grid object with "pos" set to 0 and one row per monitored device from the given
     * area ids; each row carries the device id, userdata with area and status, a colour style and
     * the cell values.
     */
    public JSONObject initDeviceEvents(String areaIds) {
        JSONObject dxGrid = new JSONObject();
        dxGrid.put("pos", 0);
        List rows = new ArrayList();
        List<AccDeviceMonitorItem> accDeviceMonitorItems = accDeviceMonitorService.getDeviceMonitor(areaIds);
        accDeviceMonitorItems.forEach(item -> {
            JSONObject row = new JSONObject();
            row.put("id", item.getId());
            JSONObject userData = new JSONObject();
            userData.put("areaId", item.getAreaId());
            userData.put("status", item.getDevStatus());
            row.put("userdata", userData);
            // A status of "normal" is shown in green and "disable" in orange; any other status,
            // including null, falls through to red.
            if ("normal".equals(item.getDevStatus())) {
                row.put("style", "color:#5fd97a");
            } else if ("disable".equals(item.getDevStatus())) {
                row.put("style", "color:#E57A14");
            } else {
                row.put("style", "color:#ff4d4f");
            }
            // The cell order here decides the grid's column order: name, serial number, area,
            // operation state, current state, command count, last error, and finally a fixed "0,1"
            // cell.
            JSONArray data = new JSONArray();
            data.add(item.getDevName());
            data.add(item.getDevSn());
            data.add(item.getAreaName());
            data.add(item.getOpState());
            data.add(item.getCurState());
            data.add(item.getCmdCount());
            // An empty last error is shown as the translated "common_none" text.
            data.add(item.getLastError().equals("") ? I18nUtil.i18nCode("common_none") : item.getLastError());
            data.add("0,1");
            row.put("data", data);
            rows.add(row);
        });
        dxGrid.put("rows", rows);
        return dxGrid;
    }

    @Override
    @LogRequest(module = "acc_module", object = "common_leftMenu_devMonitioring", opType = "acc_dev_clearAllCmdCache", requestParams = "alias", opContent = "common_dev_name")
    @RequiresPermissions("acc:deviceMonitor:clearCmdCache")
    public ZKResultMsg clearCmdCache(String sn, String alias) {
        // The serial number goes to the device service with a single-element array holding
        // "-1112"; the alias is used only by the request log annotation.
        accDeviceService.clearCmdCache(sn,new String[]{"-1112"});
        ZKResultMsg resultMsg = new ZKResultMsg();
        // The message is set to the key "common_devMonitor_clearCmdSuccess" as is; this method
        // does not pass the result through I18nUtil.
        resultMsg.setMsg( "common_devMonitor_clearCmdSuccess");
        return resultMsg;
    }

    @Override
    @LogRequest(module = "acc_module", object = "common_leftMenu_devMonitioring", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("acc:deviceMonitor:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        String queryConditions = request.getParameter("queryConditions");
        // The query string is decoded only for "%20" and then split on "&":
        // "name=a%20b&devStatus=offline" gives "name=a b" and "devStatus=offline".
        String[] conditionAry = StringUtils.defaultString(queryConditions).replaceAll("%20", " ").split("&");
        String devStatus = "";
        for (String query:conditionAry){
            if (query.startsWith("devStatus=")){
                // Splitting with a limit of 2 keeps any later "=" in the value; if devStatus
                // appears more than once, the last one wins.
                devStatus = query.split("=", 2)[1];
            }
        }
        int beginIndex = 0;
        int endIndex = 30000;
        int exportCount = 30000;
        // Only export type "3" with both record start and count present replaces the defaults of
        // start 0 and count 30000.
        if (exportType.equals("3") && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
            // Record start counts from 1, so it is lowered by one: recordstart 11 with recordcount
            // 50000 gives begin index 10 and an export count capped at 30000.
            beginIndex = Integer.valueOf(recordStart) - 1;
            exportCount = Integer.valueOf(recordCount) > 30000 ? 30000 : Integer.valueOf(recordCount);
        }
        AccDeviceItem accDeviceItem = new AccDeviceItem();
        setConditionValue(accDeviceItem);
        // When the session has authorized area ids, the query is limited to them; a blank result
        // leaves the area filter unset.
        String areaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(areaIds)) {
            accDeviceItem.setAreaIdIn(areaIds);
        }
        List<AccDeviceMonitorItem> accDeviceMonitorItemList = accDeviceMonitorService.filterDeviceState(accDeviceItem, beginIndex, exportCount, devStatus);
        if (!accDeviceMonitorItemList.isEmpty()) {
            accDeviceMonitorItemList.stream().forEach(accDeviceMonitorItem -> {
                // A blank last error, including null or whitespace, is replaced with the
                // translated "common_none" before the rows are written to Excel.
                if (StringUtils.isBlank(accDeviceMonitorItem.getLastError())) {
                    accDeviceMonitorItem.setLastError(I18nUtil.i18nCode("common_none"));
                }
            });
        }
        excelExport(accDeviceMonitorItemList, AccDeviceMonitorItem.class);
    }
}
