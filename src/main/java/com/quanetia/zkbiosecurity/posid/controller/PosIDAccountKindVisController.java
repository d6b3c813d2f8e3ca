/*
 * Serves the pages for PosIDAccountKindVis records. It lists them in a paged grid, opens an edit
 * form for an existing or blank record, saves and deletes through PosIDAccountKindVisService, and
 * answers code-uniqueness and select-list lookups. Every data call is passed straight to the
 * service, so the controller keeps no state of its own beyond the injected service.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDAccountKindVisRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountKindVisService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindVisItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDAccountKindVisController extends ExportController implements PosIDAccountKindVisRemote {
    @Autowired
    private PosIDAccountKindVisService posIDAccountKindVisService;

    @RequiresPermissions("posid:accountKind")
    public ModelAndView index() {
        return new ModelAndView("posid/accountKindVis/posIDAccountKindVis");
    }

    @Override
    @RequiresPermissions("posid:orderAccountKindVis:refresh")
    public DxGrid list(PosIDAccountKindVisItem codition) {
        // The inherited paging helpers supply page number and size, and GridUtil converts the page
        // using the condition's class.
        Pager pager = posIDAccountKindVisService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("posid:orderAccountKindVis:edit")
    public ModelAndView edit(String id) {
        // Both branches render the same form; a blank id gets an empty item, so the view always
        // finds an "item" attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDAccountKindVisService.getItemById(id));
            return new ModelAndView("posid/accountKindVis/editPosIDAccountKindVis");
        } else {
            PosIDAccountKindVisItem posIDDishesPlanningItem = new PosIDAccountKindVisItem();
            request.setAttribute("item", posIDDishesPlanningItem);
            return new ModelAndView("posid/accountKindVis/editPosIDAccountKindVis");
        }
    }

    @RequiresPermissions("posid:orderAccountKindVis:edit")
    public ZKResultMsg save(PosIDAccountKindVisItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The result message holds no data and is only translated before it is returned.
        posIDAccountKindVisService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("posid:orderAccountKindVis:del")
    public ZKResultMsg delete(String ids) {
        // The ids string is passed on unchanged, so its format is whatever the service's
        // deleteByIds accepts.
        posIDAccountKindVisService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String validCode(String code) {
        // Answers the text "true" when no record has this code and "false" when one does.
        PosIDAccountKindVisItem item = posIDAccountKindVisService.getItemByCode(code);
        boolean rs = item == null;
        return rs + "";
    }

    @Override
    public ZKResultMsg getAccountKindList() {
        // The select items are returned as the message's data for the caller to fill a drop-down.
        List<SelectItem> items = posIDAccountKindVisService.getAccountKindList();
        return new ZKResultMsg(items);
    }
}
