/*
 * Handles the SMS configuration screens: the list and edit pages, saving entries, paged listing
 * and deletion, each gated by a permission string on the RequiresPermissions annotation. Save and
 * list copy the company id of the session user onto the item before calling the config service.
 * Delete first asks the template service whether any template data is linked to the given ids, and
 * refuses in that case. Results go back either as localized ZKResultMsg objects or as a DxGrid
 * converted from the service's Pager.
 */
package com.quanetia.zkbiosecurity.sis.controller.sms;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.sms.SisSmsConfigRemote;
import com.quanetia.zkbiosecurity.sis.service.sms.SisSmsConfigService;
import com.quanetia.zkbiosecurity.sis.service.sms.SisSmsTemplateService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsConfigItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisSmsConfigController extends BaseController implements SisSmsConfigRemote {

    @Autowired
    private SisSmsConfigService sisSmsConfigService;

    @Autowired
    private SisSmsTemplateService sisSmsTemplateService;

    @RequiresPermissions("sms:config")
    @Override
    public ModelAndView index() {
        return new ModelAndView("sis/smsConfig/sisSmsConfig");
    }

    @RequiresPermissions("sms:config:edit")
    @Override
    public ModelAndView edit(String id) {
        // For a blank or null id no "item" attribute is set, so the edit view opens without a
        // loaded entry.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", sisSmsConfigService.getItemById(id));
        }
        return new ModelAndView("sis/smsConfig/editSisSmsConfig");
    }

    @RequiresPermissions("sms:config:edit")
    @Override
    public ZKResultMsg save(SisSmsConfigItem item) {

        ZKResultMsg res = new ZKResultMsg();
        // Requires a SecuritySubject stored under the session attribute "user"; its company id
        // overwrites whatever the client sent in the item.
        SecuritySubject user = (SecuritySubject) request.getSession().getAttribute("user");
        item.setCompanyId(user.getCompanyId());
        this.sisSmsConfigService.saveItem(item);

        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("sms:config:refresh")
    @Override
    public DxGrid list(SisSmsConfigItem codition) {
        SecuritySubject user = (SecuritySubject) request.getSession().getAttribute("user");
        codition.setCompanyId(user.getCompanyId());
        // Page number and size come from the inherited getPageNo and getPageSize; GridUtil maps
        // the Pager rows using the condition's runtime class.
        Pager pager = this.sisSmsConfigService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("sms:config:del")
    public ZKResultMsg delete(String ids) {

        ZKResultMsg retMsg = new ZKResultMsg();
        // The same ids string goes to the check and to the delete; when linked template data
        // exists, the method returns the failure message and nothing is deleted.
        if (sisSmsTemplateService.isExistFkData(ids)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg(I18nUtil.i18nCode("common_sendSms_failed", new Object[0]), new Object[0]));
        }
        this.sisSmsConfigService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }
}
