/*
 * Serves the paged grid and Excel export of person-floor transaction items, with queries answered
 * by EleFloorService. The list passes the session id so the service filters rows for the logged-in
 * user. Export instead resolves that user's id through EleDeviceService and places it on the
 * condition, then exports the rows between the base controller's begin and end indexes.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ele.remote.EleTransactionPersonFloorRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionPersonFloorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class EleTransactionPersonFloorController extends ExportController implements EleTransactionPersonFloorRemote {

    /**
     * Answers both the paged list query and the export data query.
     */
    @Autowired
    private EleFloorService eleFloorService;
    /**
     * Used only to map the session id to a user id for export.
     */
    @Autowired
    private EleDeviceService eleDeviceService;

    @Override
    @RequiresPermissions(value = "ele:transactionByPerson:refresh")
    public DxGrid list(EleTransactionPersonFloorItem condition) {
        // The session id lets the service restrict results to the current user's authorized scope.
        Pager pager = eleFloorService.loadTransactionPersonFloorByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "ele:transactionByPerson:export")
    @LogRequest(module = "ele_module", object = "common_leftMenu_searchByPerson", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        EleTransactionPersonFloorItem eleTransactionPersonFloorItem = new EleTransactionPersonFloorItem();
        // The empty condition is filled from the current request's filter parameters.
        setConditionValue(eleTransactionPersonFloorItem);
        String userId = eleDeviceService.getUserIdBySessionId(request.getSession().getId());
        // A blank user id leaves the condition without a user restriction, so the export then
        // depends only on the request filters.
        if (StringUtils.isNotBlank(userId)) {
            eleTransactionPersonFloorItem.setUserId(userId);
        }
        // The item class is passed so the service knows which type to build for each exported row.
        List<EleTransactionPersonFloorItem> itemList = eleFloorService.getPersonFloorItemData(EleTransactionPersonFloorItem.class, eleTransactionPersonFloorItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, EleTransactionPersonFloorItem.class);
    }

}
