/*
 * Serves the review screens for temporary person records. Page handlers put data on the inherited
 * request and return view names, while data handlers call PersTempPersonService and wrap the
 * outcome in a localized ZKResultMsg. Records flow from the service into the list grid and into
 * the edit and review forms, and go back through audit and delete. PersPersonService is used to
 * transform the list rows and to check whether a temporary record's pin already belongs to a
 * person.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersTempPersonRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersTempPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersTempPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersTempPersonController extends BaseController implements PersTempPersonRemote {

    @Autowired
    private PersTempPersonService persTempPersonService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private PersPersonService persPersonService;

    /**
     * @description: 访客审批首页
     */
    @RequiresPermissions("pers:tempPerson")
    @Override
    public ModelAndView index() {
        // The page receives the raw value of the pers.tempPerson.audit system parameter as
        // isAudit, with no conversion done here.
        request.setAttribute("isAudit", baseSysParamService.getValByName("pers.tempPerson.audit"));
        return new ModelAndView("pers/tempPerson/persTempPerson");
    }

    /**
     * @description: 访客审批--通过/拒绝
     */
    @RequiresPermissions("pers:tempPerson:audit")
    @LogRequest(module = "pers_module", object = "pers_tempPerson", opType = "pers_tempPerson_audit", requestParams = "pin", opContent = "pers_person_pin")
    @Override
    public ZKResultMsg audit(PersTempPersonItem item) {
        ZKResultMsg resultMsg = persTempPersonService.audit(item);
        // Any ret other than the exact string ok counts as failure. In that case the localized
        // pers_app_pinExist text is appended to the service's own message before the whole message
        // is passed to I18nUtil.i18nMsg.
        if (!"ok".equals(resultMsg.getRet())) {
            resultMsg.setMsg(resultMsg.getMsg() + I18nUtil.i18nCode("pers_app_pinExist"));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * @description: 访客审批--修改页面
     */
    @RequiresPermissions("pers:tempPerson:view")
    @Override
    public ModelAndView view(@RequestParam(value = "id", required = false) String id) {
        // The id is optional, so it may be null here. Whatever getItemById returns, including
        // null, is exposed to the page as item.
        PersTempPersonItem item = persTempPersonService.getItemById(id);
        request.setAttribute("item", item);
        return new ModelAndView("pers/tempPerson/editPersTempPerson");
    }

    /**
     * @description: 访客审批分页查询
     */
    @RequiresPermissions("pers:tempPerson:refresh")
    @Override
    public DxGrid list(PersTempPersonItem codition) {
        // The current session id is passed to the auth-user filtered query, together with the page
        // number and page size from the inherited paging helpers.
        Pager pager = persTempPersonService.loadPagerByAuthUserFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        List<PersTempPersonItem> items = pager.getData();
        // The page's rows are replaced by whatever getPersDesensitizationInfo returns for them, so
        // the grid is built from those transformed items rather than from the raw query result.
        pager.setData(persPersonService.getPersDesensitizationInfo(items, PersTempPersonItem.class));
        // The grid conversion uses the runtime class of the bound condition object.
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * @description: 访客审批删除
     */
    @RequiresPermissions("pers:tempPerson:del")
    @LogRequest(module = "pers_module", object = "pers_tempPerson", opType = "common_op_del", requestParams = "pins", opContent = "pers_person_pin")
    @Override
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // No outcome is read from deleteByIds. The returned message is always a fresh ZKResultMsg,
        // and only an exception thrown by the service keeps it from being returned.
        persTempPersonService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * @description: 访客审批--审批
     */
    @RequiresPermissions("pers:tempPerson:audit")
    @Override
    public ModelAndView auditView(@RequestParam(value = "id", required = false) String id) {
        PersTempPersonItem item = persTempPersonService.getItemById(id);
        request.setAttribute("item", item);
        // editPage is set as the string true here, while view sets no such attribute for the same
        // item.
        request.setAttribute("editPage", "true");
        // The pin chooses the template. If a person with the same pin exists, the update review
        // page is used; otherwise the new-person review page is used. A missing record also falls
        // to the new-person page, because a null item yields a null person.
        PersPersonItem person = item != null ? persPersonService.getItemByPin(item.getPin()) : null;
        if (person != null) {
            return new ModelAndView("pers/tempPerson/auditUpdateTempPerson");
        } else {
            return new ModelAndView("pers/tempPerson/auditPersTempPerson");
        }
    }

    /**
     * @description: 访客审批--获取审核信息
     */
    @Override
    public ZKResultMsg getTempPersonById(String id) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The record, or null when none is found, travels as the message data instead of being put
        // on the request as in view.
        retMsg.setData(persTempPersonService.getItemById(id));
        return I18nUtil.i18nMsg(retMsg);
    }
}
