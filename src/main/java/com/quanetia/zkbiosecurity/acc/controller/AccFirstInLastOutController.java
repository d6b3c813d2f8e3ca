/*
 * Shows and manages first-in/last-out access records: opening the page, paging records, clearing
 * every record and exporting to Excel, each guarded by its own permission. Paging passes the
 * session id and a row limit to the service, then masks person details before building the grid.
 * Export builds its condition through the inherited setConditionValue and writes the selected
 * index range with excelExport.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccFirstInLastOutRemote;
import com.quanetia.zkbiosecurity.acc.service.AccFirstInLastOutService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstInLastOutItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccFirstInLastOutController extends ExportController implements AccFirstInLastOutRemote {

    @Autowired
    private AccFirstInLastOutService accFirstInLastOutService;
    @Autowired
    private AccPersonService          accPersonService;

    @Override
    @RequiresPermissions("acc:firstInLastOut")
    public ModelAndView index() {
        return new ModelAndView("acc/firstInLastOut/accFirstInLastOut");
    }

    @Override
    @RequiresPermissions("acc:firstInLastOut:refresh")
    public DxGrid list(AccFirstInLastOutItem condition) {
        // The limit from getLimitCount is passed with the session id, so the service can cap the
        // rows and filter them by the logged-in user's rights.
        long limit = getLimitCount();
        Pager pager = accFirstInLastOutService.loadTransactionByAuthUserFilter(request.getSession().getId(), condition,
                getPageNo(), getPageSize(), limit);
        List<AccFirstInLastOutItem> dataList = pager.getData();
        // Person fields are replaced by their desensitized form before the rows leave the
        // controller, so the grid never carries unmasked data.
        pager.setData(accPersonService.getAccDesensitizationInfo(dataList, AccFirstInLastOutItem.class));
        // getPageList is passed as well, unlike the plain two-argument convert used in other
        // listings.
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    @RequiresPermissions("acc:firstInLastOut:clearData")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_firstInLastOut", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        // No condition is applied, so every stored record is removed, and the reply is an empty
        // localized message.
        accFirstInLastOutService.deleteAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:firstInLastOut:export")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_firstInLastOut", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AccFirstInLastOutItem accFirstInLastOutItem = new AccFirstInLastOutItem();
        // The blank item is handed to setConditionValue before querying, so the export uses
        // whatever condition that fills in.
        setConditionValue(accFirstInLastOutItem);
        // The begin and end indexes bound which rows of the result go into the spreadsheet.
        List<AccFirstInLastOutItem> itemList = accFirstInLastOutService.getItemData(AccFirstInLastOutItem.class,
                accFirstInLastOutItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, AccFirstInLastOutItem.class);
    }
}
