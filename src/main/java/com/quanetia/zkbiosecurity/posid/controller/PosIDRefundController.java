/*
 * Spring controller for refunds. The view methods return templates under posid/refund, and the
 * save methods hand off to PosIDAccountService. edit and allowanceRefund put a "refundType"
 * request attribute (5 and 17) on the page before returning their templates. Every method carries
 * a RequiresPermissions key. save returns a localized ZKResultMsg and is logged through LogRequest
 * with personPin as its request parameter, while batchRefundSave returns nothing to the caller.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDRefundRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRefundItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDRefundController extends BaseController implements PosIDRefundRemote {

    @Autowired
    private PosIDAccountService posIDAccountService;

    @RequiresPermissions("posid:refund")
    @Override
    public ModelAndView index() {
        return new ModelAndView("posid/refund/posIDRefund");
    }

    @RequiresPermissions("posid:refund:edit")
    @Override
    public ModelAndView edit() {
        // The cast makes the attribute a Short rather than an Integer, the same boxed type that
        // allowanceRefund stores.
        request.setAttribute("refundType", (short) 5);
        return new ModelAndView("posid/refund/editPosIDRefund");
    }

    @RequiresPermissions("posid:refund:del")
    @LogRequest(
            module = "posid_module",
            object = "posid_op_refund",
            opType = "common_op_del",
            requestParams = "ids",
            opContent = "posid_common_id"
    )
    @Override
    public ZKResultMsg delete(String ids) {
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("posid:refund:edit")
    @LogRequest(
            module = "posid_module",
            object = "posid_leftMenu_cardBusiness",
            opType = "posid_op_refund",
            requestParams = "personPin",
            opContent = "posid_card_personNum"
    )
    @Override
    public ZKResultMsg save(PosIDRefundItem item) {
        // The result message, including any failure status, is built by
        // PosIDAccountService.refund. This method only localizes it.
        ZKResultMsg res = posIDAccountService.refund(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("posid:allowanceRefund:edit")
    @Override
    public ModelAndView allowanceRefund() {
        // This uses the same attribute name as edit, but with the value 17 and a separate
        // template.
        request.setAttribute("refundType", (short) 17);
        return new ModelAndView("posid/refund/editPosIDAllowanceRefund");
    }

    @Override
    @RequiresPermissions("posid:batchRefund:edit")
    public ModelAndView batchRefund() {
        return new ModelAndView("posid/refund/editPosIDBatchRefund");
    }

    @Override
    @RequiresPermissions("posid:batchRefund:edit")
    public void batchRefundSave(String accountIds, Integer money) {
        // accountIds arrives as one string and goes straight to batchRefund together with money.
        // Splitting the ids and applying the amount is left to PosIDAccountService.
        posIDAccountService.batchRefund(accountIds, money);
    }
}
