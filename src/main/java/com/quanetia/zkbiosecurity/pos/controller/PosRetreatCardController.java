/*
 * Backs the card-return screen. It opens the list page and an edit view that receives the card
 * model. Here the card model comes from the system-parameter service's getDoubleCash method, not
 * from parsing "pos.cardModel" directly.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosRetreatCardRemote;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 退卡/退款
 * 
 *
 */
@Controller
public class PosRetreatCardController extends BaseController implements PosRetreatCardRemote{

	@Autowired
	private PosSystemParamService posSystemParamService;
	
	@Override
	@RequiresPermissions(value = "pos:retreatCard")
	public ModelAndView index() {
		return new ModelAndView("pos/retreatCard/posRetreatCard");
	}

	@Override
	@RequiresPermissions(value = "pos:retreatCard:edit")
	public ModelAndView edit(String id) {
		// The card model comes from getDoubleCash rather than from parsing "pos.cardModel" as the
		// refund and top-up edit views do.
		Integer cardModel = posSystemParamService.getDoubleCash();
		// The value is placed on the request as an attribute instead of in the ModelAndView model.
		// The page must therefore read it from request scope.
		request.setAttribute("cardModel", cardModel);
		return new ModelAndView("pos/retreatCard/editPosRetreatCard");
	}

	@Override
	@RequiresPermissions(value = "pos:retreatCard:del")
	@LogRequest(module = "pos_module", object = "pos_op_retreatCard", opType = "common_op_del", requestParams = "ids", opContent = "pos_common_id")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg msg = new ZKResultMsg();
		return I18nUtil.i18nMsg(msg);
	}

}
