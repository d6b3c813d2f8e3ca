/*
 * Backs the card-issue screen. The edit view gets the card model from getDoubleCash and the id of
 * the first card kind as the default. Save hands the bound card item to the card-manage service
 * with operation flag "0" and an optional sub-balance taken from the request.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosSendCardRemote;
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
 * 发卡
 * 
 *
 */
@Controller
public class PosSendCardController extends BaseController implements PosSendCardRemote {

	@Autowired
	private PosCardManageService posCardManageService;
	@Autowired
	private PosSystemParamService posSystemParamService;
	@Autowired
	private PosCardKindService posCardKindService;

	@Override
	@RequiresPermissions(value = "pos:sendCard")
	public ModelAndView index() {
		return new ModelAndView("pos/sendCard/posSendCard");
	}

	@Override
	@RequiresPermissions(value = "pos:sendCard:edit")
	public ModelAndView edit(String id) {
		HashMap<String, String> param = new HashMap<String, String>();
		// If getDoubleCash returns null, the toString call below throws NullPointerException.
		Integer cardModel = posSystemParamService.getDoubleCash();
		// 默认消费类别ID
		String cardKindId = posCardKindService.getByCondition(new PosCardKindItem()).get(0).getId();
		// Both values go to the view as strings in one map, under the keys "cardModel" and
		// "posCardKindId".
		param.put("cardModel", cardModel.toString());
		param.put("posCardKindId", cardKindId);
		return new ModelAndView("pos/sendCard/editPosSendCard", param);
	}

	@Override
	@RequiresPermissions(value = "pos:sendCard:del")
	@LogRequest(module = "pos_module", object = "pos_op_sendCard", opType = "common_op_del", requestParams = "ids", opContent = "pos_common_id")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg msg = new ZKResultMsg();
		return I18nUtil.i18nMsg(msg);
	}

	@Override
	@RequiresPermissions(value = "pos:sendCard:edit")
	@LogRequest(module = "pos_module", object = "pos_op_sendCard", opType = "common_op_new", requestParams = "personPin", opContent = "pers_person_pin")
	public ZKResultMsg save(PosCardManageItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// subBalance is not a field bound onto the item, so it is read from the request directly.
		String subBalance = request.getParameter("subBalance");
		// No parameter gives 0.0 and "30" gives 30.0. An empty or non-numeric string throws
		// NumberFormatException.
		Double subBal = subBalance != null ? Double.parseDouble(subBalance) : 0.0;
		// Flag "0" marks issuing a card; the recharge controller calls the same method with "1".
		posCardManageService.saveItem(item, "0", subBal);
		return I18nUtil.i18nMsg(res);
	}

}
