/*
 * Serves the abnormal temperature records: the page, the edit form of one record, saving how it
 * was dealt with, the paged grid, deletion and the spreadsheet export. The grid and the export
 * first pass their conditions through filterDept, which narrows them to the department codes held
 * for the current session. Edit, save and delete act on ids and are not narrowed that way. The
 * request, the paging values and the current subject come from the inherited ExportController.
 */
package com.quanetia.zkbiosecurity.hep.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

import com.quanetia.zkbiosecurity.hep.remote.HepAbnormalTempRecordRemote;
import com.quanetia.zkbiosecurity.hep.service.HepAbnormalRecordService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepAbnormalTempRecordItem;

/**
 * Abnormal temperature records: the grid, how each was dealt with (edit), and the export.
 */
@Controller
public class HepAbnormalTempRecordController extends ExportController implements HepAbnormalTempRecordRemote {

    @Autowired
    private HepAbnormalRecordService hepAbnormalRecordService;
    @Autowired
    private HepTransactionService hepTransactionService;

    @Override
    @RequiresPermissions("hep:abnormaltemprecord")
    public ModelAndView index() {
        return new ModelAndView("hep/abnormalTempRecord/hepAbnormalTempRecord");
    }

    @Override
    @RequiresPermissions("hep:abnormaltemprecord:edit")
    public ModelAndView edit(String record_id) {
        // The record goes on the request as "item", where the edit view reads it to fill its form;
        // an unknown id is passed on as the service returns it.
        request.setAttribute("item", hepAbnormalRecordService.getItemById(record_id));
        return new ModelAndView("hep/abnormalTempRecord/editHepAbnormalTempRecord");
    }

    @Override
    @RequiresPermissions("hep:abnormaltemprecord:edit")
    @LogRequest(module = "hep_module", object = "hep_abnormal_temp_record", opType = "common_op_edit", requestParams = "pin", opContent = "pers_person_pin")
    public ZKResultMsg save(HepAbnormalTempRecordItem form) {
        // With no logged-in subject the operator name is saved as null instead of failing.
        form.setOperateName(getCurrentSubject() == null ? null : getCurrentSubject().getUserName());
        hepAbnormalRecordService.saveItem(form);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("hep:abnormaltemprecord:refresh")
    public DxGrid list(HepAbnormalTempRecordItem search) {
        // The department filter is added before paging, so the page count and the total only count
        // rows of the allowed departments.
        filterDept(search);
        Pager pager = hepAbnormalRecordService.getItemsByPage(search, getPageNo(), getPageSize());
        // The grid columns are taken from the item class, so a different search subclass would
        // change the columns.
        return GridUtil.convert(pager, search.getClass());
    }

    @Override
    @RequiresPermissions("hep:abnormaltemprecord:edit")
    @LogRequest(module = "hep_module", object = "hep_abnormal_temp_record", opType = "common_op_del", requestParams = "ids", opContent = "common_op_del")
    public ZKResultMsg delete(String ids) {
        hepAbnormalRecordService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("hep:abnormaltemprecord:export")
    @LogRequest(module = "hep_module", object = "hep_abnormal_temp_record", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        HepAbnormalTempRecordItem condition = new HepAbnormalTempRecordItem();
        // The condition starts empty and is filled by the inherited setConditionValue; the
        // department filter is added afterwards, so it applies on top of whatever the user chose.
        setConditionValue(condition);
        filterDept(condition);
        // Only the rows between the inherited begin and end indexes are read, so the export covers
        // the chosen range and not the whole table.
        List<HepAbnormalTempRecordItem> items = hepAbnormalRecordService.getItemData(condition, getBeginIndex(), getEndIndex());
        excelExport(items, HepAbnormalTempRecordItem.class);
    }

    private void filterDept(HepAbnormalTempRecordItem condition) {
        // The department codes are looked up by session id; a blank result (null, empty or spaces)
        // leaves the condition as it is, and every department shows.
        String deptCodes = hepTransactionService.getDeptCodesBySessionId(request.getSession().getId());
        if (StringUtils.isNotBlank(deptCodes)) {
            condition.setInDeptCode(deptCodes);
        }
    }
}
