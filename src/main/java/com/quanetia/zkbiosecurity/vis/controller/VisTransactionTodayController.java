/*
 * Serves today's visitor entry and exit records through an index view, a detail view, a paged
 * grid, deletion and Excel export. The grid and the export both set the enter-time window to the
 * start and end of the current day before calling VisTransactionService. The detail view loads one
 * transaction, decrypts its photo and gathers the visitor's attribute values. It then lays every
 * configured visitor attribute out into rows and columns through getAttribute. The handlers use
 * the request field and the paging helpers inherited from ExportController.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisTransactionTodayRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAttributeService;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description: 今日记录
 */
@Controller
public class VisTransactionTodayController extends ExportController implements VisTransactionTodayRemote {

    /**
     * Handles transaction lookup, paging, deletion, photo decryption and the signature-display
     * flag.
     */
    @Autowired
    private VisTransactionService visTransactionService;

    /**
     * Read only for the vis.supportDevice parameter, which is passed to the detail page.
     */
    @Autowired
    private VisParamsService visParamsService;

    @Autowired
    private VisAttributeService visAttributeService;

    /**
     * Supplies the visitor's attribute values, which the detail page receives as map1.
     */
    @Autowired
    private VisVisitorService visVisitorService;

    // -----------------------------访客出入记录 start-----------------------

    @RequiresPermissions("vis:transactionToday")
    @Override
    public ModelAndView index() {
        return new ModelAndView("vis/transactionToday/visTransactionToday");
    }

    @RequiresPermissions("vis:transactionToday:refresh")
    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // With a blank or missing id the detail page renders without an item or map1, and only the
        // device flag, the signature flag and the attribute layout are set.
        if (StringUtils.isNotBlank(id)) {
            VisTransactionItem item = visTransactionService.getItemById(id);
            // The decrypted result replaces the loaded item, so the item put in the request
            // carries the decrypted photo.
            item = visTransactionService.decryptVisPhoto(item);
            request.setAttribute("item", item);
            Map<String, String> valueMap = visVisitorService.getVisitorAttributeValues(item.getVisEmpId());
            request.setAttribute("map1", valueMap);
        }
        String supportDevice = visParamsService.getVisParamByName("vis.supportDevice");
        request.setAttribute("supportDevice", supportDevice);
        request.setAttribute("showSignature", visTransactionService.isShowSignature());

        // An empty VisAttributeItem as the condition fetches the attribute definitions that
        // getAttribute turns into the trs, tds and attrs layout.
        List<VisAttributeItem> attributes = visAttributeService.getByCondition(new VisAttributeItem());
        this.getAttribute(attributes);
        return new ModelAndView("vis/transactionToday/editVisTransactionToday");
    }

    /**
     * Builds a layout from attribute positions, using positionX as the row and positionY as the
     * column. It stores trs, the distinct rows sorted and turned into strings. It stores tds, each
     * row's sorted column list keyed by the row string. It stores attrs, each attribute keyed by
     * its row digits followed by its column digits. For example, positions (1,2), (1,1) and (2,1)
     * give trs ["1","2"], tds {"1":[1,2],"2":[1]} and attrs keys "12", "11" and "21". An empty
     * list gives empty structures.
     */
    private void getAttribute(List<VisAttributeItem> attributeItems) {
        List<String> rows = new ArrayList<>();
        List<Integer> rowInts = new ArrayList<>();
        Map<String, List<Integer>> maxTds = new HashMap<>();
        Map<String, VisAttributeItem> attrs = new HashMap<>();
        Iterator<VisAttributeItem> it_attr = attributeItems.iterator();
        while (it_attr.hasNext()) {
            VisAttributeItem attributeItem = it_attr.next();
            Integer row = attributeItem.getPositionX();
            Integer col = attributeItem.getPositionY();
            // The contains check keeps each row number once, so every row appears a single time in
            // trs.
            if (!rowInts.contains(row)) {
                rowInts.add(row);
            }
            List<Integer> colList = maxTds.get("" + row);
            if (colList == null) {
                colList = new ArrayList<Integer>();
            }
            colList.add(col);
            // Sorting after each insert keeps every row's column list in ascending order, and a
            // repeated column is kept twice.
            Collections.sort(colList);
            maxTds.put("" + row, colList);
            attrs.put("" + row + col, attributeItem);
        }
        Collections.sort(rowInts);
        // Turns the sorted row numbers into strings in the same order and appends them to rows, so
        // trs matches the keys of tds.
        CollectionUtils.collect(rowInts, new Transformer() {
            public Object transform(Object o) {
                return o.toString();
            }
        }, rows);

        request.setAttribute("attrs", attrs);
        request.setAttribute("tds", maxTds);
        request.setAttribute("trs", rows);
    }

    @RequiresPermissions("vis:transactionToday:refresh")
    @Override
    public DxGrid list(VisTransactionItem condition) {
        long limit = getLimitCount();
        // Any enter-time bounds in the submitted condition are overwritten, so the grid always
        // covers today from its begin time to its end time.
        condition.setStartEnterTime(DateUtil.getTodayBeginTime());
        condition.setEndEnterTime(DateUtil.getTodayEndTime());
        // The session id, the page number, the page size and the limit count are passed to the
        // service together with the condition.
        Pager pager = visTransactionService.getItemsByPageFilterDept(request.getSession().getId(), condition, getPageNo(), getPageSize(), limit);
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions("vis:transactionToday:del")
    @LogRequest(module = "vis_module", object = "vis_leftMenu_dayReports", opType = "common_op_del", requestParams = {
            "visEmpPins", "visitedEmpPins" }, opContent = "vis_emp_pin")
    @Override
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // The service's own result message is localized and returned, so its outcome reaches the
        // client unchanged apart from translation.
        ZKResultMsg zKResultMsg = visTransactionService.deleteByTransactionIds(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @RequiresPermissions("vis:transactionToday:export")
    @LogRequest(module = "vis_module", object = "vis_leftMenu_dayReports", opType = "common_op_export", opContent = "common_op_export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The export builds its own condition object: today's window is set first, and
        // setConditionValue is then applied to the same item.
        VisTransactionItem visTransactionItem = new VisTransactionItem();
        visTransactionItem.setStartEnterTime(DateUtil.getTodayBeginTime());
        visTransactionItem.setEndEnterTime(DateUtil.getTodayEndTime());
        setConditionValue(visTransactionItem);
        // Only the rows between getBeginIndex and getEndIndex are fetched, and excelExport writes
        // them using the VisTransactionItem columns.
        List<VisTransactionItem> itemList = visTransactionService.getItemData(VisTransactionItem.class, visTransactionItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, VisTransactionItem.class);
    }

    // -----------------------------访客出入记录 end-------------------------
}
