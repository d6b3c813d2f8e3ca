/*
 * Backs the financial statements pages: index and edit render views, save and delete write through
 * ParkFinancialStatementsService and return a localized result, list returns one page as a grid,
 * and export writes matching rows to Excel. Extending ExportController supplies the paging values,
 * the condition filling and the Excel writing used here. Neither list nor export narrows rows by
 * the session's permitted parking lots.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.remote.ParkFinancialStatementsRemote;
import com.quanetia.zkbiosecurity.park.service.ParkFinancialStatementsService;
import com.quanetia.zkbiosecurity.park.vo.ParkFinancialStatementsItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkFinancialStatementsController extends ExportController implements ParkFinancialStatementsRemote {

    /**
     * Single data source for every read, write and export in this controller.
     */
    @Autowired
    private ParkFinancialStatementsService parkFinancialStatementsService;

    /**
     * 页面进入
     *
     * @return
     */
    @RequiresPermissions("park:financialStatements")
    public ModelAndView index() {

        return new ModelAndView("park/financialStatements/parkFinancialStatements");
    }

    /**
     * 跳转编辑页面
     *
     * @return
     */
    @RequiresPermissions("park:financialStatements:edit")
    public ModelAndView edit(
            @RequestParam(value = "id", required = false) String id) {

        // A blank id renders the edit page empty, with no item attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", parkFinancialStatementsService.getItemById(id));
        }

        return new ModelAndView("park/financialStatements/editParkFinancialStatements");
    }

    /**
     * 编辑记录保存
     *
     * @param item
     * @return
     */
    @RequiresPermissions("park:financialStatements:edit")
    @LogRequest(module = "park_module", object = "park_leftMenu_financialStatements",
            opType = "park_changeShifts_reconciliation", requestParams = "authUserName",
            opContent = "park_changeShifts_reconciliation")
    public ZKResultMsg save(ParkFinancialStatementsItem item) {

        // No validation happens here; the item is saved as bound from the request and a fresh
        // success message is localized. An exception from saveItem propagates instead of producing
        // a fail message.
        parkFinancialStatementsService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 查询财务数据
     *
     * @param codition
     * @return
     */
    @Override
    @RequiresPermissions("park:financialStatements")
    public DxGrid list(ParkFinancialStatementsItem codition) {
        // Paging comes from getPageNo and getPageSize inherited from the base controller, and the
        // condition is passed unchanged.
        Pager pager = parkFinancialStatementsService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除
     *
     *
     * @return
     */
    @Override
    @RequiresPermissions("park:financialStatements:del")
    @LogRequest(module = "park_module", object = "park_leftMenu_financialStatements",
            opType = "common_op_del", requestParams = "ids",
            opContent = "common_op_del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The ids string is handed over as received, without splitting or checks here.
        parkFinancialStatementsService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 导出Excel
     *
     * @param request
     * @param response
     */
    @Override
    @RequiresPermissions("park:financialStatements:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // Export starts from an empty condition that setConditionValue fills, then loads every
        // matching row with getByCondition rather than one page. The rows are written with the
        // item class as the sheet layout.
        ParkFinancialStatementsItem condition = new ParkFinancialStatementsItem();
        setConditionValue(condition);
        List<ParkFinancialStatementsItem> list = parkFinancialStatementsService.getByCondition(condition);
        excelExport(list, ParkFinancialStatementsItem.class);
    }
}
