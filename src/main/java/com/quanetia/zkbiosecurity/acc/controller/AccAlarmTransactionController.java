/*
 * Serves exception (alarm) access transactions: the page, a paged grid list, deletion by ids or of
 * all exception data, and Excel export. Each endpoint checks its own permission, and clearing and
 * exporting are also logged with @LogRequest. Listing and export both limit results by session:
 * list hands the session id to the service filter, while export sets the area names and department
 * codes for the session on the condition itself. Listed rows go through getAccDesensitizationInfo
 * before grid conversion. Exported rows get a display card number built from bit count, site code
 * and card number.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccAlarmTransactionRemote;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmTransactionItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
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
public class AccAlarmTransactionController extends ExportController implements AccAlarmTransactionRemote {

    @Autowired
    private AccTransactionService accTransactionService;

    @Autowired
    private PersCardService persCardService;

    @Autowired
    private AccPersonService accPersonService;

    @Override
    @RequiresPermissions("acc:alarmTransaction")
    public ModelAndView index() {
        return new ModelAndView("acc/alarmTransaction/accAlarmTransaction");
    }

    @Override
    @RequiresPermissions("acc:alarmTransaction:refresh")
    public DxGrid list(AccAlarmTransactionItem condition) {
        // The limit count bounds how many records the paged query may cover.
        long limit = getLimitCount();
        // The session id lets the service apply the current user's data filter while it pages.
        Pager pager = accTransactionService.loadAlarmTransactionByAuthUserFilter(request.getSession().getId(),condition, getPageNo(), getPageSize(), limit);
        List<AccAlarmTransactionItem> dataList = pager.getData();
        // The page data is replaced with whatever getAccDesensitizationInfo returns for those
        // rows, so the grid shows that output and not the raw items.
        pager.setData(accPersonService.getAccDesensitizationInfo(dataList,AccAlarmTransactionItem.class));

        // The condition's runtime class tells GridUtil how to map the page, and getPageList
        // supplies the page-size choices.
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    @RequiresPermissions("acc:alarmTransaction:del")
    public ZKResultMsg del(String ids) {
        // The whole ids string goes to the service unchanged.
        accTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:alarmTransaction:del")
    @LogRequest(module = "acc_module", object = "common_leftMenu_exceptTransaction", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        // Removes all exception transaction data, not just the rows currently shown.
        accTransactionService.deleteAllExceptionData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:alarmTransaction:export")
    @LogRequest(module = "acc_module", object = "common_leftMenu_exceptTransaction", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request,HttpServletResponse response) throws  InvocationTargetException, IllegalAccessException {
        AccAlarmTransactionItem accAlarmTransactionItem = new AccAlarmTransactionItem();
        // The export condition is filled from the inherited condition values before the session
        // limits are added.
        setConditionValue(accAlarmTransactionItem);
        //判断是否配置可以查询的区域
        accAlarmTransactionItem.setAreaNameIn(accTransactionService.getAreaNamesBySessionId(request.getSession().getId()));
        // Department codes for the session are added as a second limit next to the area names.
        accAlarmTransactionItem.setDeptCodeIn(accTransactionService.getDeptCodesBySessionId(request.getSession().getId()));
        // Only rows between the inherited begin and end index are exported.
        List<AccAlarmTransactionItem> intemList = accTransactionService.getItemData(AccAlarmTransactionItem.class,accAlarmTransactionItem, getBeginIndex(), getEndIndex());
        intemList.forEach(item->{
            // The show card number is computed per row from bit count, site code and card number,
            // so the export carries the display form of the card.
            item.setShowCardNo(persCardService.getShowCardNoStr(item.getBitCount(),item.getSiteCode(),item.getCardNo()));
        });
        // The Excel file is written from the AccAlarmTransactionItem fields, including the show
        // card number set above.
        excelExport(intemList, AccAlarmTransactionItem.class);
    }


}
