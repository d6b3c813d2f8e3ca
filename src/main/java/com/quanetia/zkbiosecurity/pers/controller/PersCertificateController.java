/*
 * Serves certificate management: index and edit return views, save and del change records through
 * PersCertificateService and return localized result messages, and list returns one page of
 * certificates as grid data. Each endpoint needs a pers:certificate permission, and edit, save and
 * del need the edit or delete sub-permission.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersCertificateRemote;
import com.quanetia.zkbiosecurity.pers.service.PersCertificateService;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 证件管理 Controller 实现类
 */
@Controller
public class PersCertificateController extends BaseController implements PersCertificateRemote {

    @Autowired
    private PersCertificateService persCertificateService;

    @Override
    @RequiresPermissions(value = "pers:certificate")
    public ModelAndView index() {
        return new ModelAndView("pers/certificate/persCertificate");
    }

    @Override
    @RequiresPermissions(value = "pers:certificate:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or absent id opens an empty form for a new certificate; otherwise the view
        // receives the stored certificate as "item".
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item", persCertificateService.getItemById(id));
        }
        return new ModelAndView("pers/certificate/editPersCertificate");
    }

    @Override
    @LogRequest(module = "pers_module", object= "pers_certificate", opType = "pers_certificate_edit", requestParams={"pin", "name"}, opContent="pers_certificate_pin")
    @RequiresPermissions(value = "pers:certificate:edit")
    public ZKResultMsg save(PersCertificateItem item) {
        // The result carries no data; I18nUtil.i18nMsg only localizes its message.
        ZKResultMsg res = new ZKResultMsg();
        persCertificateService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = "pers:certificate")
    public DxGrid list(PersCertificateItem condition) {
        // Page number and size come from the request through BaseController, and the condition's
        // class tells GridUtil how to map the rows.
        Pager pager = persCertificateService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @LogRequest(module = "pers_module", object= "pers_certificate", opType = "pers_certificate_edit", requestParams={"pin", "name"}, opContent="pers_certificate_pin")
    @RequiresPermissions(value = "pers:certificate:del")
    public ZKResultMsg del(@RequestParam(value = "ids", required = true) String ids) {
        // The ids string is passed to the service as received.
        persCertificateService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
