/*
 * Maps the email template screens under one path: an index page, an edit page, a save action and a
 * paged list, each chosen by the request parameter it carries.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentEmailTemplateItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 邮件模版表
 */
@RequestMapping(value = "/apartmentEmailTemplate.do")
public interface ApartmentEmailTemplateRemote {
    @RequestMapping()
    public ModelAndView index();

    /**
     * The id is optional, so the page is served whether or not an id is sent.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id",required = false) String id);

    /**
     * The template item is bound field by field from request parameters, and the result message is
     * written to the response body instead of naming a view.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ApartmentEmailTemplateItem item);
    /**
     * 查询列表
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ApartmentEmailTemplateItem item);

}
