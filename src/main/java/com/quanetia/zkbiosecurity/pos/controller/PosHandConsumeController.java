/*
 * Drives manual consumption entry: pages and forms, a paged list keyed by the session, deletion,
 * and a two-step flow where checkHandConsume checks a proposed charge before editHandConsume
 * records it. Both steps read their inputs from raw request parameters rather than a bound item,
 * parse amounts with Double.parseDouble and hand everything to PosHandConsumeService. The card
 * mode from PosSystemParamService is put on the edit form's request for new and existing records
 * alike.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosHandConsumeRemote;
import com.quanetia.zkbiosecurity.pos.service.PosHandConsumeService;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.pos.vo.PosHandConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosHandConsumeController extends BaseController implements PosHandConsumeRemote {

    @Autowired
    private PosHandConsumeService posHandConsumeService;

    /**
     * Supplies the card mode value that the edit form receives as "cardModel".
     */
    @Autowired
    private PosSystemParamService posSystemParamService;

    @Override
    @RequiresPermissions(value = "pos:handConsume")
    public ModelAndView index() {
        return new ModelAndView("pos/handConsume/posHandConsume");
    }

    /**
     * cardModel is set before the id check, so it is present whether the form opens blank (blank
     * or null id) or loaded with an existing record as "item".
     */
    @Override
    @RequiresPermissions(value = "pos:handConsume:edit")
    public ModelAndView edit(String id) {
        request.setAttribute("cardModel", posSystemParamService.getDoubleCash());
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posHandConsumeService.getItemById(id));
        }
        return new ModelAndView("pos/handConsume/editPosHandConsume");
    }

    @Override
    @RequiresPermissions(value = "pos:handConsume:edit")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_handConsume", opType = "common_op_new", requestParams = "personPin", opContent = "pos_card_personNum")
    public ZKResultMsg save(PosHandConsumeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        posHandConsumeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Unlike the plain paged lists in the dining-hall and key-value controllers, this query also
     * carries the HTTP session id, which the service's auth-filter lookup receives alongside the
     * condition and paging.
     */
    @Override
    @RequiresPermissions(value = "pos:handConsume:refresh")
    public DxGrid list(PosHandConsumeItem codition) {
        Pager pager = posHandConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(),
                request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions(value = "pos:handConsume:del")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_handConsume", opType = "common_op_del", requestParams = "ids", opContent = "pos_common_id")
    public ZKResultMsg delete(String ids) {
        posHandConsumeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * The "Banlance" parameter must be present and numeric, since parseDouble throws on null or
     * non-numeric text. "PosMoney_Sub" defaults to "0" only when the parameter is absent, so a
     * missing subsidy balance counts as zero. The service's result is then translated by I18nUtil.
     */
    @Override
    public ZKResultMsg checkHandConsume() {
        String date = request.getParameter("dateTime");
        String cardId = request.getParameter("cardId");
        Double balance = Double.parseDouble(request.getParameter("Banlance"));
        String needMoney = request.getParameter("money");
        String posMoneySub = request.getParameter("PosMoney_Sub") == null ? "0" : request.getParameter("PosMoney_Sub");
        Double subBalance = Double.parseDouble(posMoneySub);
        String batchNo = request.getParameter("SubsidyBatch");
        ZKResultMsg ret = posHandConsumeService.checkHandConsume(date, cardId, balance, needMoney, subBalance, batchNo);
        return I18nUtil.i18nMsg(ret);
    }

    /**
     * "money" and "Banlance" are required and parsed first, so a missing or non-numeric value
     * fails before the service is called. "cashMoney" and "allowMoney" fall back to 0.0 when null,
     * empty or whitespace, while "PosMoney_Sub" is passed on as an unparsed string that may be
     * null. The service's result is returned as is, without I18nUtil translation.
     */
    @Override
    @RequiresPermissions(value = "pos:handConsume:edit")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_handConsume", opType = "common_op_new", requestParams = "personPin", opContent = "pos_card_personNum")
    public ZKResultMsg editHandConsume() {
        String deviceId = request.getParameter("posDeviceId");
        Double needMoney = Double.parseDouble(request.getParameter("money"));
        String date = request.getParameter("dateTime");
        String cardSerial = request.getParameter("CardMark");
        String sysCardNo = request.getParameter("SysID");
        Double finalBlance = Double.parseDouble(request.getParameter("Banlance"));
        String subBalance = request.getParameter("PosMoney_Sub");
        String mealId = request.getParameter("mealId");
        Double cashMoney = Double.parseDouble(StringUtils.isNotBlank(request.getParameter("cashMoney")) ?
                request.getParameter("cashMoney") : "0.0");
        Double allowMoney = Double.parseDouble(StringUtils.isNotBlank(request.getParameter("allowMoney")) ?
                request.getParameter("allowMoney") : "0.0");
        return posHandConsumeService.editHandConsume(mealId, date, deviceId, sysCardNo, cardSerial, needMoney,
                finalBlance, subBalance, cashMoney, allowMoney);
    }

}
