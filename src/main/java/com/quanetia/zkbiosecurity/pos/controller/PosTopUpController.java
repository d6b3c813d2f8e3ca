/*
 * Backs the top-up screen. It opens the list page and an edit view that receives the card model,
 * read from the "pos.cardModel" system parameter.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosTopUpRemote;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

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
public class PosTopUpController extends BaseController implements PosTopUpRemote {

	@Autowired
	private PosSystemParamService posSystemParamService;
	
	@Override
	@RequiresPermissions(value = "pos:topUp")
	public ModelAndView index() {
		return new ModelAndView("pos/topUp/posTopUp");
	}

	@Override
	@RequiresPermissions(value = "pos:topUp:edit")
	public ModelAndView edit(String id) {
		// The stored value must be integer text, or Integer.valueOf throws NumberFormatException.
		// The view receives it back as a string under the key "cardModel".
		Integer cardModel = Integer.valueOf(posSystemParamService.getValByName("pos.cardModel"));
		return new ModelAndView("pos/topUp/editPosTopUp", "cardModel", cardModel.toString());
	}

	@Override
	@RequiresPermissions(value = "pos:topUp:del")
	@LogRequest(module = "pos_module", object = "pos_op_topUp", opType = "common_op_del", requestParams = "ids", opContent = "pos_common_id")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg msg = new ZKResultMsg();
		return I18nUtil.i18nMsg(msg);
	}

}
