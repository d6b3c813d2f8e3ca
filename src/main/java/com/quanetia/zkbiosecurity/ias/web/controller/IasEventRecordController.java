/*
 * Backs the event record page. It renders the view, returns paged grid data and deletes records.
 * It also exports the filtered rows to Excel. Every method works on IasAlarmRecordService and
 * never sets a record type on the query item, so all types are listed and exported. Paging, limit
 * and export ranges come from helpers inherited from ExportController. Each method needs its own
 * "ias:eventRecord" permission.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ias.remote.IasEventRecordRemote;
import com.quanetia.zkbiosecurity.ias.service.IasAlarmRecordService;
import com.quanetia.zkbiosecurity.ias.vo.IasAlarmRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * event record page controller
 */
@Controller
public class IasEventRecordController extends ExportController implements IasEventRecordRemote {

    @Autowired
    private IasAlarmRecordService iasAlarmRecordService;
    
    @Override
    @RequiresPermissions("ias:eventRecord")
    public ModelAndView index() {
        ModelAndView modelAndView = new ModelAndView("ias/eventRecord/iasEventRecord");
        return modelAndView;
    }

    @Override
    @RequiresPermissions("ias:eventRecord:refresh")
    public DxGrid list(IasAlarmRecordItem item) {

        // The limit comes from an inherited helper. It is passed to the service together with the
        // page number and page size.
        long limitCount = getLimitCount();
        Pager pager = iasAlarmRecordService.getItemsByPage(item, getPageNo(), getPageSize(), limitCount);
        // The item's runtime class and the page list go to GridUtil along with the pager, so the
        // grid is built for the same record type that was queried.
        return GridUtil.convert(pager, item.getClass(), getPageList());
    }

    @RequiresPermissions("ias:eventRecord:del")
    @Override
    public ZKResultMsg clearData() {
        // No type argument is given here, unlike the type-scoped delete in IasRecordController.
        iasAlarmRecordService.deleteAllData();
        // An empty result is passed through I18nUtil, so the client gets the default message in
        // the current locale.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("ias:eventRecord:export")
    public void export(HttpServletRequest req, HttpServletResponse res) throws InvocationTargetException, IllegalAccessException {
        IasAlarmRecordItem iasAlarmRecordItem = new IasAlarmRecordItem();
        // The blank item is filled by the inherited setConditionValue before the query, so the
        // export uses whatever conditions that step applies.
        this.setConditionValue(iasAlarmRecordItem);
        // Only rows between the inherited begin and end indexes are fetched and written to the
        // workbook.
        List<IasAlarmRecordItem> recordItems = iasAlarmRecordService.getItemData(IasAlarmRecordItem.class, iasAlarmRecordItem, getBeginIndex(), getEndIndex());
        this.excelExport(recordItems, IasAlarmRecordItem.class);
    }
}
