/*
 * Serves the card record reports (recharge, refund, subsidy and balance) plus a shared page, list
 * and export for plain transaction-card items. index chooses the view from the requestType
 * parameter. Each report has a grid method and an export method, and each pair ties a query item
 * type to its export item type. Grid methods page through the service's auth-filter loader with
 * the session id. Export methods fill a condition item from the request, fetch a row range from a
 * report-specific service method and write it to a spreadsheet with the matching export class.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDTransactionCardRecordRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionCardService;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardBlanceExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardBlanceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardRefundExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardRefundItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardSubsidyExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardSubsidyItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordRechargeformExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordRechargeformItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDTransactionCardRecordController extends ExportController implements PosIDTransactionCardRecordRemote {

    @Autowired
    private PosIDTransactionCardService posIDTransactionCardService;

    @RequiresPermissions({"posid:sendTable", "posid:rechargeForm", "posid:cardRefund", "posid:cardSubsidy","posid:backCard",
            "posid:cardCost", "posid:cardBlance", "posid:cardNoCardBackCard", "posid:loseUniteCard"})
    public ModelAndView index() {
        String requestType = request.getParameter("requestType");
        // requestType, passed through StrUtil.firstUpperCase, is appended to a fixed view prefix,
        // so each value picks a different view; a value with no matching view fails when the view
        // is resolved.
        return new ModelAndView("posid/transactionCardRecord/posID" + StrUtil.firstUpperCase(requestType));
    }

    @RequiresPermissions({"posid:sendTable", "posid:rechargeForm", "posid:cardRefund", "posid:cardSubsidy","posid:backCard",
            "posid:cardCost", "posid:cardBlance", "posid:cardNoCardBackCard", "posid:loseUniteCard"})
    public DxGrid list(PosIDTransactionCardItem codition) {
        // Same paging call as the grid in the transaction-card controller; the condition's runtime
        // class is the row type GridUtil converts to.
        Pager pager = this.posIDTransactionCardService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
        return GridUtil.convert(pager, codition.getClass(), getPageList());
    }

    @RequiresPermissions({"posid:sendTable", "posid:rechargeForm", "posid:cardRefund", "posid:cardSubsidy","posid:backCard",
            "posid:cardCost", "posid:cardBlance", "posid:cardNoCardBackCard", "posid:loseUniteCard"})
    public void export(HttpServletRequest request, HttpServletResponse response)
            throws IllegalAccessException, InvocationTargetException {
        PosIDTransactionCardItem posIDTransactionCardItem = new PosIDTransactionCardItem();
        this.setConditionValue(posIDTransactionCardItem);
        // Unlike the transaction-card export, this one parses no queryConditions and trims no
        // rows; only the base controller's condition setter shapes the filter.
        List<PosIDTransactionCardItem> posIDTransactionCardExportItemList = posIDTransactionCardService.loadListByAuthFilter(posIDTransactionCardItem, getBeginIndex(), getEndIndex(), request.getSession().getId());

        List<PosIDTransactionCardExportItem> incomeExpendConsumeExportList = new ArrayList<>();
        // A null or empty result keeps the empty list, so the spreadsheet is written with no rows;
        // otherwise ModelUtil.copyListProperties converts the items to the export type.
        if (null != posIDTransactionCardExportItemList && posIDTransactionCardExportItemList.size() > 0) {
            incomeExpendConsumeExportList = ModelUtil.copyListProperties(posIDTransactionCardExportItemList, PosIDTransactionCardExportItem.class);
        }

        this.excelExport(incomeExpendConsumeExportList, PosIDTransactionCardExportItem.class);
    }



    /**
     * 充值业务（充值表）
     */
    @RequiresPermissions("posid:rechargeForm:refresh")
    public DxGrid getRechargeformItemList(PosIDTransactionRecordRechargeformItem condition) {

        // The recharge condition type is what the service receives, and it is also the class
        // GridUtil converts the page with.
        Pager pager = this.posIDTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions("posid:rechargeForm:export")
    public void exportRechargeform(HttpServletRequest request, HttpServletResponse response)
            throws InvocationTargetException, IllegalAccessException {
        PosIDTransactionRecordRechargeformItem posIDTransactionRecordRechargeformItem = new PosIDTransactionRecordRechargeformItem();
        this.setConditionValue(posIDTransactionRecordRechargeformItem);
        // Uses the same begin and end index and session id as the other exports; the service
        // returns export items directly, so no copy step is needed here.
        List<PosIDTransactionRecordRechargeformExportItem> posIDTransactionRecordRechargeformExportItemList = posIDTransactionCardService.getRechargeformItemData(posIDTransactionRecordRechargeformItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        this.excelExport(posIDTransactionRecordRechargeformExportItemList, PosIDTransactionRecordRechargeformExportItem.class);
    }

    /**
     * 退卡业务（退卡表）
     */
    @RequiresPermissions("posid:cardRefund:refresh")
    public DxGrid getCardRefundItemList(PosIDTransactionRecordCardRefundItem condition) {

        // Same paging as the recharge grid, with the refund condition type deciding the rows and
        // the conversion class.
        Pager pager = this.posIDTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions("posid:cardRefund:export")
    public void exportCardRefund(HttpServletRequest request, HttpServletResponse response)
            throws InvocationTargetException, IllegalAccessException {
        PosIDTransactionRecordCardRefundItem posIDTransactionRecordCardRefundItem = new PosIDTransactionRecordCardRefundItem();
        this.setConditionValue(posIDTransactionRecordCardRefundItem);
        // The refund export service method returns export items directly, and they are written
        // with the matching class.
        List<PosIDTransactionRecordCardRefundExportItem> posIDTransactionRecordCardRefundExportItemList = posIDTransactionCardService.getCardRefundItemData(posIDTransactionRecordCardRefundItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        this.excelExport(posIDTransactionRecordCardRefundExportItemList, PosIDTransactionRecordCardRefundExportItem.class);
    }

    /**
     * 卡补贴业务（补贴表）
     */
    @RequiresPermissions("posid:cardSubsidy:refresh")
    public DxGrid getCardSubsidyList(PosIDTransactionRecordCardSubsidyItem condition) {

        // Same paging as the recharge grid, with the subsidy condition type as both query and row
        // class.
        Pager pager = this.posIDTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions("posid:cardSubsidy:export")
    public void exportCardSubsidy(HttpServletRequest request, HttpServletResponse response)
            throws InvocationTargetException, IllegalAccessException {
        PosIDTransactionRecordCardSubsidyItem posIDTransactionRecordCardSubsidyItem = new PosIDTransactionRecordCardSubsidyItem();
        this.setConditionValue(posIDTransactionRecordCardSubsidyItem);
        // The subsidy rows in the begin and end range are written with the subsidy export class.
        List<PosIDTransactionRecordCardSubsidyExportItem> posIDTransactionRecordCardSubsidyExportItemList = posIDTransactionCardService.getCardSubsidyItemData(posIDTransactionRecordCardSubsidyItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        this.excelExport(posIDTransactionRecordCardSubsidyExportItemList, PosIDTransactionRecordCardSubsidyExportItem.class);
    }

    /**
     * 卡余额业务（余额表）
     */
    @RequiresPermissions("posid:cardBlance:refresh")
    public DxGrid getCardBlanceItemList(PosIDTransactionRecordCardBlanceItem condition) {

        // Unlike the other grids, this one uses the overloads without limit count and page list,
        // both on the service and on GridUtil.
        Pager pager = this.posIDTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("posid:cardBlance:export")
    public void exportCardBlance(HttpServletRequest request, HttpServletResponse response)
            throws InvocationTargetException, IllegalAccessException {
        PosIDTransactionRecordCardBlanceItem posIDTransactionRecordCardBlanceItem = new PosIDTransactionRecordCardBlanceItem();
        this.setConditionValue(posIDTransactionRecordCardBlanceItem);
        List<PosIDTransactionRecordCardBlanceExportItem> posIDTransactionRecordCardBlanceExportItemList = posIDTransactionCardService.getCardBlanceItemData(posIDTransactionRecordCardBlanceItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        // The balance rows are written with the balance export class; the base controller's
        // condition setter alone builds the filter.
        this.excelExport(posIDTransactionRecordCardBlanceExportItemList, PosIDTransactionRecordCardBlanceExportItem.class);
    }
}
