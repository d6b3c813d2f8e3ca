/*
 * Spring MVC controller for server-name records, implementing IntgServerNameRemote. It serves the
 * list page and the add/edit form, saves, pages, deletes, checks whether a name is free, and
 * returns id/name pairs for select lists. Every endpoint hands its data work to
 * IntgServerNameService and only shapes the result into a view, grid, message or plain string.
 * Saving and deleting are permission-checked and also carry LogRequest metadata naming the logged
 * request parameters.
 */
package com.quanetia.zkbiosecurity.intg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.intg.remote.IntgServerNameRemote;
import com.quanetia.zkbiosecurity.intg.service.IntgServerNameService;
import com.quanetia.zkbiosecurity.intg.vo.IntgServerNameItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IntgServerNameController extends BaseController implements IntgServerNameRemote {

    @Autowired
    private IntgServerNameService intgServerNameService;


    @Override
    @RequiresPermissions(value = "intg:serverName")
    public ModelAndView index() {
        return new ModelAndView("intg/serverName/intgServerName");
    }

    @Override
    @RequiresPermissions(value = {"intg:serverName:edit", "intg:serverName:add"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id sets no "item" attribute, so the same form view opens empty for
        // adding; otherwise the stored item found by that id is exposed to the view.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", intgServerNameService.getItemById(id));
        }
        return new ModelAndView("intg/serverName/editIntgServerName");
    }

    @Override
    @RequiresPermissions(value = {"intg:serverName:edit", "intg:serverName:add"})
    @LogRequest(module = "intg_module", object = "intg_leftMenu_serverName", opType = "intg_serverName_edit", requestParams = "name", opContent = "intg_serverName_edit")
    public ZKResultMsg save(IntgServerNameItem item) {
        ZKResultMsg res = new ZKResultMsg();
        intgServerNameService.saveItem(item);
        return I18nUtil.i18nMsg(res);

    }

    @Override
    @RequiresPermissions(value = "intg:serverName:refresh")
    public DxGrid list(IntgServerNameItem condition) {
        // Page number and size come from BaseController; the pager is converted to grid rows using
        // the condition's runtime class.
        Pager pager = intgServerNameService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = "intg:serverName:del")
    @LogRequest(module = "intg_module", object = "intg_leftMenu_serverName", opType = "intg_serverName_del", requestParams = "names", opContent = "intg_serverName_del")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The ids string is passed to the service unchanged, as one value.
        intgServerNameService.deleteByIds(ids);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public String validName(@RequestParam("name") String name) {
        IntgServerNameItem item = intgServerNameService.getItemByName(name);
        // Returns the text "true" when no record has that name and "false" when one already
        // exists.
        boolean rs = (null == item) ? true : false;
        return rs + "";
    }

    @Override
    public ZKResultMsg getServerNameList() {
        // A new IntgServerNameItem with no fields set serves as the condition; each result becomes
        // a SelectItem of id (value) and name (text), and no matches give an empty list.
        List<IntgServerNameItem> intgServerNameItems = this.intgServerNameService.getByCondition(new IntgServerNameItem());
        List<SelectItem> selectItems = new ArrayList<SelectItem>();
        for (IntgServerNameItem intgServerNameItem : intgServerNameItems) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(intgServerNameItem.getId());
            selectItem.setText(intgServerNameItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }
}
