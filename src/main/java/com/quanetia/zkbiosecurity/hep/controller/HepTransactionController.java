/*
 * Lists, edits, deletes and exports temperature records behind transaction permissions. Listing
 * and export both narrow their condition with filterDept, which reads the department codes tied to
 * the current session id from the service, so the grid and the exported file are restricted the
 * same way. listCustom runs the same query as list. Export builds its condition from request
 * parameters through ExportController and hands the chosen row range to excelExport.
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

import com.quanetia.zkbiosecurity.hep.remote.HepTransactionRemote;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;

/**
 * Temperature records: the grid of the departments the user may see, and its export.
 */
@Controller
public class HepTransactionController extends ExportController implements HepTransactionRemote {

    @Autowired
    private HepTransactionService hepTransactionService;

    @Override
    @RequiresPermissions("hep:transaction")
    public ModelAndView index() {
        return new ModelAndView("hep/transaction/hepTransaction");
    }

    @Override
    @RequiresPermissions("hep:transaction")
    public ModelAndView edit(String id) {
        // A blank or unknown id is passed to the service as it is; the view gets whatever item the
        // service returns.
        request.setAttribute("item", hepTransactionService.getItemById(id));
        return new ModelAndView("hep/transaction/editHepTransaction");
    }

    @Override
    @RequiresPermissions("hep:transaction")
    public ZKResultMsg save(HepTransactionItem form) {
        // The service's return value is not used; the reply is an empty success message unless the
        // save throws.
        hepTransactionService.saveItem(form);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("hep:transaction:refresh")
    public DxGrid list(HepTransactionItem search) {
        // Must run before the query, because it sets the department filter on this same search
        // object.
        filterDept(search);
        Pager pager = hepTransactionService.getItemsByPageCustom(search, getPageNo(), getPageSize());
        return GridUtil.convert(pager, search.getClass());
    }

    @Override
    @RequiresPermissions("hep:transaction:refresh")
    public DxGrid listCustom(HepTransactionItem search) {
        // Reuses list, so department filtering and paging are identical for both grids.
        return list(search);
    }

    @Override
    @RequiresPermissions("hep:transaction")
    public ZKResultMsg delete(String ids) {
        hepTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("hep:transaction:export")
    @LogRequest(module = "hep_module", object = "hep_transaction", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        HepTransactionItem condition = new HepTransactionItem();
        // Fills the empty condition from the request parameters first; filterDept runs after, so a
        // non-blank session filter replaces any department codes the request set.
        setConditionValue(condition);
        filterDept(condition);
        // The begin and end indexes come from ExportController and give the row range that the
        // export asked for.
        List<HepTransactionItem> items = hepTransactionService.getItemData(HepTransactionItem.class, condition, getBeginIndex(), getEndIndex());
        excelExport(items, HepTransactionItem.class);
    }

    /** only the records of the departments that the user may see (and those of no department) */
    private void filterDept(HepTransactionItem condition) {
        // Keyed by the HTTP session id. A blank result leaves the condition without a department
        // filter, so the records of every department are listed.
        String deptCodes = hepTransactionService.getDeptCodesBySessionId(request.getSession().getId());
        if (StringUtils.isNotBlank(deptCodes)) {
            condition.setInDeptCode(deptCodes);
        }
    }
}
