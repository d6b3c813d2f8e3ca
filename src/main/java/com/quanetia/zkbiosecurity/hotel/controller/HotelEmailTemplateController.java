/*
 * Serves the email-template pages. index and edit return view names, and edit puts the stored
 * template under the request attribute "item" when an id is given. save turns the posted content
 * back into plain text before handing the item to the service, and list returns one page of
 * templates as a grid. Each handler is gated by a permission annotation, and edit and save also
 * log the operation using the request's name parameter.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelEmailTemplateRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelEmailTemplateService;
import com.quanetia.zkbiosecurity.hotel.utils.AesUtil;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEmailTemplateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.net.URLDecoder;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 邮件模板控制器
 *
 */
@Controller
public class HotelEmailTemplateController extends BaseController implements HotelEmailTemplateRemote {

    @Autowired
    private HotelEmailTemplateService hotelEmailTemplateService;
    
    @RequiresPermissions("hotel:emailTemplate")
    public ModelAndView index() {
        return new ModelAndView("hotel/emailTemplate/hotelEmailTemplate");
    }

    @RequiresPermissions("hotel:emailTemplate:edit")
    @LogRequest(module = "hotel_module", object = "hotel_email_template_title", opType = "common_op_edit", requestParams = "name", opContent = "common_op_edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id gives the view no "item" attribute, so the form opens without
        // stored values.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", hotelEmailTemplateService.getItemById(id));
        }
        return new ModelAndView("hotel/emailTemplate/editHotelEmailTemplate");
    }

    @LogRequest(module = "hotel_module", object = "hotel_email_template_title", opType = "common_op_new", requestParams = "name", opContent = "common_op_add")
    @RequiresPermissions("hotel:emailTemplate:edit")
    public ZKResultMsg save(HotelEmailTemplateItem item) {
        try {
            // The posted content is first decrypted with AesUtil and then URL-decoded as UTF-8,
            // and the order matters. A null content stays null and skips both steps. If decryption
            // returns null, requireNonNull turns it into an exception.
            item.setContent(item.getContent() == null ? null : URLDecoder.decode(Objects.requireNonNull(AesUtil.aesDecrypt(item.getContent())), "UTF-8"));
        } catch (Exception e) {
            // Any failure in decryption or decoding, including the null check above, ends the
            // request with this business error before saveItem is reached, so nothing is stored.
            throw new ZKBusinessException("common_op_failed");
        }
        hotelEmailTemplateService.saveItem(item);
        return new ZKResultMsg();
    }

    @RequiresPermissions("hotel:emailTemplate:refresh")
    public DxGrid list(HotelEmailTemplateItem condition) {
        // The page number and size come from the base controller, and the grid is converted
        // against the condition's runtime class.
        Pager pager = hotelEmailTemplateService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
