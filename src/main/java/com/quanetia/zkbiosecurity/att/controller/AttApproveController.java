/*
 * Manages approval records: list and edit pages, save, paged grid, delete, and approve (declared
 * by AttApproveRemote). Each action delegates to AttApproveService and localizes its result with
 * I18nUtil.i18nMsg. save and delete return a fresh ZKResultMsg, so their outcome shows only
 * through exceptions, while approve returns whatever result the service builds.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttApproveRemote;
import com.quanetia.zkbiosecurity.att.service.AttApproveService;
import com.quanetia.zkbiosecurity.att.vo.AttApproveItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttApproveController extends BaseController implements AttApproveRemote {

    @Autowired
    private AttApproveService attApproveService;

    @RequiresPermissions(value = "att:approve")
    public ModelAndView index() {
        return new ModelAndView("att/approve/attApprove");
    }

    @RequiresPermissions(value = "att:approve:edit")
    public ModelAndView edit(String id) {
        // A blank id leaves "item" unset, so the edit view opens as a new-record form.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", attApproveService.getItemById(id));
        }
        return new ModelAndView("att/approve/editAttApprove");
    }

    @RequiresPermissions(value = "att:approve:edit")
    @LogRequest(module = "att_module", object = "att_leftMenu_approve", opType = "common_op_new",
            requestParams = "approvePersonName", opContent = "att_approve_personName")
    public ZKResultMsg save(AttApproveItem item) {
        // This default result is returned only if saveItem completes; a thrown exception skips it.
        ZKResultMsg res = new ZKResultMsg();
        attApproveService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions(value = "att:approve:refresh")
    public DxGrid list(AttApproveItem condition) {
        // Paging values come from BaseController, and the condition's class tells GridUtil which
        // row type to build.
        Pager pager = attApproveService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "att:approve:del")
    @LogRequest(module = "att_module", object = "att_leftMenu_approve", opType = "common_op_del",
            requestParams = "ids", opContent = "att_common_id")
    public ZKResultMsg delete(String ids) {
        attApproveService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg approve(String id) {
        // Unlike save and delete, the service's own result is used, so a failure message it builds
        // is passed back, translated.
        ZKResultMsg res = attApproveService.approve(id);
        return I18nUtil.i18nMsg(res);
    }
}
