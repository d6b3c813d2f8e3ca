/*
 * Spring controller for the car-bottom scan transaction report: it returns the report page, paged
 * listings in two result shapes, a file-existence check, an Excel export and a delete, and each
 * data method delegates to SisCarBottomInfoService. Paging and export ranges come from methods
 * inherited from ExportController, and only export and delete carry permission checks.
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
import com.quanetia.zkbiosecurity.sis.remote.SisCarBottomScanTransactionRemote;
import com.quanetia.zkbiosecurity.sis.service.SisCarBottomInfoService;
import com.quanetia.zkbiosecurity.sis.vo.SisCarBottomInfoItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisCarBottomScanTransactionController extends ExportController implements SisCarBottomScanTransactionRemote {

	@Autowired
	SisCarBottomInfoService sisCarBottomInfoService;

	/* (non-Javadoc)
	 * @see SisCarBottomScanTransactionRemote#index()
	 */
	@Override
	public ModelAndView index() {
		// The view name is resolved by Spring's view resolver to the report page template.
		return new ModelAndView("sis/reports/sisCarBottomScanTransaction");
	}

	/* (non-Javadoc)
	 * @see SisCarBottomScanTransactionRemote#list(com.quanetia.zkbiosecurity.sis.vo.SisCarBottomInfoItem)
	 */
	@Override
	public DxGrid list(SisCarBottomInfoItem condition) {
		// list and getCarBottomScanList run the same paged query; this one converts the Pager into
		// a grid, using the condition's class to map columns.
		Pager pager = sisCarBottomInfoService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/* (non-Javadoc)
	 * @see SisCarBottomScanTransactionRemote#getCarBottomScanList(com.quanetia.zkbiosecurity.sis.vo.SisCarBottomInfoItem)
	 */
	@Override
	public ZKResultMsg getCarBottomScanList(SisCarBottomInfoItem condition) {
		// Same query as list, but the whole Pager is wrapped in a ZKResultMsg instead of a grid.
		Pager pager = sisCarBottomInfoService.getItemsByPage(condition, getPageNo(), getPageSize());
		return I18nUtil.i18nMsg(new ZKResultMsg(pager));
	}

	/* (non-Javadoc)
	 * @see SisCarBottomScanTransactionRemote#isFileExist(String)
	 */
	@Override
	public ZKResultMsg isFileExist(String vidLinkageHandle) {
		boolean isExist = sisCarBottomInfoService.isFileExist(vidLinkageHandle);
		// The boolean is sent as the string "true" or "false" inside the message.
		return I18nUtil.i18nMsg(new ZKResultMsg(String.valueOf(isExist)));
	}

	// export
	@Override
	@RequiresPermissions("sis:carBottomScanTransaction:export")
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		SisCarBottomInfoItem sisCarBottomInfoItem = new SisCarBottomInfoItem();
		// The empty item is filled from the current request's filter values, so the export uses
		// the same conditions as the on-screen grid.
		setConditionValue(sisCarBottomInfoItem);

		// Rows are limited to the range given by getBeginIndex and getEndIndex.
		List<SisCarBottomInfoItem> itemList = sisCarBottomInfoService.getItemData(SisCarBottomInfoItem.class,
				sisCarBottomInfoItem, getBeginIndex(), getEndIndex());
		excelExport(itemList, SisCarBottomInfoItem.class);
	}

	@Override
	@RequiresPermissions("sis:carBottomScanTransaction:del")
	public ZKResultMsg del(String ids) {
		// The ids string is passed to the service unchanged.
		sisCarBottomInfoService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg getCarEventData() {
		// Unlike the other result messages here, this one is not passed through I18nUtil.i18nMsg.
		ZKResultMsg resultMsg = new ZKResultMsg();
		JSONObject dataJson = sisCarBottomInfoService.getCarEventData();
		resultMsg.setData(dataJson);
		return resultMsg;
	}
}
