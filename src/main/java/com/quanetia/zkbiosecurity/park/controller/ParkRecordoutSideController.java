/*
 * Handles the second exit-record table as a plain CRUD screen. index and edit render views, save
 * and delete pass straight to ParkRecordoutSideService, and list pages through it with the
 * inherited page number and size. Unlike the main exit-record controller, no lot permission filter
 * or car-number rewrite is applied; the bound condition goes to the service as is.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkRecordoutSideRemote;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutSideService;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutSideItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 出场记录2 Controller
 *
 * @Title: ParkRecordoutSideController.java
 */
@Controller
public class ParkRecordoutSideController extends BaseController implements ParkRecordoutSideRemote {

	@Autowired
	private ParkRecordoutSideService parkRecordoutSideService;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quanetia.zkbiosecurity.base.controller.BaseController#index()
	 */
	@Override
	@RequiresPermissions("park:recordoutSide")
	public ModelAndView index() {
		return new ModelAndView("park/recordoutSide/parkRecordoutSide");
	}

	@Override
	@RequiresPermissions("park:recordoutSide:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// A blank or absent id renders the form with no item, which is used for a new record.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", parkRecordoutSideService.getItemById(id));
		}
		return new ModelAndView("park/recordoutSide/editParkRecordoutSide");
	}

	@Override
	@RequiresPermissions("park:recordoutSide:edit")
	public ZKResultMsg save(ParkRecordoutSideItem item) {
		ZKResultMsg res = new ZKResultMsg();
		parkRecordoutSideService.saveItem(item);
		// The success message is localised after saving; a save that throws never reaches this
		// line.
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("park:recordoutSide")
	public DxGrid list(ParkRecordoutSideItem codition) {
		// The client's condition object is used unchanged as the query filter.
		Pager pager = parkRecordoutSideService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions("park:recordoutSide:del")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		// The ids string is handed over as received, and the service decides how to split it.
		parkRecordoutSideService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}
