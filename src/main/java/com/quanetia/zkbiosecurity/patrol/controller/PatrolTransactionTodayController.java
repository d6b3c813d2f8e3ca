/*
 * Serves the page showing today's transactions, its paged grid and Excel export, reusing
 * PatrolTransactionService with PatrolTransactionTodayItem as both condition and row type. list
 * passes the inherited page number, page size and limit count to the service, then converts the
 * Pager into a DxGrid along with the page list. export builds an empty item and hands it to
 * setConditionValue. It then fetches rows between getBeginIndex and getEndIndex and writes them
 * out with excelExport. No save or delete handler is declared here.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolTransactionTodayRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolTransactionService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionTodayItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolTransactionTodayController extends ExportController
        implements PatrolTransactionTodayRemote {

    @Autowired
    private PatrolTransactionService patrolTransactionService;

    @RequiresPermissions("patrol:transaction:today")
    public ModelAndView index() {
        return new ModelAndView("patrol/transaction/patrolTransactionToday");
    }

    @RequiresPermissions("patrol:transactionToday:refresh")
    public DxGrid list(PatrolTransactionTodayItem condition) {
        // This is the same service method the full transaction grid calls; only the condition's
        // type differs.
        Pager pager = patrolTransactionService.getItemsByPage(condition,
                getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions("patrol:transactionToday:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The item starts empty and must go through setConditionValue before getItemData, since it
        // is the query condition.
        PatrolTransactionTodayItem patrolTransactionTodayItem = new PatrolTransactionTodayItem();
        setConditionValue(patrolTransactionTodayItem);
        List<PatrolTransactionTodayItem> intemList = patrolTransactionService.getItemData(PatrolTransactionTodayItem.class, patrolTransactionTodayItem, getBeginIndex(), getEndIndex());
        excelExport(intemList, PatrolTransactionTodayItem.class);
    }
}
