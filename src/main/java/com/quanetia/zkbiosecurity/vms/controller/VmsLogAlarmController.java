/*
 * Lists and exports alarm-host log entries through VmsLogAlarmService. list returns one grid page
 * sized by the request's page number and size. export fills a new condition from the request,
 * queries the range given by the inherited begin and end indexes, and writes the rows to Excel
 * through ExportController.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsLogAlarmRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsLogAlarmService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLogAlarmItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * vms报警主机日志Controller
*/
@Controller
public class VmsLogAlarmController extends ExportController implements VmsLogAlarmRemote {
	@Autowired
	private VmsLogAlarmService vmsLogAlarmService;
	
	@RequiresPermissions("vms:logAlarm")
    public ModelAndView index() {
        return new ModelAndView("vms/log/vmsLogAlarm");
    }
	
	public DxGrid list(VmsLogAlarmItem condition) {
		// condition must be non-null, since its class is passed to the grid conversion.
		Pager pager = vmsLogAlarmService.getLogsByPage(condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		VmsLogAlarmItem vmsLogAlarmItem = new VmsLogAlarmItem();
		// The condition is created here and filled by the inherited setConditionValue rather than
		// bound by the framework.
		setConditionValue(vmsLogAlarmItem);
		// getBeginIndex and getEndIndex take the place of page number and size, so the inherited
		// values decide how many rows are exported.
		Pager pager = vmsLogAlarmService.getLogsByPage(vmsLogAlarmItem, getBeginIndex(), getEndIndex());
		// The page data is assigned to a typed list without a check, so the service must return
		// VmsLogAlarmItem rows.
		List<VmsLogAlarmItem> itemList = pager.getData();
		excelExport(itemList, VmsLogAlarmItem.class);
		
	}
	
}
