/*
 * Serves the hotel SMS template screens: the list page, the edit form, saving, and paged listing.
 * Every handler passes its work to HotelSmsTemplateService and carries a permission check. Edit
 * and save are also logged through LogRequest. There is no delete or enable endpoint here.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelSmsTemplateRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelSmsTemplateService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSmsTemplateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelSmsTemplateController extends BaseController implements HotelSmsTemplateRemote {

    @Autowired
    private HotelSmsTemplateService hotelSmsTemplateService;
    
    /**
     * 获得页面显示
     */
    @Override
    @RequiresPermissions("hotel:smsTemplate")
    public ModelAndView index() {
        return new ModelAndView("hotel/smsTemplate/hotelSmsTemplate");
    }
    
    /**
     * 获取显示界面
     */
    @Override
    @RequiresPermissions("hotel:smsTemplate:edit")
    @LogRequest(module = "hotel_module", object = "hotel_sms_template_title", opType = "common_op_edit", requestParams = "name", opContent = "common_op_edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank id means a new template: no item attribute is set and the form opens empty. A
        // lookup runs only when an id is present.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", hotelSmsTemplateService.getItemById(id));
        }
        return new ModelAndView("hotel/smsTemplate/editHotelSmsTemplate");
    }
    
    /**
     * 保存 新增
     */
    @Override
    @LogRequest(module = "hotel_module", object = "hotel_sms_template_title", opType = "common_op_new", requestParams = "name", opContent = "common_op_add")
    @RequiresPermissions("hotel:smsTemplate:edit")
    public ZKResultMsg save(HotelSmsTemplateItem item) {
        // Create and update share this endpoint. It is always logged with the "new" operation type
        // and guarded by the edit permission.
        hotelSmsTemplateService.saveItem(item);
        return new ZKResultMsg();
    }
    
    /**
     * 分页查询
     */
    @Override
    @RequiresPermissions("hotel:smsTemplate:refresh")
    public DxGrid list(HotelSmsTemplateItem condition) {
        // Page number and size come from BaseController. The condition's class tells GridUtil
        // which item type to use for the grid rows.
        Pager pager = hotelSmsTemplateService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }
    
}
