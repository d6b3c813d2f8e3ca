/*
 * Serves the SMS template screens: it renders the list and edit pages and saves and pages
 * templates, handing all data work to ApartmentSmsTemplateService. The edit page loads a template
 * only when an id is given, so one view serves both new and existing templates. save returns an
 * i18n-translated result message, and list returns a DxGrid built from the service's Pager.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentSmsTemplateRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentSmsTemplateService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSmsTemplateItem;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 短信模板
 */
@Controller
public class ApartmentSmsTemplateController extends BaseController implements ApartmentSmsTemplateRemote {


    @Autowired
    private ApartmentSmsTemplateService apartmentSmsTemplateService;

    /**
     * 进入数据页面
     *
     * @return
     */
    @RequiresPermissions("apartment:smsTemplate")
    public ModelAndView index() {
        return new ModelAndView("apartment/smsTemplate/apartmentSmsTemplate");
    }

    /**
     * 数据编辑页面
     *
     * @param id
     * @return
     */
    @RequiresPermissions("apartment:smsTemplate:edit")
    @LogRequest(module = "apartment_module", object = "apartment_sms_template_title", opType = "common_op_edit", requestParams = "name", opContent = "common_op_edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {

        // A null, empty or whitespace-only id skips the lookup, so no "item" attribute is set and
        // the page opens empty.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", apartmentSmsTemplateService.getItemById(id));
        }
        return new ModelAndView("apartment/smsTemplate/editApartmentSmsTemplate");
    }

    /**
     * 保存
     *
     * @param item
     * @return
     */
    @LogRequest(module = "apartment_module", object = "apartment_sms_template_title", opType = "common_op_new", requestParams = "name", opContent = "common_op_add")
    @RequiresPermissions("apartment:smsTemplate:edit")
    @Override
    public ZKResultMsg save(ApartmentSmsTemplateItem item) {
        // res starts as a default result; if saveItem throws, the exception leaves this method
        // before res is returned.
        ZKResultMsg res = new ZKResultMsg();
        apartmentSmsTemplateService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 数据列表
     *
     * @param condition
     * @return
     */
    @RequiresPermissions("apartment:smsTemplate:refresh")
    public DxGrid list(ApartmentSmsTemplateItem condition) {
        Pager pager = apartmentSmsTemplateService.getItemsByPage(condition, getPageNo(), getPageSize());
        // condition is dereferenced for its class, which tells GridUtil how to map the rows; a
        // null condition would throw here.
        return GridUtil.convert(pager, condition.getClass());
    }
}
