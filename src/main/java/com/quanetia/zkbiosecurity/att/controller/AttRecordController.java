/*
 * Handles attendance records: rendering the view, editing, saving, paged listing and deletion,
 * each delegating to AttRecordService. Listing differs from the other grid endpoints here. It also
 * passes a limit count to the service and a page-list value to GridUtil, both taken from the
 * inherited controller.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttRecordRemote;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 考勤记录Controller
 */
@Controller
public class AttRecordController extends BaseController implements AttRecordRemote {

    @Autowired
    private AttRecordService attRecordService;

    @RequiresPermissions(value = "att:record:view")
    public ModelAndView index() {
        return new ModelAndView("att/record/attRecord");
    }

    @RequiresPermissions(value = "att:record:edit")
    public ModelAndView edit(String id) {
        // A blank id sets no "item" attribute at all, unlike forms that supply an empty item, so
        // the edit view must cope with the attribute being absent.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", attRecordService.getItemById(id));
        }
        return new ModelAndView("att/record/editAttRecord");
    }

    @RequiresPermissions(value = "att:record:edit")
    public ZKResultMsg save(AttRecordItem item) {
        ZKResultMsg res = new ZKResultMsg();
        attRecordService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    public DxGrid list(AttRecordItem condition) {
        // getLimitCount is passed to the service as an extra bound beside page number and size.
        // getPageList is passed to GridUtil with the pager. Both come from the inherited request
        // state.
        Pager pager = attRecordService.getItemsByPage(condition, getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions(value = "att:record:del")
    public ZKResultMsg delete(String ids) {
        // ids goes to the service as received. No related-data check runs before deletion, unlike
        // AttShiftController.delete.
        attRecordService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
