/*
 * Lists, deletes and exports the people linked to a door for the by-door transaction view. Listing
 * gets a page of door-person rows from AccPersonService and runs them through
 * getAccDesensitizationInfo before converting to a DxGrid. Deletion goes through
 * AccTransactionService. Export builds its own condition from the request's doorId.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccTransactionDoorPersonRemote;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionDoorPersonItem;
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

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccTransactionDoorPersonController extends ExportController implements
    AccTransactionDoorPersonRemote{
    @Autowired
    private AccTransactionService accTransactionService;
    @Autowired
    private AccPersonService accPersonService;

    @RequiresPermissions("acc:transactionByDoor")
    public ModelAndView index() {
        return new ModelAndView("acc/transactionPerson/accTransactionPerson");
    }

    /**
     * 查看门下人员列表
     *
     * @return DxGrid<AccTransactionDoorPersonItem>
     */
    @RequiresPermissions("acc:transactionByDoor:refresh")
    public DxGrid list(AccTransactionDoorPersonItem condition){
        // The condition comes from the grid request, and paging uses the base controller's page
        // number and size.
        Pager pager = accPersonService.getDoorPerson(condition, getPageNo(),
                getPageSize());
        List<AccTransactionDoorPersonItem> dataList = pager.getData();
        // Page rows are replaced by the getAccDesensitizationInfo output before conversion.
        pager.setData(accPersonService.getAccDesensitizationInfo(dataList, AccTransactionDoorPersonItem.class));
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除交易记录
     *
     * @param ids
     * @return
     */
    @RequiresPermissions("acc:transactionByDoor:del")
    public ZKResultMsg del(String ids) {
        // Deletes through the same AccTransactionService call the main transaction screen uses.
        accTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 导出Excel数据
     *
     * @param response
     */
    @RequiresPermissions("acc:transactionByDoor:export")
    //日志
    @LogRequest(module = "acc_module", object = "acc_leftMenu_searchByDoor", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // Only doorId is read; when it is blank the condition has no door filter.
        String doorId = request.getParameter("doorId");
        AccTransactionDoorPersonItem accTransactionDoorPersonItem = new AccTransactionDoorPersonItem();
        if (StringUtils.isNotBlank(doorId)) {
            accTransactionDoorPersonItem.setDoorId(doorId);
        }
        // Rows are bounded by the base controller's begin and end indexes, and the export does not
        // pass the rows through getAccDesensitizationInfo.
        List<AccTransactionDoorPersonItem> itemList = accPersonService.getDoorPersonItemData(accTransactionDoorPersonItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, AccTransactionDoorPersonItem.class);
    }
}
