/*
 * Handles the SMS template screens: list and edit views, saving, paged listing, deletion and two
 * uniqueness checks. Save and list copy the session user's company id onto the item before calling
 * the template service. Delete passes the id string straight to the service, with no check for
 * linked data. valid and validTempId each build a condition item with one field set and report
 * whether the service finds no match, so true means the value is not yet taken; these two carry no
 * RequiresPermissions annotation.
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
import com.quanetia.zkbiosecurity.sis.remote.sms.SisSmsTemplateRemote;
import com.quanetia.zkbiosecurity.sis.service.sms.SisSmsTemplateService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsTemplateItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisSmsTemplateController extends BaseController implements SisSmsTemplateRemote {

    @Autowired
    private SisSmsTemplateService smsTemplateService;

    @RequiresPermissions("sms:template")
    @Override
    public ModelAndView index() {
        return new ModelAndView("sis/template/sisSmsTemplate");
    }

    @RequiresPermissions("sms:template:edit")
    @Override
    public ModelAndView edit(String id) {
        // A blank or null id leaves the "item" attribute unset, so the edit view opens empty.
        if(StringUtils.isNotBlank(id)) {
            request.setAttribute("item", smsTemplateService.getItemById(id));
        }
        return new ModelAndView("sis/template/editSisSmsTemplate");
    }

    @RequiresPermissions("sms:template:edit")
    @Override
    public ZKResultMsg save(SisSmsTemplateItem item) {


        ZKResultMsg res = new ZKResultMsg();
        // Requires a SecuritySubject under the session attribute "user"; its company id replaces
        // any value sent with the item.
        SecuritySubject user = (SecuritySubject) request.getSession().getAttribute("user");
        item.setCompanyId(user.getCompanyId());
        this.smsTemplateService.saveItem(item);

        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("sms:template:refresh")
    @Override
    public DxGrid list(SisSmsTemplateItem condition) {
        SecuritySubject user = (SecuritySubject) request.getSession().getAttribute("user");
        condition.setCompanyId(user.getCompanyId());
        Pager pager = smsTemplateService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("sms:template:del")
    public ZKResultMsg delete(String ids) {


        ZKResultMsg retMsg = new ZKResultMsg();
        this.smsTemplateService.deleteByIds(ids);

        return I18nUtil.i18nMsg(retMsg);
    }

    @Override
    public boolean valid(String code) {
        SisSmsTemplateItem item = new SisSmsTemplateItem();
        item.setCode(code);
        // size() is never negative, so this is true only for an empty result; one existing
        // template with code "A" gives size 1, so valid("A") returns false.
        return smsTemplateService.getByCondition(item).size() <= 0;
    }

    @Override
    public boolean validTempId(String templateId) {
        SisSmsTemplateItem item = new SisSmsTemplateItem();
        item.setTemplateIdCondition(templateId);
        // Same rule as valid: true only when no template matches the given template id condition.
        return smsTemplateService.getByCondition(item).size() <= 0;
    }
}
