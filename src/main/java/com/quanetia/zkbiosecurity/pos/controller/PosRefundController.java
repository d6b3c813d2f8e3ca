/*
 * Backs the refund screen. Besides opening the list page, it opens the edit view with the
 * configured card model, read from the "pos.cardModel" system parameter.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosRefundRemote;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 退款
 * 
 *
 */
@Controller
public class PosRefundController extends BaseController implements PosRefundRemote {

	@Autowired
	private PosSystemParamService posSystemParamService;

	@Override
	@RequiresPermissions(value = "pos:refund")
	public ModelAndView index() {
		return new ModelAndView("pos/refund/posRefund");
	}

	@Override
	@RequiresPermissions(value = "pos:refund:edit")
	public ModelAndView edit(String id) {
		// The parameter must hold integer text; a missing or non-numeric value makes
		// Integer.valueOf throw NumberFormatException. The parsed value goes back to the view as a
		// string, so "2" reaches the page as "2".
		Integer cardModel = Integer.valueOf(posSystemParamService.getValByName("pos.cardModel"));
		// This ModelAndView constructor puts exactly one model entry, "cardModel", into the view.
		return new ModelAndView("pos/refund/editPosRefund", "cardModel", cardModel.toString());
	}

	@Override
	@RequiresPermissions(value = "pos:refund:del")
	@LogRequest(module = "pos_module", object = "pos_op_refund", opType = "common_op_del", requestParams = "ids", opContent = "pos_common_id")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg msg = new ZKResultMsg();
		return I18nUtil.i18nMsg(msg);
	}

}
