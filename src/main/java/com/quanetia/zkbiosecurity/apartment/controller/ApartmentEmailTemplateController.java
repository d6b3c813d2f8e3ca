/*
 * Serves the apartment email template page, its edit form, the paged grid and the save action, all
 * through ApartmentEmailTemplateService. Saving expects template content that arrives URL-encoded
 * and then AES-encrypted; it reverses both steps before persisting, and a failure in either step
 * aborts the save. Page methods place data on the request and return a view name, while data
 * methods return a grid or a localized ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentEmailTemplateRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentEmailTemplateService;
import com.quanetia.zkbiosecurity.hotel.utils.AesUtil;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentEmailTemplateItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.net.URLDecoder;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 邮件模板实现类
 * </p>
 */
@Controller
public class ApartmentEmailTemplateController extends BaseController implements ApartmentEmailTemplateRemote {
    @Autowired
    private ApartmentEmailTemplateService apartmentEmailTemplateService;

    /**
     * 邮件模板视图
     *
     * @return ModelAndView
     */
    @RequiresPermissions(value = "apartment:emailTemplate")
    public ModelAndView index() {
        return new ModelAndView("apartment/emailTemplate/apartmentEmailTemplate");
    }

    /**
     * 新增/修改邮件模板
     * @param id
     * @return
     */
    @RequiresPermissions(value = "apartment:emailTemplate:edit")
    @LogRequest(module = "apartment_module", object = "apartment_email_template_title",
            opType = "common_op_edit", requestParams = "name", opContent = "common_op_edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id opens the form empty for a new template; otherwise the existing
        // template is loaded into the item attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", apartmentEmailTemplateService.getItemById(id));
        }
        return new ModelAndView("apartment/emailTemplate/editApartmentEmailTemplate");
    }

    /**
     * 保存邮件模板
     * @param item
     * @return
     */
    @RequiresPermissions(value = "apartment:emailTemplate:edit")
    @LogRequest(module = "apartment_module", object = "apartment_email_template_title",
            opType = "common_op_new", requestParams = "name", opContent = "common_op_add")
    public ZKResultMsg save(ApartmentEmailTemplateItem item) {
        ZKResultMsg res = new ZKResultMsg();
        try {
            // The content is AES-decrypted with AesUtil and the plaintext is URL-decoded as UTF-8,
            // so an encrypted %3Cp%3EHi%3C%2Fp%3E is stored as <p>Hi</p>. Null content stays null,
            // and a null decryption result trips requireNonNull.
            item.setContent(item.getContent() == null ? null : URLDecoder.decode(Objects.requireNonNull(AesUtil.aesDecrypt(item.getContent())), "UTF-8"));
        } catch (Exception e) {
            // Any decryption or decoding error is logged and rethrown as IllegalArgumentException,
            // so saveItem is never reached with undecoded content.
            log.error("apartment emailTemplate save error", e);
            throw new IllegalArgumentException("apartment emailTemplate content error", e);
        }
        apartmentEmailTemplateService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 邮件模板列表
     * @param condition
     * @return
     */
    @RequiresPermissions(value = "apartment:emailTemplate:refresh")
    public DxGrid list(ApartmentEmailTemplateItem condition) {
        // Paging comes from the inherited request helpers, and the condition's class guides
        // GridUtil's row conversion.
        Pager pager = apartmentEmailTemplateService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

}
