/*
 * Backs the transaction-card page. index passes the card mode from the system parameters to the
 * view, and edit preloads an item when an id is given. save and delete call the service and return
 * a localized result, and list returns one page of rows for the grid. export writes matching rows
 * to a spreadsheet, and it builds its filter from the base controller's condition setter plus a
 * checkTime value parsed from the queryConditions parameter. list and export both pass the current
 * session id to the service's auth-filter loaders.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDTransactionCardRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionCardService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDTransactionCardController extends ExportController implements PosIDTransactionCardRemote {

    @Autowired
    private PosIDTransactionCardService posIDTransactionCardService;
    @Autowired
    private PosIDSystemParamService posIDSystemParamService;

    @RequiresPermissions("posid:transactionCard")
    public ModelAndView index() {
        HashMap<String, String> param = new HashMap<>();
        // toString is called on this value, so getDoubleCash must not return null; the view reads
        // it as the string cardModel.
        Integer cardModel = posIDSystemParamService.getDoubleCash();
        param.put("cardModel", cardModel.toString());

        return new ModelAndView("posid/transactionCard/posIDTransactionCard", param);
    }

    @RequiresPermissions("posid:transactionCard:edit")
    public ModelAndView edit(String id) {
        // A blank or null id opens the form with no item attribute set.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDTransactionCardService.getItemById(id));
        }
        return new ModelAndView("posid/transactionCard/editPosIDTransactionCard");
    }

    @RequiresPermissions("posid:transactionCard:edit")
    @LogRequest(module = "posid_module", object = "posid_transactionCard", opType = "common_op_new", requestParams = "personPin", opContent = "posid_card_personNum")
    public ZKResultMsg save(PosIDTransactionCardItem item) {
        // The result is built before saving and carries nothing from saveItem; if saveItem throws,
        // no result is returned.
        ZKResultMsg res = new ZKResultMsg();

        posIDTransactionCardService.saveItem(item);

        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("posid:transactionCard:refresh")
    public DxGrid list(PosIDTransactionCardItem codition) {
        // Page number, page size and limit count come from the base controller; the session id
        // goes to the service with the filter item.
        Pager pager = this.posIDTransactionCardService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
        // The condition's runtime class is passed to GridUtil as the row type for the conversion.
        return GridUtil.convert(pager, codition.getClass(), getPageList());
    }

    @RequiresPermissions("posid:transactionCard:del")
    @LogRequest(module = "posid_module", object = "posid_transactionCard", opType = "common_op_del", requestParams = "ids", opContent = "posid_common_id")
    public ZKResultMsg delete(String ids) {
        this.posIDTransactionCardService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("posid:transactionCard:export")
    public void export(HttpServletRequest request, HttpServletResponse response)
            throws IllegalAccessException, InvocationTargetException {
        String queryCondition = request.getParameter("queryConditions");
        // The parameter is read as query-string pairs: "%20" becomes a space and the pairs are
        // split on "&". A missing parameter becomes an empty string, which gives one empty element
        // that the contains check below skips.
        String[] conditionAry = StringUtils.defaultString(queryCondition).replaceAll("%20", " ").split("&");
        PosIDTransactionCardItem posIDTransactionCardItem = new PosIDTransactionCardItem();
        // Conditions from the request are applied first; a checkTime value set afterwards becomes
        // the final createTime.
        this.setConditionValue(posIDTransactionCardItem);
        for (String condition : conditionAry) {
            if (condition.contains("=")) {
                // Only the first two parts are used. "checkTime=" splits to one part, so the
                // length check skips it, and a value that holds a further "=" is cut at that sign.
                String[] strAry = condition.split("=");
                if ("checkTime".equals(strAry[0]) && strAry.length > 1) {
                    // Parsed with the year-month-day hour-minute-second pattern and stored as the
                    // item's createTime.
                    Date date = DateUtil.stringToDate(strAry[1], DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
                    posIDTransactionCardItem.setCreateTime(date);
                }
            }
        }
        // Rows between the base controller's begin and end index, loaded with this session's id.
        List<PosIDTransactionCardExportItem> posIDTransactionCardExportItemList = this.posIDTransactionCardService.loadListByAuthFilter(posIDTransactionCardItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        // When more than one row comes back, the last row is dropped before export; a list of one
        // row is kept whole.
        if (posIDTransactionCardExportItemList.size() > 1) {
            posIDTransactionCardExportItemList.remove(posIDTransactionCardExportItemList.size() - 1);
        }
        this.excelExport(posIDTransactionCardExportItemList, PosIDTransactionCardExportItem.class);
    }

}
