/*
 * Backs the alarm-event page, using paging and export helpers inherited from `ExportController`.
 * Every data operation forces the event type to the alarm constant, so the shared
 * `IasEventService` only reads, deletes or exports alarm records. `list` and `export` pass the
 * session id to the service together with the paging values taken from the request.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ias.constant.IasConstant;
import com.quanetia.zkbiosecurity.ias.remote.IasAlarmEventRemote;
import com.quanetia.zkbiosecurity.ias.service.IasEventService;
import com.quanetia.zkbiosecurity.ias.vo.IasEventItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasAlarmEventController extends ExportController implements IasAlarmEventRemote {

    @Autowired
    private IasEventService iasAlarmRecordService;

    @Override
    @RequiresPermissions("ias:alarmEvent")
    public ModelAndView index() {
        return new ModelAndView("ias/alarmEvent/iasAlarmEvent");
    }

    @Override
    @RequiresPermissions("ias:alarmEvent:refresh")
    public DxGrid list(IasEventItem condition) {
        // Overwrites any event type the client sent, so the grid can only show alarm events.
        condition.setEventType(IasConstant.IAS_EVENT_TYPE_ALARM);
        // Besides the page number and size, the service also gets `getLimitCount()` and the
        // session id, which is what its auth-user filter works from.
        Pager pager = iasAlarmRecordService.loadTransactionByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ias:alarmEvent:del")
    @LogRequest(module = "ias_module", object = "ias_leftMenu_alarm", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        // Deletes every alarm-type event, not just the rows matching the current grid filter.
        iasAlarmRecordService.deleteByType(IasConstant.IAS_EVENT_TYPE_ALARM);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("ias:alarmEvent:export")
    @LogRequest(module = "ias_module", object = "ias_leftMenu_alarm", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        IasEventItem iasEventItem = new IasEventItem();
        // The condition is filled first and the event type is set afterwards, so request values
        // cannot replace the alarm type.
        setConditionValue(iasEventItem);
        iasEventItem.setEventType(IasConstant.IAS_EVENT_TYPE_ALARM);
        // The exported rows are bounded by the begin and end indexes from the inherited export
        // helpers, not by the grid's page.
        List<IasEventItem> itemList = iasAlarmRecordService.getItemData(request.getSession().getId(), iasEventItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, IasEventItem.class);
    }
}
