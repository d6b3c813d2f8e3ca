/*
 * Serves the web endpoints for the link rows between interlocks and groups: a paged list and a
 * delete. The mid service serves only the list. Deletion goes through
 * accGlobalInterlockExtService.delVerificationRuleToDev instead, with a fresh, default ZKResultMsg
 * localized as the reply.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccGlobalInterlockMidRemote;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockExtService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockMidService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockMidItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AccGlobalInterlockMidController extends BaseController implements AccGlobalInterlockMidRemote {

    @Autowired
    private AccGlobalInterlockMidService accGlobalInterlockMidService;

    @Autowired
    private AccGlobalInterlockExtService accGlobalInterlockExtService;
    /**
     * 定义list方法，并实现AccGlobalInterlockMidRemote接口
     * @return返回DxGrid
     */
    @RequiresPermissions("acc:globalInterlock:refresh")
    public DxGrid list(AccGlobalInterlockMidItem condition) {
        // Page number and size come from the current request, and the condition's class tells
        // GridUtil the row type.
        Pager pager = accGlobalInterlockMidService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 定义del方法，并实现AccGlobalInterlockMidRemote接口
     * @return返回ZKResultMsg
     */
    @RequiresPermissions("acc:globalInterlock:delGroup")
    @LogRequest(module="acc_module",object="acc_leftMenu_globalInterlock",opType="acc_globalInterlock_delGroup",requestParams={"interlockName","groupNames"},opContent="acc_combOpen_personGroupName")
    public ZKResultMsg del(String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // The ids string is passed through unchanged. The result reports no status of its own, so
        // any failure surfaces only as an exception from the service.
        accGlobalInterlockExtService.delVerificationRuleToDev(ids);
        return I18nUtil.i18nMsg(res);
    }
}
