/*
 * Configures recharge amounts. index opens the page, list returns a page of configured amounts as
 * a grid, edit opens the form, and save stores an amount through PosIDRechargeMoneyService. list
 * pages without a session id and has no permission annotation.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDRechargeMoneyRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDRechargeMoneyService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeMoneyItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: PosIDRechargeMoneyController
 * @Description: 充值金额配置
 *
 */
@Controller
public class PosIDRechargeMoneyController extends BaseController implements PosIDRechargeMoneyRemote {

	@Autowired
	private PosIDRechargeMoneyService posIDRechargeMoneyService;

	@Override
	@RequiresPermissions("posid:rechargeMoney")
	public ModelAndView index() {
		return new ModelAndView("posid/rechargeMoney/posIDRechargeMoney");
	}

	@Override
	public DxGrid list(PosIDRechargeMoneyItem posIDRechargeMoneyItem) {
		// Paging here uses getItemsByPage with only the condition, page number and page size.
		Pager pager = posIDRechargeMoneyService.getItemsByPage(posIDRechargeMoneyItem, getPageNo(), getPageSize());
		return GridUtil.convert(pager,posIDRechargeMoneyItem.getClass());
	}
	
	@Override
	@RequiresPermissions("posid:rechargeMoney:edit")
	public ModelAndView edit(String id) {
		// A blank or missing id opens an empty form. Otherwise the stored amount is exposed to the
		// view as item.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", posIDRechargeMoneyService.getItemById(id));
		}
		return new ModelAndView("posid/rechargeMoney/editPosIDRechargeMoney");
	}

	@Override
	@RequiresPermissions("posid:rechargeMoney:edit")
	public ZKResultMsg save(PosIDRechargeMoneyItem item) {
		// After the service saves the item, a plain success message is returned without
		// localization.
		posIDRechargeMoneyService.saveItem(item);
		return ZKResultMsg.successMsg();
	}
}
