/*
 * Serves the liquid inspection transaction report through the liquid transaction service. index
 * opens the page and list pages the records. del removes records by id and export writes the
 * requested rows to Excel. getLiquidTransactionBySns returns JSON data for a set of serial
 * numbers. The package transaction service is used only to expand the area filter in list.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisLiquidTransactionRemote;
import com.quanetia.zkbiosecurity.sis.service.SisLiquidTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisLiquidTransactionItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisLiquidTransactionController extends ExportController implements SisLiquidTransactionRemote {

	@Autowired
	private SisLiquidTransactionService sisLiquidTransactionService;
	
	@Autowired
	private SisPackageTransactionService sisPackageTransactionService;
	
	@Override
	@RequiresPermissions("sis:LiquidTransaction")
	public ModelAndView index(String sn) {
		// A non-blank sn is stored as a request attribute for the view; a blank one adds nothing.
		if(StringUtils.isNotBlank(sn)) {
			request.setAttribute("sn", sn);
		}
		return new ModelAndView("sis/reports/sisLiquidTransaction");
	}

	@Override
	@RequiresPermissions("sis:LiquidTransaction:refresh")
	public DxGrid list(SisLiquidTransactionItem codition) {
		// Unlike the device controllers, this filter field is areaId. A non-blank value is
		// replaced by the ids that getAreaIdsByParentId returns for it.
		if(StringUtils.isNotBlank(codition.getAreaId())) {
    		codition.setAreaId(sisPackageTransactionService.getAreaIdsByParentId(codition.getAreaId()));
		}
		Pager pager = sisLiquidTransactionService.getItemsByPage(codition, getPageNo(),getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions("sis:LiquidTransaction:del")
	public ZKResultMsg del(String ids) {
		// The ids string goes to the service unparsed. A localized default message is returned
		// only if the delete does not throw.
		sisLiquidTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
	}


	@Override
	@RequiresPermissions("sis:LiquidTransaction:export")
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		SisLiquidTransactionItem sisLiquidTransactionItem = new SisLiquidTransactionItem();
		// setConditionValue fills the new item before the query runs, and only rows between
		// getBeginIndex and getEndIndex are exported.
		setConditionValue(sisLiquidTransactionItem);
    	List<SisLiquidTransactionItem> itemList = sisLiquidTransactionService.getItemData(SisLiquidTransactionItem.class,sisLiquidTransactionItem, getBeginIndex(), getEndIndex());
    	excelExport(itemList,SisLiquidTransactionItem.class);
	}

	@Override
	public ZKResultMsg getLiquidTransactionBySns(String sns) {
		ZKResultMsg resultMsg = new ZKResultMsg();
    	// The sns string is forwarded as it is, and the service's JSON object becomes the response
    	// data.
    	JSONObject obj = sisLiquidTransactionService.getLiquidTransactionBySns(sns);
		resultMsg.setData(obj);
        return resultMsg;
	}

	
}
