/*
 * Spring controller for the card-return pages. index opens the list template. edit opens the edit
 * template after storing the double-cash setting from PosIDSystemParamService as the request
 * attribute "cardModel". Both are gated by RequiresPermissions keys under posid:retreatCard.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDRetreatCardRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDRetreatCardController extends BaseController implements PosIDRetreatCardRemote {

    @Autowired
    private PosIDSystemParamService posIDSystemParamService;

    @RequiresPermissions("posid:retreatCard")
    @Override
    public ModelAndView index() {
        return new ModelAndView("posid/retreatCard/posIDRetreatCard");
    }

    @RequiresPermissions("posid:retreatCard:edit")
    @Override
    public ModelAndView edit(String id) {
        // The setting is read again from the service on every edit request, so the page always
        // shows the value stored at that moment.
        request.setAttribute("cardModel", posIDSystemParamService.getDoubleCash());
        return new ModelAndView("posid/retreatCard/editPosIDRetreatCard");
    }


    @RequiresPermissions("posid:retreatCard:del")
    @LogRequest(
            module = "posid_module",
            object = "posid_op_retreatCard",
            opType = "common_op_del",
            requestParams = "ids",
            opContent = "posid_common_id"
    )
    @Override
    public ZKResultMsg delete(String ids) {
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
