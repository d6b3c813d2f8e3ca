/*
 * Handles the event log page. Its only write action empties the event store, and its list serves
 * paged event rows.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.remote.BolidEventRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidEventService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BolidEventController extends ExportController implements BolidEventRemote {
    @Autowired
    private BolidEventService bolidEventService;

    @Override
    @RequiresPermissions("bolid:event")
    public ModelAndView index() {
        return new ModelAndView("bolid/event/bolidEvent");
    }

    @Override
    @RequiresPermissions("bolid:event:del")
    @LogRequest(module = "bolid_module", object = "bolid_event", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        // deleteAllData takes no filter, so every stored event is removed. The @LogRequest
        // annotation records the action as a clear-data operation.
        bolidEventService.deleteAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Unlike the other list endpoints in this package, this one needs a permission,
     * bolid:event:refresh.
     */
    @Override
    @RequiresPermissions("bolid:event:refresh")
    public DxGrid list(BolidEventItem condition) {
        Pager pager = bolidEventService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The runtime class of the condition, BolidEventItem, decides how the pager is turned into
        // grid rows.
        return GridUtil.convert(pager, condition.getClass());
    }
}
