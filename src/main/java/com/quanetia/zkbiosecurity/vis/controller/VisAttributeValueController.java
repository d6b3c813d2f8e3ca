/*
 * Serves the visitor attribute value screens: a page view, an edit form, save, a paged grid,
 * delete and a usage check. Each one delegates straight to VisAttributeValueService. Save and
 * delete ignore any service return value and answer with a new localized message.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisAttributeValueRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAttributeValueService;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeValueItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisAttributeValueController extends BaseController implements VisAttributeValueRemote {

    @Autowired
    private VisAttributeValueService visAttributeValueService;

    @Override
    @RequiresPermissions("vis:attributeValue")
    public ModelAndView index() {
        return new ModelAndView("vis/attributeValue/visAttributeValue");
    }

    @Override
    @RequiresPermissions("vis:attributeValue:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // Without an id the form opens with no "item" attribute, as used for a new value.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.visAttributeValueService.getItemById(id));
        }
        return new ModelAndView("vis/attributeValue/editVisAttributeValue");
    }

    @Override
    @RequiresPermissions("vis:attributeValue:edit")
    public ZKResultMsg save(VisAttributeValueItem item) {
        ZKResultMsg res = new ZKResultMsg();
        this.visAttributeValueService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("vis:attributeValue:refresh")
    public DxGrid list(VisAttributeValueItem condition) {
        // Paging uses the page number and size that BaseController reads for the current request,
        // and the condition's class selects the grid row type.
        Pager pager = this.visAttributeValueService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("vis:attributeValue:del")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // The ids string is passed to the service unparsed. The @RequestParam makes it required,
        // so a request without it is rejected before this runs.
        this.visAttributeValueService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg checkUsed() {
        // With a blank or absent ids parameter, no check runs and an empty default message is
        // returned. Otherwise the service's own result is passed back without localization.
        ZKResultMsg msg = new ZKResultMsg();
        String attrIds = request.getParameter("ids");
        if (StringUtils.isNotBlank(attrIds)) {
            msg = this.visAttributeValueService.checkUsed(attrIds);
        }
        return msg;
    }
}
