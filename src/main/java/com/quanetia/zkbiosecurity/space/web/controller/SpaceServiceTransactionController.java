/*
 * Shows, lists and exports service transaction records. The grid and the export both go through
 * loadServiceTransactionByAuthFilter with the session id, the page values and the inherited limit
 * count, so they query the same data the same way.
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.space.remote.SpaceServiceTransactionRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceServiceTransactionService;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceTransactionItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SpaceServiceTransactionController extends ExportController implements SpaceServiceTransactionRemote {

    @Autowired
    private SpaceServiceTransactionService spaceServiceTransactionService;

    @RequiresPermissions("space:serviceTransaction")
    public ModelAndView index() {
        return new ModelAndView("space/transaction/spaceServiceTransaction");
    }

    @RequiresPermissions("space:serviceTransaction:refresh")
    public DxGrid list(SpaceServiceTransactionItem condition) {
        // getLimitCount comes from ExportController and is passed as an extra bound next to the
        // page number and size.
        Pager pager = spaceServiceTransactionService.loadServiceTransactionByAuthFilter(request.getSession().getId(),condition,getPageNo(), getPageSize(), this.getLimitCount());
        return GridUtil.convert(pager, condition.getClass());
    }


    @RequiresPermissions("space:serviceTransaction:export")
    @LogRequest(module = "space_module",object = "space_leftMenu_serviceTransaction",opType = "common_op_export",opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        SpaceServiceTransactionItem condition = new SpaceServiceTransactionItem();
        this.setConditionValue(condition);
        // Pager.rows is given a fetch function of page and size plus the begin and end indexes.
        // The function reruns the grid query with the condition filled from request values and the
        // session of this method's request parameter.
        List<SpaceServiceTransactionItem> itemList = Pager.rows((page, size) -> spaceServiceTransactionService.loadServiceTransactionByAuthFilter(request.getSession().getId(),condition, page, size, this.getLimitCount()), getBeginIndex(), getEndIndex());
        this.excelExport(itemList,SpaceServiceTransactionItem.class);
    }
}
