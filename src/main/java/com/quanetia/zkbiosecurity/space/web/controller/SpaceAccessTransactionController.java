/*
 * Serves the gate event screen: a view name, a paged grid and an Excel export. The grid and the
 * export both send the session id and a filter condition to SpaceTransactionService and use the
 * paging and range helpers inherited from ExportController. The grid receives a condition already
 * bound from the request. The export builds its own condition from request values.
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.space.remote.SpaceAccessTransactionRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceTransactionService;
import com.quanetia.zkbiosecurity.space.vo.SpaceAccessTransactionItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 闸机事件管理Controller
 * 
 */
@Controller
public class SpaceAccessTransactionController extends ExportController implements SpaceAccessTransactionRemote {

    @Autowired
    private SpaceTransactionService spaceTransactionService;

    /**
     * 闸机事件管理首页
     * 
     * @return ModelAndView
     */
    @Override
    @RequiresPermissions("space:accessTransaction")
    public ModelAndView index() {
        return new ModelAndView("space/transaction/spaceAccessTransaction");
    }

    @RequiresPermissions("space:accessTransaction:refresh")
    public DxGrid list(SpaceAccessTransactionItem condition) {
        // Page number and page size come from inherited helpers. The limit count is extra and is
        // passed only here, not in the export, alongside the session id that the service uses for
        // its auth filter.
        Pager pager = spaceTransactionService.loadAccessTransactionByAuthFilter(request.getSession().getId(), condition, getPageNo(),
            getPageSize(), getLimitCount());
        // The grid columns are mapped from the runtime class of the condition, so the condition
        // must be a SpaceAccessTransactionItem for the grid to match.
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 导出事件
     * 
     * @param request
     * @param response
     */
    @Override
    @RequiresPermissions(value = { "space:accessTransaction:export" })
    @LogRequest(module = "space_module", object = "space_leftMenu_accessTransaction", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // Export receives no bound condition, so an empty item is created first.
        SpaceAccessTransactionItem condition = new SpaceAccessTransactionItem();
        // The filter values are copied in from the current request.
        setConditionValue(condition);
        // The inherited begin and end indexes limit which rows are fetched for the file.
        List<SpaceAccessTransactionItem> itemList = spaceTransactionService.getAccessTransactionItemData(request.getSession().getId(),
            SpaceAccessTransactionItem.class, condition, getBeginIndex(), getEndIndex());
        excelExport(itemList, SpaceAccessTransactionItem.class);
    }

}
