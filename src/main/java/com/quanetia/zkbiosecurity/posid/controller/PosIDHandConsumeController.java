/*
 * Serves the manual consumption screen. Two methods return view names, and list returns a paged
 * grid filtered through the caller's session id. save, delete and editHandConsume pass request
 * data to PosIDHandConsumeService and return its result message. Beyond parsing parameters and
 * localizing messages, the controller keeps no state except the injected service and the inherited
 * request.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDHandConsumeRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDHandConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDHandConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 手动消费
 */
@Controller
public class PosIDHandConsumeController extends BaseController implements PosIDHandConsumeRemote {
    /**
     * Every data method here delegates to this one service, and the controller adds no checks of
     * its own before calling it.
     */
    @Autowired
    private PosIDHandConsumeService posIDHandConsumeService;

    /**
     * 通过访问Controller路径跳转到页面
     */
    @Override
    @RequiresPermissions(value = "posid:handConsume")
    public ModelAndView index() {
        return new ModelAndView("posid/handConsume/posIDHandConsume");
    }

    /**
     * 跳转到编辑页面
     */
    @Override
    @RequiresPermissions(value = {"posid:handConsume:edit"})
    public ModelAndView edit() {
        return new ModelAndView("posid/handConsume/editPosIDHandConsume");
    }

    @Override
    @RequiresPermissions(value = {"posid:handConsume:edit"})
    @LogRequest(module = "posid_module"
            , object = "posid_leftMenu_handConsume"
            , opType = "common_op_new"
            , requestParams = "personPin"
            , opContent = "posid_card_personNum"
    )
    public ZKResultMsg save(PosIDHandConsumeItem item) {
        // The service's message goes through I18nUtil so its text is localized before it is
        // returned; the audit annotation logs the personPin request parameter.
        ZKResultMsg res = posIDHandConsumeService.handConsumeItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = {"posid:handConsume:refresh"})
    public DxGrid list(PosIDHandConsumeItem codition) {
        // The session id lets the service apply the current user's authorization filter, while
        // page number and size come from the inherited paging helpers.
        Pager pager = posIDHandConsumeService
                .loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除功能
     */
    @Override
    @RequiresPermissions(value = "posid:handConsume:del")
    @LogRequest(module = "posid_module"
            , object = "posid_leftMenu_handConsume"
            , opType = "common_op_del"
            , requestParams = "ids"
            , opContent = "posid_common_id"
    )
    public ZKResultMsg delete(String ids) {
        posIDHandConsumeService.deleteByIds(ids);
        // A fresh, empty result message is returned whenever deleteByIds finishes without
        // throwing, so the reply does not say how many ids were removed.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 手动出纳交易
     */
    @Override
    @RequiresPermissions(value = {"posid:handConsume:edit"})
    @LogRequest(module = "posid_module"
            , object = "posid_leftMenu_handConsume"
            , opType = "common_op_new"
            , requestParams = "personPin"
            , opContent = "posid_card_personNum"
    )
    public ZKResultMsg editHandConsume() {
        String deviceId = request.getParameter("posDeviceId");
        // money and Banlance are required: Integer.parseInt throws NumberFormatException when
        // either is absent or not a whole number. When the request passes through
        // PosIDHandleMoneyFilter under its /posIDHandConsume.do entry, money arrives already
        // multiplied by 100, e.g. 12.50 becomes 1250.
        Integer needMoney = Integer.parseInt(request.getParameter("money"));
        String date = request.getParameter("dateTime");
        String cardSerial = request.getParameter("CardMark");
        String sysCardNo = request.getParameter("SysID");
        Integer finalBlance = Integer.parseInt(request.getParameter("Banlance"));
        String subBalance = request.getParameter("PosMoney_Sub");
        String mealId = request.getParameter("mealId");
        // Optional amounts: a blank or absent cashMoney or allowMoney becomes 0 before parsing, so
        // only non-blank text that is not an integer fails.
        Integer cashMoney = Integer.parseInt(
                StringUtils.isNotBlank(request.getParameter("cashMoney")) ? request.getParameter("cashMoney") : "0");
        Integer allowMoney = Integer.parseInt(StringUtils.isNotBlank(request.getParameter("allowMoney"))
                ? request.getParameter("allowMoney") : "0");
        // The argument order differs from the reading order above, with mealId and date first and
        // sysCardNo before cardSerial, so it must match the service signature. subBalance is
        // passed on as raw text.
        return posIDHandConsumeService.editHandConsume(mealId, date, deviceId, sysCardNo, cardSerial, needMoney,
                finalBlance, subBalance, cashMoney, allowMoney);
    }
}
