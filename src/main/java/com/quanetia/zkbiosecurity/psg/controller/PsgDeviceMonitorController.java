/*
 * Serves the device monitoring page, exports the monitored devices to a spreadsheet, and clears a
 * device's queued command cache. Export combines three inputs: a devStatus value pulled from the
 * encoded query string, the row range the user picked, and the areas the session may see. These go
 * to PsgDeviceMonitorService, and excelExport then writes the returned rows.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.psg.remote.PsgDeviceMonitorRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceMonitorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgDeviceMonitorController extends ExportController implements PsgDeviceMonitorRemote {
    
	@Autowired
	private PsgDeviceService psgDeviceService;
	
	@Autowired
	private PsgDeviceMonitorService psgDeviceMonitorService;

	@Override
	@RequiresPermissions(value = { "psg:deviceMonitor",
			"psg:deviceMonitor:browse" })
	public ModelAndView index() {
		return new ModelAndView("psg/deviceMonitor/psgDeviceMonitor");
	}

	/**
	 * 导出数据
	 */
	@Override
	@RequiresPermissions("psg:deviceMonitor:export")
	@LogRequest(module = "psg_module", object = "common_leftMenu_devMonitioring", opType = "common_op_export", opContent = "common_op_export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		String exportType = request.getParameter("exportType");
		String recordStart = request.getParameter("recordstart"); // 起始行
		String recordCount = request.getParameter("recordcount"); // 获取行数
		String queryConditions = request.getParameter("queryConditions");// 根据查询条件导出queryConditions=(&search%3DzmaT8%3Dzh&search%3Dsearch)
		
		// The query string is split on '&' after %20 is turned into spaces; a null string becomes
		// empty and yields no devStatus.
		String[] conditionAry = StringUtils.defaultString(queryConditions).replaceAll("%20", " ").split("&");
		String devStatus = "";
		for (String query : conditionAry) {
			if (query.startsWith("devStatus=")) {
				// The limit of 2 keeps any '=' inside the value. If devStatus appears more than
				// once the last one wins, and if it is missing an empty string is passed on.
				devStatus = query.split("=", 2)[1];
			}
		}
		
		int beginIndex = 0;
		int exportCount = 30000;
		// Only export type "3" uses a user range; otherwise the export starts at 0 with at most
		// 30000 rows. recordstart is 1-based, so recordstart 101 and recordcount 50000 give
		// beginIndex 100 and 30000 rows.
		if (exportType.equals("3") && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
			beginIndex = Integer.parseInt(recordStart) - 1;
			exportCount = Integer.parseInt(recordCount) > 30000 ? 30000 : Integer.parseInt(recordCount);
		}
		
		PsgDeviceItem psgDeviceItem = new PsgDeviceItem();
		// Copies the remaining request conditions onto the item through the base class.
		this.setConditionValue(psgDeviceItem);
		
		String areaIds = psgDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
		// The area restriction is added only when the session has a non-blank area list.
		if (StringUtils.isNotBlank(areaIds)) {
			psgDeviceItem.setAreaIdIn(areaIds);
		}
		List<PsgDeviceMonitorItem> psgDeviceMonitorItemList = psgDeviceMonitorService.filterDeviceState(psgDeviceItem,
				beginIndex, exportCount,devStatus);
		if (!psgDeviceMonitorItemList.isEmpty()) {

			psgDeviceMonitorItemList.stream().forEach(psgDeviceMonitorItem -> {				
					// A blank last error is replaced with the translated "none" text, so the sheet
					// shows a word instead of an empty cell.
					if (StringUtils.isBlank(psgDeviceMonitorItem.getLastError())) {
						psgDeviceMonitorItem.setLastError(I18nUtil.i18nCode("common_none"));
					}

			});
		} 
		excelExport(psgDeviceMonitorItemList, PsgDeviceMonitorItem.class);
	}

	/**
	 * 清空命令缓存
	 */
	@Override
	@RequiresPermissions("psg:deviceMonitor:clearCmdCache")
	@LogRequest(module = "psg_module", object = "common_leftMenu_devMonitioring", opType = "psg_dev_clearAllCmdCache", requestParams = "alias", opContent = "common_dev_name")
	public ZKResultMsg clearCmdCache(String sn, String alias) {
		 // An empty array is passed as the second argument. alias is not used in the body; it only
		 // feeds the request log through requestParams.
		 psgDeviceService.clearCmdCache(sn,new String[0]);
		 ZKResultMsg resultMsg = new ZKResultMsg();
		 resultMsg.setMsg("common_devMonitor_clearCmdSuccess");
		return I18nUtil.i18nMsg(resultMsg);
	}

}
