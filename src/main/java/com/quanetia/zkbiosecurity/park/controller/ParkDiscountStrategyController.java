/*
 * Handles the parking discount strategy pages: a list view, an edit form, save, paged listing,
 * delete, a name check, a tree and a per-shop option list. Each action passes its arguments to the
 * discount strategy service and wraps what comes back. Page actions return views. Writes return a
 * localized empty result message. Lookups return raw values, or a result message holding select
 * items. Save and delete are also written to the operation log through LogRequest, while the name
 * check, tree and shop lookup carry no permission annotation.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkDiscountStrategyRemote;
import com.quanetia.zkbiosecurity.park.service.ParkDiscountStrategyService;
import com.quanetia.zkbiosecurity.park.vo.ParkDiscountStrategyItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 停车折扣策略
 *
 */
@Controller
public class ParkDiscountStrategyController extends BaseController implements ParkDiscountStrategyRemote {
	/**
	 * Sole collaborator; every action here ends in a call to this service.
	 */
	@Autowired
	private ParkDiscountStrategyService parkDiscountStrategyService;
	
	@Override
	@RequiresPermissions(value = {"park:discountStrategy"})
	public ModelAndView index(){
    	return new ModelAndView("park/discountStrategy/parkDiscountStrategy");
    }
	
	@Override
	@RequiresPermissions(value = {"park:discountStrategy:edit"})
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id){
		// Without an id the form opens empty for a new strategy; with one, the stored item is
		// placed under "item" for the view to fill in.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", parkDiscountStrategyService.getItemById(id));
		}
		return new ModelAndView("park/discountStrategy/editParkDiscountStrategy");
    }
	
	@LogRequest(module = "park_module", object = "park_discountStrategy", opType = "park_discountStrategy_edit", requestParams = "name", opContent = "park_discountStrategy_name")
	@Override
	@RequiresPermissions(value = {"park:discountStrategy:edit"})
	public ZKResultMsg save(ParkDiscountStrategyItem item){
		// The message is built before saving and takes nothing from it, so the reply is the same
		// for a new strategy and an updated one.
		ZKResultMsg res = new ZKResultMsg();
		
		parkDiscountStrategyService.saveItem(item);
		
		return I18nUtil.i18nMsg(res);
	}
	
	@Override
    @RequiresPermissions(value = {"park:discountStrategy:refresh"})
    public DxGrid list(ParkDiscountStrategyItem codition){
		// Unlike the record grid, no limit count or page list is passed here, only page number and
		// size.
		Pager pager = parkDiscountStrategyService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
    }
	
	@LogRequest(module = "park_module", object = "park_discountStrategy", opType = "park_discountStrategy_del", requestParams = "names", opContent = "park_discountStrategy_del")
	@Override
	@RequiresPermissions(value = {"park:discountStrategy:del"})
	public ZKResultMsg delete(@RequestParam(value = "ids", required = true) String ids){
		parkDiscountStrategyService.deleteByIds(ids);
		
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * Name is optional, so it may reach the service as null.
	 */
	@Override
	public boolean isNotExist(@RequestParam(value = "name", required = false) String name){
		return parkDiscountStrategyService.isNotExist(name);
	}
	
	/**
	 * The service's tree is returned as is, with no wrapping message.
	 */
	@Override
	public TreeItem tree() {
		return parkDiscountStrategyService.tree();
	}

	/**
	 * ShopId is required; the service's select items become the message data without being
	 * localized.
	 */
	@Override
	public ZKResultMsg getByShopId(@RequestParam(value = "shopId", required = true) String shopId) {
		List<SelectItem> selectItems = parkDiscountStrategyService.getByShopId(shopId);
		return new ZKResultMsg(selectItems);
	}
	
	
}
