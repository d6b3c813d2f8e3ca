/*
 * Backs the card recharge screen. The edit view gets the configured card model and the id of a
 * default card kind, and save passes the bound card item to the card-manage service. The save call
 * carries the operation flag "1" and an optional sub-balance amount read from the raw request.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosRechargeCardRemote;
import com.quanetia.zkbiosecurity.pos.service.PosCardKindService;
import com.quanetia.zkbiosecurity.pos.service.PosCardManageService;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.pos.vo.PosCardKindItem;
import com.quanetia.zkbiosecurity.pos.vo.PosCardManageItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 充值
 * 
 *
 */
@Controller
public class PosRechargeCardController extends BaseController implements PosRechargeCardRemote {

	@Autowired
	private PosCardManageService posCardManageService;
	@Autowired
	private PosSystemParamService posSystemParamService;
	@Autowired
	private PosCardKindService posCardKindService;
	
	@Override
	@RequiresPermissions(value = "pos:rechargeCard")
	public ModelAndView index() {
		return new ModelAndView("pos/rechargeCard/posRechargeCard");
	}

	@Override
	@RequiresPermissions(value = "pos:rechargeCard:edit")
	public ModelAndView edit(String id) {
		HashMap<String, String> param = new HashMap<String, String>();
		// The stored "pos.cardModel" text must parse as an integer, or Integer.valueOf throws
		// NumberFormatException. A missing value fails the same way, so the edit view needs this
		// parameter to be set.
		Integer cardModel = Integer.valueOf(posSystemParamService.getValByName("pos.cardModel"));
		// 默认消费类别ID
		String cardKindId = posCardKindService.getByCondition(new PosCardKindItem()).get(0).getId();
		// cardKindId is the first entry of an unfiltered card-kind query. At least one card kind
		// must exist, or get(0) throws IndexOutOfBoundsException before the view is built.
		param.put("cardModel", cardModel.toString());
		param.put("posCardKindId", cardKindId);
		return new ModelAndView("pos/rechargeCard/editPosRechargeCard", param);
	}

	@Override
	@RequiresPermissions(value = "pos:rechargeCard:del")
	@LogRequest(module = "pos_module", object = "pos_leftMenu_cardManage", opType = "common_op_del", requestParams = "ids", opContent = "pos_common_id")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg msg = new ZKResultMsg();
		return I18nUtil.i18nMsg(msg);
	}

	@Override
	@RequiresPermissions(value = "pos:rechargeCard:edit")
	@LogRequest(module = "pos_module", object = "pos_leftMenu_cardManage", opType = "pos_op_repairCard", requestParams = "personPin", opContent = "pos_card_personNum")
	public ZKResultMsg save(PosCardManageItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// subBalance is read from the raw request rather than from the bound item.
		String subBalance = request.getParameter("subBalance");
		// An absent parameter becomes 0.0 and "12.5" becomes 12.5. An empty or non-numeric value
		// makes parseDouble throw NumberFormatException.
		Double subBal = subBalance != null ? Double.parseDouble(subBalance) : 0.0;
		// Flag "1" marks a recharge; the send-card controller calls the same service method with
		// "0".
		posCardManageService.saveItem(item, "1", subBal);
		return I18nUtil.i18nMsg(res);
	}

}
