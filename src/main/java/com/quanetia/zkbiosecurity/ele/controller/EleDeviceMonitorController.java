/*
 * Backs the elevator device monitor page with a command-cache clear action and an Excel export of
 * device status rows. The export reads paging and filter parameters from the request and limits
 * devices to the user's authorized areas. EleDeviceMonitorService then selects devices by status,
 * and blank error fields are filled with a translated "none".
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ele.remote.EleDeviceMonitorRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceMonitorService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceMonitorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleDeviceMonitorController extends ExportController implements EleDeviceMonitorRemote {

    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private EleDeviceMonitorService eleDeviceMonitorService;

    @RequiresPermissions(
            value = {"ele:deviceMonitor", "ele:deviceMonitor:browse"}
    )
    public ModelAndView index() {
        return new ModelAndView("ele/deviceMonitor/eleDeviceMonitor");
    }

    @LogRequest(
            module = "ele_module",
            object = "common_leftMenu_devMonitioring",
            opType = "ele_dev_clearAllCmdCache",
            requestParams = "alias",
            opContent = "common_dev_name"
    )
    @RequiresPermissions({"ele:deviceMonitor:clearCmdCache"})
    public ZKResultMsg clearCmdCache(String sn, String alias) {
        // A fixed success message key is returned once clearCmdCache returns; alias is not used in
        // the body and only feeds the LogRequest annotation, which records it as the device name.
        eleDeviceService.clearCmdCache(sn);
        ZKResultMsg resultMsg = new ZKResultMsg();
        resultMsg.setMsg("common_devMonitor_clearCmdSuccess");
        return resultMsg;
    }

    @LogRequest(
            module = "ele_module",
            object = "common_leftMenu_devMonitioring",
            opType = "common_op_export",
            opContent = "common_op_export"
    )
    @RequiresPermissions({"ele:deviceMonitor:export"})
    public void export(HttpServletRequest request, HttpServletResponse response) {
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        String queryConditions = request.getParameter("queryConditions");
        // queryConditions is a URL-style string: "%20" becomes a space and the result is split on
        // "&". For example, "name=A%20B&devStatus=offline" yields devStatus "offline". If several
        // devStatus pairs appear, the last one wins.
        String[] conditionAry = StringUtils.defaultString(queryConditions).replaceAll("%20", " ").split("&");
        String devStatus = "";
        for (String query : conditionAry) {
            if (query.startsWith("devStatus=")) {
                devStatus = query.split("=", 2)[1];
            }
        }

        int beginIndex = 0;
        int endIndex = 30000;
        int exportCount = 30000;

        // Only export type "3" uses a caller-supplied range. recordstart is one-based, so
        // recordstart 1 becomes begin index 0, and a recordcount above 30000 is capped at 30000.
        // Other types export from row 0 with the same 30000 cap.
        if (exportType.equals("3") && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
            beginIndex = Integer.parseInt(recordStart) - 1;
            exportCount = Integer.parseInt(recordCount) > 30000 ? 30000 : Integer.parseInt(recordCount);
        }
        EleDeviceItem eleDeviceItem = new EleDeviceItem();
        setConditionValue(eleDeviceItem);
        // When the user's authorization yields no area ids, no area filter is set on the
        // condition.
        String areaIds = eleDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(areaIds)){
            eleDeviceItem.setAreaIdIn(areaIds);
        }
        List<EleDeviceMonitorItem> eleDeviceMonitorItemList = eleDeviceMonitorService.filterDeviceState(eleDeviceItem, beginIndex, exportCount, devStatus);
        if (!eleDeviceMonitorItemList.isEmpty()) {
            eleDeviceMonitorItemList.stream().forEach(eleDeviceMonitorItem -> {
                // Blank last-error values are replaced so the spreadsheet shows a translated
                // "none" rather than an empty cell.
                if (StringUtils.isBlank(eleDeviceMonitorItem.getLastError())) {
                    eleDeviceMonitorItem.setLastError(I18nUtil.i18nCode("common_none"));
                }
            });
        }
        excelExport(eleDeviceMonitorItemList, EleDeviceMonitorItem.class);
    }
}
