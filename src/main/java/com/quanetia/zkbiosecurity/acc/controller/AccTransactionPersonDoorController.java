/*
 * Lists and exports the doors a person can pass, both through AccDoorService. Export runs two
 * queries: first it collects the matching person-door rows for the requested person with no row
 * bounds, then it loads export rows for those ids within the base controller's begin and end
 * indexes.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccTransactionPersonDoorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonDoorExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonDoorItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AccTransactionPersonDoorController extends ExportController implements
        AccTransactionPersonDoorRemote {
    @Autowired
    private AccDoorService accDoorService;

    /**
     * 人员可进出门列表
     *
     * @return DxGrid<AccTransactionPersonDoorItem>
     */
    @RequiresPermissions("acc:transactionByPerson:refresh")
    public DxGrid list(AccTransactionPersonDoorItem condition) {
        // Paging uses the base controller's page number and size, with no session scoping.
        Pager pager = accDoorService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 导出Excel数据
     *
     * @param response
     */
    @RequiresPermissions("acc:transactionByPerson:export")
    @LogRequest(module = "acc_module", object = "common_leftMenu_searchByPerson", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request,
                       HttpServletResponse response) {
        // Only personId is read; when it is blank the first query has no person filter.
        String personId = request.getParameter("personId");
        AccTransactionPersonDoorItem accTransactionPersonDoorItem = new AccTransactionPersonDoorItem();
        if (StringUtils.isNotBlank(personId)) {
            accTransactionPersonDoorItem.setPersonId(personId);
        }
        // null begin and end indexes are passed here, so this first query is not bounded by the
        // export range.
        List<AccTransactionPersonDoorItem> exportIdList = accDoorService.getPersonDoorItemData(
                AccTransactionPersonDoorItem.class, accTransactionPersonDoorItem
                , null, null);
        AccTransactionPersonDoorExportItem accTransactionPersonDoorExportItem = new AccTransactionPersonDoorExportItem();
        List<AccTransactionPersonDoorExportItem> itemList = new ArrayList<>();
        // With no matching rows, itemList stays empty and an empty sheet is exported.
        if (!CollectionUtil.isEmpty(exportIdList)) {
            // distinct runs on the items before their ids are taken, and the ids are then joined
            // with commas into the "in" filter, e.g. ids a and b give "a,b".
            List<String> ids = exportIdList.stream().distinct().map(AccTransactionPersonDoorItem::getId).collect(Collectors.toList());
            if (!CollectionUtil.isEmpty(ids)) {
                accTransactionPersonDoorExportItem.setInId(String.join(",", ids));
            }
            // The second query applies the begin and end indexes to the export rows.
            itemList = accDoorService.getPersonDoorItemExportData(
                    AccTransactionPersonDoorExportItem.class, accTransactionPersonDoorExportItem
                    , getBeginIndex(), getEndIndex());
        }
        excelExport(itemList, AccTransactionPersonDoorExportItem.class);
    }


}
