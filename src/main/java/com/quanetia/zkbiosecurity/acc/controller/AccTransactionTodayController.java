/*
 * Serves today's access-control transaction records through a page view, a paged grid, deletion by
 * ids, clearing of today's data and an Excel export. The listing and the export both force the
 * query window to today's begin and end times before calling the transaction service. The listing
 * lets the service filter by the session id, while the export restricts rows by the session's area
 * names and department codes itself. Listed rows go through the person service's desensitization
 * step. Exported rows instead get a display card number built from bit count, site code and card
 * number.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccTransactionTodayRemote;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionTodayItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccTransactionTodayController extends ExportController
    implements AccTransactionTodayRemote
{

    @Autowired
    private AccTransactionService accTransactionService;
    
    @Autowired
    private PersCardService persCardService;
    
    @Autowired
    private AccPersonService accPersonService;

    @Override
    @RequiresPermissions("acc:transactionToday")
    public ModelAndView index()
    {
        return new ModelAndView("acc/transactionToday/accTransactionToday");
    }

    @Override
    @RequiresPermissions("acc:transactionToday:refresh")
    public DxGrid list(AccTransactionTodayItem condition)
    {
        // The limit is passed to the service together with page number and page size and is not
        // used anywhere else here.
        long limit = this.getLimitCount();

        // Any start or end time sent by the client is overwritten, so the grid only ever covers
        // the current day.
        condition.setStartTime(DateUtil.getTodayBeginTime());
        condition.setEndTime(DateUtil.getTodayEndTime());

        // Passing the session id lets the service apply the logged-in user's authorization filter
        // to the query.
        Pager pager = accTransactionService.loadTodayTransactionByAuthUserFilter(request.getSession().getId(), condition,
            this.getPageNo(), this.getPageSize(), limit);


        List<AccTransactionTodayItem> dataList = pager.getData();
        // The page's rows are replaced with the list returned by the desensitization step for this
        // item type before the grid is built.
        pager.setData(accPersonService.getAccDesensitizationInfo(dataList, AccTransactionTodayItem.class));

        // Unlike the other grids in this module, the conversion also receives the page-list
        // setting from the base class.
        return GridUtil.convert(pager, condition.getClass(), this.getPageList());
    }

    @Override
    @RequiresPermissions("acc:transactionToday:del")
    public ZKResultMsg del(String ids)
    {
        this.accTransactionService.deleteByIds(ids);

        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:transactionToday:del")
    @LogRequest(module = "acc_module", object = "acc_trans_today",
        opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData()
    {
        // Takes no ids or condition; the service decides which of today's records are removed.
        this.accTransactionService.deleteAllDataByToday();

        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    

    @Override
    @RequiresPermissions("acc:transactionToday:export")
    @LogRequest(module = "acc_module", object = "acc_trans_today",
        opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response)
        throws InvocationTargetException, IllegalAccessException
    {

        AccTransactionTodayItem accTransactionTodayItem = new AccTransactionTodayItem();
        // The condition values are copied in first, so the date window set just below always
        // overrides any time filter the request carried.
        this.setConditionValue(accTransactionTodayItem);
        accTransactionTodayItem.setStartTime(DateUtil.getTodayBeginTime());
        accTransactionTodayItem.setEndTime(DateUtil.getTodayEndTime());

        // The export scopes rows by the session's authorized area names and department codes,
        // where list() hands the session id to the service instead.
        accTransactionTodayItem.setAreaNameIn(
            accTransactionService.getAreaNamesBySessionId(request.getSession().getId()));
        accTransactionTodayItem.setDeptCodeIn(
            accTransactionService.getDeptCodesBySessionId(request.getSession().getId()));

        // Only the rows between the base class's begin and end index are fetched for the file.
        List<AccTransactionTodayItem> itemList =
            this.accTransactionService.getItemData(AccTransactionTodayItem.class,
                accTransactionTodayItem, this.getBeginIndex(), this.getEndIndex());

        // Each exported row gets a display card number from its bit count, site code and raw card
        // number; export rows skip the desensitization that list() applies.
        itemList.forEach(item -> {
            item.setShowCardNo(persCardService.getShowCardNoStr(item.getBitCount(),
                item.getSiteCode(), item.getCardNo()));
        });

        excelExport(itemList, AccTransactionTodayItem.class);

    }

}
