/*
 * Serves the time segment pages: it renders the list and edit views, saves a segment, pages the
 * grid, deletes by an id list and answers the name uniqueness check. Every call is passed to
 * BaseTimeSegService. Results go back as a view, a DxGrid, a translated ZKResultMsg or the string
 * "true" or "false". The request field inherited from BaseController carries the item shown by the
 * edit form and the id read by the name check.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseTimeSegRemote;
import com.quanetia.zkbiosecurity.system.service.BaseTimeSegService;
import com.quanetia.zkbiosecurity.system.vo.BaseTimeSegItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 时间段
 */
@Controller
public class BaseTimeSegController extends BaseController implements BaseTimeSegRemote {

    @Autowired
    private BaseTimeSegService baseTimeSegService;

    @Override
    @RequiresPermissions("base:timeseg")
    public ModelAndView index() {
        return new ModelAndView("system/timeSeg/baseTimeSeg");
    }

    @Override
    @RequiresPermissions({"base:timeseg:add", "base:timeseg:edit"})
    public ModelAndView edit(String id) {
        // A blank or null id means a new segment, so the form opens without an item; any other id
        // loads the stored segment into the "item" attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", baseTimeSegService.getItemById(id));
        }
        return new ModelAndView("system/timeSeg/editBaseTimeSeg");
    }

    @Override
    @RequiresPermissions({"base:timeseg:add", "base:timeseg:edit"})
    @LogRequest(module = "system_module", object = "common_leftMenu_timeZone", opType = "common_op_edit", requestParams = "name", opContent = "common_timeSeg_name")
    public ZKResultMsg save(BaseTimeSegItem item) {
        baseTimeSegService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("base:timeseg:refresh")
    public DxGrid list(BaseTimeSegItem condition) {
        // Page number and size come from the current request through BaseController; the
        // condition's fields filter the query.
        Pager pager = baseTimeSegService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("base:timeseg:del")
    @LogRequest(module = "system_module", object = "common_leftMenu_timeZone", opType = "common_op_del", requestParams = "ids", opContent = "common_timeSeg_name")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg msg = new ZKResultMsg();
        // A false result is reported with the key saying initial data can't be deleted; a true
        // result keeps the default message of a new ZKResultMsg.
        if (!baseTimeSegService.deleteByIds(ids)) {
            msg.setMsg("common_prompt_initDataCanNotDel");
        }
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    public String isExist(String name) {
        // The id of the record being edited is read straight from the request, since only the name
        // is bound as an argument; it is null for a new segment.
        String id = request.getParameter("id");
        BaseTimeSegItem item = baseTimeSegService.getItemByName(name);
        // Answers "true" when no segment has this name, or when the one found is the record being
        // edited, so keeping a segment's own name passes. For example, editing id A named Day
        // finds A and answers true, while a new segment named Day gets "false".
        return String.valueOf(item == null || item.getId().equals(id));
    }
}
