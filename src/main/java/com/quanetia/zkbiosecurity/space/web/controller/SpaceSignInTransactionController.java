/*
 * Serves sign-in transactions: the page, the grid, the export and a reservation tree used as a
 * filter. index seeds a default window from three months ago to now, formatted in the same
 * YYYY_MM_DD_HH_MM_SS style that reservationTree parses back. The tree holds a fixed node "1"
 * under root "0", with one child per reservation created inside the given window.
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.space.remote.SpaceSignInlTransactionRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.service.SpaceTransactionService;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSignInTransactionItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SpaceSignInTransactionController extends ExportController implements SpaceSignInlTransactionRemote {

    @Autowired
    private SpaceTransactionService spaceTransactionService;

    @Autowired
    private SpaceReservationService spaceReservationService;

    @RequiresPermissions("space:signInTransaction")
    public ModelAndView index() {
        Date currDate = new Date();
        // startTime is the current time minus three months and endTime is the current time, both
        // rendered as text for the page's filter.
        request.setAttribute("startTime", DateUtil.dateToString(DateUtil.addMonth(currDate, -3),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        request.setAttribute("endTime",DateUtil.dateToString(currDate,DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        return new ModelAndView("space/transaction/spaceSignInTransaction");
    }

    @RequiresPermissions("space:signInTransaction:refresh")
    public DxGrid list(SpaceSignInTransactionItem condition) {
        // The session id and the inherited limit count go to the service with the condition and
        // page values.
        Pager pager = spaceTransactionService.loadSignInTransactionByAuthFilter(request.getSession().getId(),condition,getPageNo(), getPageSize(), this.getLimitCount());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("space:signInTransaction:export")
    @LogRequest(module = "space_module",object = "space_leftMenu_signInTransaction",opType = "common_op_export",opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        SpaceSignInTransactionItem spaceSignInTransactionItem = new SpaceSignInTransactionItem();
        this.setConditionValue(spaceSignInTransactionItem);
        // Unlike the reservation details export, the session id is passed to the service instead
        // of a user id being resolved here.
        List<SpaceSignInTransactionItem> itemList = spaceTransactionService.getSignInTransactionItemData(request.getSession().getId(),SpaceSignInTransactionItem.class,spaceSignInTransactionItem, getBeginIndex(), getEndIndex());
        this.excelExport(itemList,SpaceSignInTransactionItem.class);
    }

    public TreeItem reservationTree(String startTime,String endTime) {
        SpaceReservationItem condition = new SpaceReservationItem();
        // The window filters on reservation creation time, not on reservation start time.
        condition.setStartCreateTime(DateUtil.stringToDate(startTime,DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        condition.setEndCreateTime(DateUtil.stringToDate(endTime,DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        List<TreeItem> treeItems = new ArrayList<>();
        TreeItem  defTreeItem = new TreeItem();
        // The fixed group node has id "1" and parent "0". Its label is the localized "recent three
        // months" text.
        defTreeItem.setId("1");
        defTreeItem.setParent(new TreeItem("0"));
        defTreeItem.setText(I18nUtil.i18nCode("space_transaction_reservationRecentThreeMonth"));
        treeItems.add(defTreeItem);
        List<SpaceReservationItem>  reservationItems = spaceReservationService.getByCondition(condition);
        // Each reservation returned becomes a leaf under "1", with its id and subject. With no
        // matches, the tree holds only the group node.
        reservationItems.forEach(reservationItem->{
            TreeItem treeItem = new TreeItem();
            treeItem.setId(reservationItem.getId());
            treeItem.setText(reservationItem.getSubject());
            treeItem.setParent(new TreeItem("1"));
            treeItems.add(treeItem);
        });
        // The flat list is nested by the builder, then wrapped under root "0" like the service
        // tree.
        List<TreeItem> treeItem  = TreeBuilder.newTreeBuilder(TreeItem.class,String.class).buildToTreeList(treeItems);
        return new TreeItem("0",treeItem);
    }

}
