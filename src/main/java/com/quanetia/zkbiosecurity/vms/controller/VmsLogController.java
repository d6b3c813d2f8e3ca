/*
 * Lists and exports VMS operation log entries through VmsLogService, in the same way as the
 * alarm-host log. list returns one grid page sized by the request. export fills a new condition
 * from the request, queries the inherited begin and end indexes and writes the rows to Excel.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsLogRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsLogService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLogItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * vms操作日志Controller
*/
@Controller
public class VmsLogController extends ExportController implements VmsLogRemote {
	@Autowired
	private VmsLogService vmsLogService;

	@RequiresPermissions("vms:log")
	public ModelAndView index() {
        return new ModelAndView("vms/log/vmsLog");
    }

	public DxGrid list(VmsLogItem condition) {
		// Page number and size come from the inherited request getters, and the condition's class
		// drives the conversion, so condition must be non-null.
		Pager pager = vmsLogService.getLogsByPage(condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		VmsLogItem vmsLogItem = new VmsLogItem();
		// The inherited setConditionValue copies the request's filter values into this new
		// condition before the query.
		setConditionValue(vmsLogItem);
		// Begin and end indexes stand in for page number and size, so the export range follows
		// those inherited values.
		Pager pager = vmsLogService.getLogsByPage(vmsLogItem, getBeginIndex(), getEndIndex());
		// Rows are taken as VmsLogItem without a check and passed to excelExport with that class.
		List<VmsLogItem> itemList = pager.getData();
		excelExport(itemList, VmsLogItem.class);

	}

}
