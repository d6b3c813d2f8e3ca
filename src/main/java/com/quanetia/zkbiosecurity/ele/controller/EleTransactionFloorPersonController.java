/*
 * Serves the paged grid and Excel export of floor-person transaction items, both through
 * ElePersonService. Each call passes the session id so the service can restrict rows to what the
 * logged-in user is authorized to see. Export fills a condition from the request's filter
 * parameters and exports only the rows between the base controller's begin and end indexes.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ele.remote.EleTransactionFloorPersonRemote;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionFloorPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class EleTransactionFloorPersonController extends ExportController implements EleTransactionFloorPersonRemote {

    /**
     * Provides both the paged query and the export rows, each filtered by the session's user.
     */
    @Autowired
    private ElePersonService elePersonService;

    @Override
    @RequiresPermissions(value = "ele:transactionByFloor:refresh")
    public DxGrid list(EleTransactionFloorPersonItem condition) {
        // Paging comes from the base controller; this list applies no extra row limit.
        Pager pager = elePersonService.loadFloorPersonByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        // The grid columns are derived from the condition's class, so query and display use the
        // same item type.
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "ele:transactionByFloor:export")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_searchByFloor", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        EleTransactionFloorPersonItem eleTransactionFloorPersonItem = new EleTransactionFloorPersonItem();
        // The empty condition is filled from the current request's filter parameters.
        setConditionValue(eleTransactionFloorPersonItem);
        // The session id is passed directly so the service applies the same authorization filter
        // as the list.
        List<EleTransactionFloorPersonItem> itemList = elePersonService.getFloorPersonItemData(request.getSession().getId(), eleTransactionFloorPersonItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, EleTransactionFloorPersonItem.class);
    }

}
