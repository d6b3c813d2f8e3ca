/*
 * Backs the SMS template page, editor, save action and grid, each chosen by a request parameter
 * key on one path; save and list bind HotelSmsTemplateItem from request fields.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSmsTemplateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description :  短信息模板Controller层
 */
@RequestMapping("/hotelSmsTemplate.do")
public interface HotelSmsTemplateRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, so the editor method receives null when the request has no id key.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelSmsTemplateItem hotelSmsTemplateItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelSmsTemplateItem hotelSmsTemplateItem);
}
