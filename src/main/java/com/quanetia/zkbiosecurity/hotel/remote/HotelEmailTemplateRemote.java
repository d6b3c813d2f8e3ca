/*
 * Declares the /hotelEmailTemplate.do routes: the template page, an edit page, and save and list
 * operations that both bind a HotelEmailTemplateItem from request parameters.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEmailTemplateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/hotelEmailTemplate.do")
public interface HotelEmailTemplateRemote
{
    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, so the edit page receives null when none is sent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelEmailTemplateItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelEmailTemplateItem item);
}
