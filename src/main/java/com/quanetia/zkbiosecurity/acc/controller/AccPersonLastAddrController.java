/*
 * Backs the screen listing each person's last recorded access location, with paged listing,
 * deletion of selected or all records, spreadsheet export and lookup by pin. Query handlers pass
 * the base controller's paging values to AccPersonLastAddrService and convert the Pager with
 * GridUtil. Export fills a blank condition through setConditionValue and fetches rows between
 * getBeginIndex and getEndIndex before excelExport writes them.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccPersonLastAddrRemote;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLastAddrService;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLastAddrItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人员实时位置Controller
 */
@Controller
public class AccPersonLastAddrController extends ExportController implements
        AccPersonLastAddrRemote {

    @Autowired
    private AccPersonLastAddrService accPersonLastAddrService;

    /**
     * 进入人员实时位置页面
     **/
    @RequiresPermissions("acc:personLastAddr")
    public ModelAndView index() {
        return new ModelAndView("acc/personLastAddr/accPersonLastAddr");
    }

    /**
     * 分页查询人员实时位置
     */
    @RequiresPermissions("acc:personLastAddr:refresh")
    public DxGrid list(AccPersonLastAddrItem condition) {
        Pager pager = accPersonLastAddrService.getItemsByPage(condition,
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除人员实时位置
     */
    @RequiresPermissions("acc:personLastAddr:del")
    public ZKResultMsg del(String ids) {
        // The ids string is passed to the service unparsed.
        accPersonLastAddrService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 清空人员实时位置
     */
    @RequiresPermissions("acc:personLastAddr:del")
    @LogRequest(module = "acc_module", object = "acc_trans_lastAddr", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        // Removes every record regardless of any filter, under the same permission as del.
        accPersonLastAddrService.deleteAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 导出人员实时位置
     */
    @RequiresPermissions("acc:personLastAddr:export")
    @LogRequest(module = "acc_module", object = "acc_trans_lastAddr",
            opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request,
                       HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        AccPersonLastAddrItem accPersonLastAddrItem = new AccPersonLastAddrItem();
        // The filter comes from setConditionValue rather than from a bound method parameter, so
        // the condition starts empty and is filled here.
        setConditionValue(accPersonLastAddrItem);
        List<AccPersonLastAddrItem> itemList;
        // Only the index window from getBeginIndex to getEndIndex is fetched, not the whole table.
        itemList = accPersonLastAddrService.getItemData(
                AccPersonLastAddrItem.class, accPersonLastAddrItem,
                getBeginIndex(), getEndIndex());
        excelExport(itemList, AccPersonLastAddrItem.class);
    }

    /**
     * 获取人员实时位置
     */
    public ZKResultMsg getPersonLastAddrByPin(String pin) {
        ZKResultMsg res = new ZKResultMsg();
        // The session id comes from WebContextUtil rather than the request field, and the
        // service's map is placed in the result as-is.
        Map retMap = accPersonLastAddrService.getPersonLastAddrByPin(pin, WebContextUtil.getCurrentSessionId());
        res.setData(retMap);
        // Unlike the other handlers this result is returned without passing through
        // I18nUtil.i18nMsg.
        return res;
    }
}
