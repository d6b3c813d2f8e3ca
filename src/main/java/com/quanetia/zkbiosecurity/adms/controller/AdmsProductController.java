/*
 * Serves the product pages and hands list, edit, save, delete, the name check and the select list
 * to AdmsProductService. Permission annotations guard index, list, save and delete. Save and
 * delete also carry audit logging annotations that give the module, object and operation keys. The
 * isNotExist and getSelectList methods return the service's results unchanged.
 */
package com.quanetia.zkbiosecurity.adms.controller;

import com.quanetia.zkbiosecurity.adms.remote.AdmsProductRemote;
import com.quanetia.zkbiosecurity.adms.service.AdmsProductService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsProductItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AdmsProductController extends BaseController implements AdmsProductRemote {
	@Autowired
	private AdmsProductService admsProductService;

	@Override
	@RequiresPermissions("adms:product")
	public ModelAndView index() {
		return new ModelAndView("adms/product/admsProduct");
	}

	@Override
	@RequiresPermissions("adms:product:refresh")
	public DxGrid list(AdmsProductItem admsProductItem) {
		// Pages the products matching the filter, then converts the Pager to a grid using the
		// filter's runtime class.
		Pager pager = this.admsProductService.getItemsByPage(admsProductItem, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, admsProductItem.getClass());
	}

	@Override
	public ModelAndView edit(String id) {
		// The id is looked up without a blank check, and when no item is found the view gets no
		// item attribute.
		AdmsProductItem item = this.admsProductService.getItemById(id);
		if (item != null) {
			this.request.setAttribute("item", item);
		}
		return new ModelAndView("adms/product/editAdmsProduct");
	}

	@Override
	@RequiresPermissions("adms:product:edit")
	@LogChangeRequest(module = "adms_module", object = "adms_product_title", opType = "common_op_edit", service = AdmsProductService.class, vo = AdmsProductItem.class)
	public ZKResultMsg save(AdmsProductItem admsProductItem) {
		// A success message is returned whenever saveItem completes without throwing.
		this.admsProductService.saveItem(admsProductItem);
		return ZKResultMsg.successMsg();
	}

	@Override
	@LogRequest(module = "adms_module", object = "adms_product_title", opType = "common_op_del", requestParams = "name", opContent = "common_name")
	@RequiresPermissions("adms:product:del")
	public ZKResultMsg del(String ids) {
		// The ids string is passed on unchanged, and a failure in the service propagates instead
		// of returning a message.
		this.admsProductService.deleteByIds(ids);
		return ZKResultMsg.successMsg();
	}

	@Override
	public boolean isNotExist(String name) {
		// Returns the service's answer for the given name directly as the response value.
		return this.admsProductService.isNotExist(name);
	}

	public ZKResultMsg getSelectList() {
		// Returns the service's ZKResultMsg as it is, with no permission annotation on this
		// method.
		return this.admsProductService.getSelectList();
	}
}
