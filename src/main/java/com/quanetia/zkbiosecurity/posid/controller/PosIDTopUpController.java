/*
 * Serves the top-up screens. index, edit and batchTopUp only return view names. save reads the
 * amount and the account number from the request and hands them to the account service, and
 * batchSave forwards person ids with one amount. The two lookups, by personal number or by card
 * number, return an account item for the page, and each method is guarded by its own permission
 * string.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDTopUpRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDTopUpController extends BaseController implements PosIDTopUpRemote {

    @Autowired
    private PosIDAccountService posIDAccountService;

    @RequiresPermissions("posid:topUp")
    public ModelAndView index() {
        return new ModelAndView("posid/topUp/posIDTopUp");
    }

    @RequiresPermissions("posid:topUp:edit")
    public ModelAndView edit(String id) {
        return new ModelAndView("posid/topUp/editPosIDTopUp");
    }

    @RequiresPermissions("posid:topUp:del")
    @LogRequest(module = "posid_module", object = "posid_op_topUp", opType = "common_op_del", requestParams = "ids", opContent = "posid_common_id")
    public ZKResultMsg delete(String ids) {
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("posid:topUp:edit")
    @LogRequest(module = "posid_module", object = "posid_leftMenu_cardBusiness", opType = "posid_op_topUp", requestParams = "deptName", opContent = "posid_card_personNum")
    public ZKResultMsg save() {
        Integer money;
        try {
            // parseInt throws NumberFormatException for a missing parameter (null), a blank or
            // decimal value such as "10.5", or one beyond int range, so each of these returns the
            // fail message before the service is called; "250" becomes 250.
            money = Integer.parseInt(request.getParameter("topUpSolde"));
        } catch (NumberFormatException e) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }
        // accountNo is passed on without checks, so a null reaches topUp as it is.
        String accountNo = request.getParameter("accountNo");

        // The service builds the whole result, and save only localizes it below.
        ZKResultMsg res = posIDAccountService.topUp(money, accountNo);

        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("posid:batchTopUp:edit")
    public ModelAndView batchTopUp() {
        return new ModelAndView("posid/topUp/editPosIDBatchTopUp");
    }

    @RequiresPermissions("posid:batchTopUp:edit")
    public void batchSave(String personIds, Integer money) {
        posIDAccountService.batchTopUp(personIds, money);
    }

    @RequiresPermissions("posid:topUp:edit")
    public ZKResultMsg getPersonByPin(String personPin) {
        PosIDAccountItem posIDAccountItem = posIDAccountService.getAccountByPin(personPin);
        // A missing account gives the plain fail message, which, unlike save, is not passed
        // through I18nUtil; otherwise the item becomes the result data.
        if (Objects.isNull(posIDAccountItem)) {
            return ZKResultMsg.failMsg();
        }
        return new ZKResultMsg(posIDAccountItem);
    }

    @RequiresPermissions("posid:topUp:edit")
    public ZKResultMsg getPersonByCardNo(String cardNo) {
        // The service's ZKResultMsg is returned as is, without the null check or localization used
        // by getPersonByPin.
        return posIDAccountService.getAccountByCardNo(cardNo);
    }

}
