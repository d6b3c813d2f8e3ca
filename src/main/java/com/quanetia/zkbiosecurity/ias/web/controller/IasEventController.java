/*
 * Serves the event-record page of the ias module: it renders the view, returns filtered pages of
 * IasEventItem rows as a grid, clears all records and exports the current filter to a spreadsheet.
 * Every handler hands its work to IasEventService. The list and export handlers pass the caller's
 * HTTP session id to the service, and export builds its filter from the request instead of
 * receiving one.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ias.remote.IasEventRemote;
import com.quanetia.zkbiosecurity.ias.service.IasEventService;
import com.quanetia.zkbiosecurity.ias.vo.IasEventItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasEventController extends ExportController implements IasEventRemote{

	@Autowired
	private IasEventService iasEventService;
	
	@Override
	@RequiresPermissions("ias:event")
	public ModelAndView index(){
		return new ModelAndView("ias/event/iasEvent");
	}

	@Override
	@RequiresPermissions("ias:event:refresh")
	public DxGrid list(IasEventItem condition){
		// The session id and the inherited getLimitCount value go to the service unchanged, along
		// with the page number and size. The grid columns follow the condition's class.
		Pager pager = iasEventService.loadTransactionByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
		return GridUtil.convert(pager,condition.getClass());
	}
	
	@Override
	@RequiresPermissions("ias:event:del")
	@LogRequest(module = "ias_module", object = "ias_leftMenu_eventRecord", opType = "common_op_clearData", opContent = "common_op_clearData")
	public ZKResultMsg clearData(){
		// Removes every event record whatever filter is shown, then sends an empty ZKResultMsg
		// through I18nUtil as the reply.
		iasEventService.deleteAllData();
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@Override
	@RequiresPermissions("ias:event:export")
	@LogRequest(module = "ias_module", object = "ias_leftMenu_eventRecord", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // Export gets no bound condition, so a fresh item is created here and setConditionValue
        // fills it from the request before the query runs.
        IasEventItem iasEventItem = new IasEventItem();
		setConditionValue(iasEventItem);
        // Only rows between getBeginIndex and getEndIndex are fetched, so the export range, not
        // the grid page, decides what reaches the spreadsheet.
        List<IasEventItem> itemList = iasEventService.getItemData(request.getSession().getId(),iasEventItem, getBeginIndex(),getEndIndex());
        excelExport(itemList, IasEventItem.class);
    }

}
