/*
 * Backs the record page. It uses the same alarm-record service as the event record page but limits
 * every list, delete and export to type 2. The type is set on the query item after any binding or
 * condition filling, so callers cannot widen the scope. Each method is guarded by its own
 * "ias:record" permission, and exports are bounded by the inherited begin and end indexes.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ias.remote.IasRecordRemote;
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

@Controller
public class IasRecordController extends ExportController implements IasRecordRemote {
    
    @Autowired
    private IasAlarmRecordService iasAlarmRecordService;

    @Override
    @RequiresPermissions("ias:record")
    public ModelAndView index() {
        return new ModelAndView("ias/record/iasRecord");
    }

    @Override
    @RequiresPermissions("ias:record:refresh")
    public DxGrid list(IasAlarmRecordItem item) {
        long limitCount = getLimitCount();
        // Set after request binding, so a client that sends type 1 still receives only type 2
        // rows.
        item.setType((short) 2);
        Pager pager = iasAlarmRecordService.getItemsByPage(item, getPageNo(), getPageSize(), limitCount);
        return GridUtil.convert(pager, item.getClass(), getPageList());
    }

    @RequiresPermissions("ias:record:del")
    @Override
    public ZKResultMsg clearData() {
        // Only type 2 records are removed; records of other types stay and remain visible on the
        // event record page.
        iasAlarmRecordService.deleteByType((short) 2);
        // An empty result is passed through I18nUtil to produce the default localized success
        // message.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("ias:record:export")
    public void export(HttpServletRequest req, HttpServletResponse res) throws InvocationTargetException, IllegalAccessException {
        IasAlarmRecordItem iasAlarmRecordItem = new IasAlarmRecordItem();
        this.setConditionValue(iasAlarmRecordItem);
        // This must follow setConditionValue. If the order were swapped, the condition filling
        // could overwrite the type and export other records.
        iasAlarmRecordItem.setType((short) 2);
        // The export is bounded by the inherited begin and end indexes.
        List<IasAlarmRecordItem> recordItems = iasAlarmRecordService.getItemData(IasAlarmRecordItem.class, iasAlarmRecordItem, getBeginIndex(), getEndIndex());
        this.excelExport(recordItems, IasAlarmRecordItem.class);
    }
}
