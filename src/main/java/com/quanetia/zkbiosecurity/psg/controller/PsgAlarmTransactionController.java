/*
 * Backs the alarm transaction page: the view, a paged grid of records, deletion by ids, clearing
 * of exception data, and an Excel export. Listing and export both limit rows through the session
 * id. The list hands the session id to the service's auth-filtered loader, while the export looks
 * up department codes for the session and sets them on the query condition.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.psg.remote.PsgAlarmTransactionRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.vo.PsgAlarmTransactionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgAlarmTransactionController extends ExportController implements PsgAlarmTransactionRemote {

    @Autowired
    private PsgTransactionService psgTransactionService;


    @Override
    @RequiresPermissions(value = "psg:alarmTransaction")
    public ModelAndView index() {
        return new ModelAndView("psg/alarmTransaction/psgAlarmTransaction");
    }

    @Override
    @RequiresPermissions(value = "psg:alarmTransaction:refresh")
    public DxGrid list(PsgAlarmTransactionItem condition) {
        // The session id lets the service apply the current user's filter. getLimitCount is passed
        // along with the page number and size, and getPageList is forwarded to the grid
        // conversion.
        Pager pager = psgTransactionService.loadAlarmTransactionByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    @RequiresPermissions(value = "psg:alarmTransaction:del")
    public ZKResultMsg del(String ids) {
        psgTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions(value = "psg:alarmTransaction:del")
    @LogRequest(module = "psg_module", object = "common_leftMenu_exceptTransaction", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        // Removes all exception data through the service rather than by id, under the same del
        // permission as del.
        psgTransactionService.deleteAllExceptionData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    @Override
    @RequiresPermissions(value = "psg:alarmTransaction:export")
    @LogRequest(module = "psg_module", object = "common_leftMenu_exceptTransaction", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {

        PsgAlarmTransactionItem psgAlarmTransactionItem = new PsgAlarmTransactionItem();
        // The condition starts empty and is filled from the request by setConditionValue. It is
        // then narrowed to the session's department codes before rows from getBeginIndex to
        // getEndIndex are fetched and written as a spreadsheet.
        setConditionValue(psgAlarmTransactionItem);
        String deptCodes = psgTransactionService.getDeptCodesByAuthFilter(request.getSession().getId());
        psgAlarmTransactionItem.setDeptCodeIn(deptCodes);
        List<PsgAlarmTransactionItem> intemList = psgTransactionService.getItemData(PsgAlarmTransactionItem.class, psgAlarmTransactionItem, getBeginIndex(), getEndIndex());
        excelExport(intemList, PsgAlarmTransactionItem.class);

    }
}
