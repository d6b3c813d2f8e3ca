/*
 * Web endpoints for person-change records: a page, an edit form preloaded by id, save, a paged
 * grid and deletion, each delegating straight to PersPersonChangeService. Viewing and listing need
 * pers:personChange, while editing and saving need its :edit form and deleting its :del form. Save
 * and delete are also recorded through LogRequest.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersPersonChangeRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPersonChangeService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonChangeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersPersonChangeController extends BaseController implements PersPersonChangeRemote {
    @Autowired
    private PersPersonChangeService persPersonChangeService;

    @Override
    @RequiresPermissions("pers:personChange")
    public ModelAndView index() {
        return new ModelAndView("pers/personChange/persPersonChange");
    }

    @Override
    @RequiresPermissions("pers:personChange:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // Without an id no item attribute is set, so the same form opens empty for a new record.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", persPersonChangeService.getItemById(id));
        }
        return new ModelAndView("pers/personChange/editPersPersonChange");
    }

    /**
     * The log entry takes pin and name from the request parameters, under opType "pers_params_edit".
     */
    @Override
    @RequiresPermissions("pers:personChange:edit")
    @LogRequest(module = "pers_module", object = "pers_person", opType = "pers_params_edit", requestParams = {"pin", "name"}, opContent = "pers_person_pin")
    public ZKResultMsg save(PersPersonChangeItem item) {
        // No fields are set on res, so a save that returns normally yields the default message.
        ZKResultMsg res = new ZKResultMsg();
        persPersonChangeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("pers:personChange")
    public DxGrid list(PersPersonChangeItem condition) {
        // Page number and size come from the inherited getPageNo and getPageSize, not from the
        // condition object.
        Pager pager = persPersonChangeService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        // The condition's class serves as the row type when the pager is converted to grid data.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("pers:personChange:del")
    @LogRequest(module = "pers_module", object = "pers_person", opType = "common_op_del", requestParams = {"pin", "name"}, opContent = "pers_person_pin")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // ids is handed to the service unchanged as one string.
        persPersonChangeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
