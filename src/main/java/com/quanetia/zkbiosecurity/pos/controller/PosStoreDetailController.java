/*
 * Manages store records. It opens the list and edit pages, saves and deletes records through
 * PosStoreDetailService, and returns a page of them as a grid. validCode reports whether a store
 * code is still unused.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosStoreDetailRemote;
import com.quanetia.zkbiosecurity.pos.service.PosStoreDetailService;
import com.quanetia.zkbiosecurity.pos.vo.PosStoreDetailItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosStoreDetailController extends BaseController implements PosStoreDetailRemote {

	@Autowired
	private PosStoreDetailService posStoreDetailService;

	@Override
	@RequiresPermissions(value = "pos:storeDetail")
	public ModelAndView index() {
		return new ModelAndView("pos/storeDetail/posStoreDetail");
	}

	@Override
	@RequiresPermissions(value = "pos:storeDetail:edit")
	public ModelAndView edit(String id) {
		// With a blank id the edit form opens with no "item" attribute, as for a new record.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", posStoreDetailService.getItemById(id));
		}
		return new ModelAndView("pos/storeDetail/editPosStoreDetail");
	}

	@Override
	@RequiresPermissions(value = "pos:storeDetail:edit")
	@LogRequest(module = "pos_module", object = "pos_leftMenu_storeDetail", opType = "common_op_edit", requestParams = "name", opContent = "pos_storeDetail_name")
	public ZKResultMsg save(PosStoreDetailItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// The service receives the bound item as it is; this method does no checks of its own.
		posStoreDetailService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions(value = "pos:storeDetail:refresh")
	public DxGrid list(PosStoreDetailItem codition) {
		// Paging values come from the base class; the condition's class selects the grid column
		// type.
		Pager pager = posStoreDetailService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions(value = "pos:storeDetail:del")
	@LogRequest(module = "pos_module", object = "pos_leftMenu_storeDetail", opType = "common_op_del", requestParams = "names", opContent = "pos_storeDetail_name")
	public ZKResultMsg delete(String ids) {
		// Deletion is left to the service with the raw ids string.
		posStoreDetailService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public String validCode(String code) {

		PosStoreDetailItem item = posStoreDetailService.getItemByCode(code);
		boolean rs = (item == null);
		return rs + "";
	}

}
