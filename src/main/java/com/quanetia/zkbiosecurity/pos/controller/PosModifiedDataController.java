/*
 * Provides the modified-data page and its edit form. The form gets two model values: the id of the
 * first card kind returned by an unfiltered PosCardKindService lookup, and the card mode from
 * PosSystemParamService as text. delete is permission-checked and audit-logged, and returns a
 * translated new ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosModifiedDataRemote;
import com.quanetia.zkbiosecurity.pos.service.PosCardKindService;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.pos.vo.PosCardKindItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosModifiedDataController extends BaseController implements PosModifiedDataRemote {

    @Autowired
    private PosCardKindService posCardKindService;
    @Autowired
    private PosSystemParamService posSystemParamService;

    @Override
    @RequiresPermissions(value = "pos:modifiedData")
    public ModelAndView index() {
        return new ModelAndView("pos/modifiedData/posModifiedData");
    }

    /**
     * At least one card kind must exist for get(0) to return one, and getDoubleCash must return
     * non-null because toString is called on it. The map becomes the view model, so the form sees
     * the keys posCardKindId and cardModel.
     */
    @Override
    @RequiresPermissions(value = "pos:modifiedData:edit")
    public ModelAndView edit(String id) {
        Map<String, String> param = new HashMap<String, String>();
        String cardKindId = posCardKindService.getByCondition(new PosCardKindItem()).get(0).getId();
        Integer cardModel = posSystemParamService.getDoubleCash();
        param.put("posCardKindId", cardKindId);
        param.put("cardModel", cardModel.toString());
        return new ModelAndView("pos/modifiedData/editPosModifiedData", param);
    }

    @Override
    @RequiresPermissions(value = "pos:modifiedData:del")
    @LogRequest(module = "pos_module", object = "pos_op_modifiedData", opType = "common_op_del", requestParams = "ids", opContent = "pos_common_id")
    public ZKResultMsg delete(String ids) {
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
