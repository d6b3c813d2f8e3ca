/*
 * Backs the muster point report: it lists and exports report rows, signs people or visitors in by
 * hand, generates or clears report data, and supplies a visitor picker grid. Most actions pass
 * straight through to AccMusterPointReportService. Before that, list and export turn request
 * values into filters on an AccMusterPointReportItem, including a person-type rule that selects or
 * excludes rows whose department code is "vis". When the request names no muster point, list falls
 * back to the one that AccMusterPointService reports as selected. Export and getData use
 * AccPersonLimitZoneService to find the user behind the session id.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccMusterPointReportRemote;
import com.quanetia.zkbiosecurity.acc.service.AccMusterPointReportService;
import com.quanetia.zkbiosecurity.acc.service.AccMusterPointService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLimitZoneService;
import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedSelectVisitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointReportItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccMusterPointReportController extends ExportController implements AccMusterPointReportRemote {


    @Autowired
    private AccMusterPointReportService accMusterPointReportService;

    @Autowired
    private AccPersonLimitZoneService accPersonLimitZoneService;

    @Autowired
    private AccMusterPointService accMusterPointService;


    @Override
    @RequiresPermissions("acc:musterPointReport")
    public ModelAndView index() {
        return new ModelAndView("acc/musterPointReport/accMusterPointReport");
    }


    @Override
    @RequiresPermissions("acc:musterPointReport:signInManually")
    @LogRequest(module = "acc_module", object = "acc_musterPoint_report",
            opType = "acc_musterPointReport_sign",
            requestParams = "selectPinId", opContent = "pers_person_pin")
    public ZKResultMsg signInManually() {

        // persPersonType "0" signs in a person by personId. Any other value, including a missing
        // one, takes the visitor path with visitorId.
        String musterPointId = request.getParameter("selectMusterPointId");
        String persPersonType = request.getParameter("persPersonType");
        if ("0".equals(persPersonType)) {
            String personId = request.getParameter("personId");
            accMusterPointReportService.signInManually(personId, musterPointId);
        } else {
            String visitorId = request.getParameter("visitorId");
            accMusterPointReportService.signInManuallyForVisitor(visitorId, musterPointId);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg generateReport(AccMusterPointReportItem item) {
        accMusterPointReportService.generateReport(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid list(AccMusterPointReportItem condition) {
        // A non-blank selectedStatus request parameter overrides any status already bound onto the
        // condition.
        String selectedStatus = request.getParameter("selectedStatus");
        if (StringUtils.isNotBlank(selectedStatus)) {
            condition.setStatus(selectedStatus);
        }
        String musterPointId = request.getParameter("musterPointId");
        // Without a musterPointId parameter, the grid is limited to whatever muster point id the
        // service reports as selected.
        if (StringUtils.isNotBlank(musterPointId)) {
            condition.setMusterPointIdEq(musterPointId);
        } else {
            //默认给选择当前的集合点
            musterPointId = accMusterPointService.getSelectedMusterPointId();
            condition.setMusterPointIdEq(musterPointId);
        }

        // Person type "1" keeps only rows with department code "vis", "0" excludes them, and any
        // other value applies neither filter.
        if ("1".equals(condition.getPersonType())) {
            condition.setDeptCode("vis");
        } else if ("0".equals(condition.getPersonType())) {
            condition.setDeptCodeNoEq("vis");
        }
        // getLimitCount, getPageList and the page values come from ExportController, and the limit
        // is handed to the service with the page values.
        long limit = getLimitCount();
        Pager pager = accMusterPointReportService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);

        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    @RequiresPermissions("acc:musterPointReport:del")
    @LogRequest(module = "acc_module", object = "acc_musterPoint_report", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        accMusterPointReportService.deleteAllData();

        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:musterPointReport:export")
    @LogRequest(module = "acc_module", object = "acc_musterPoint_report", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The item starts empty and is filled by setConditionValue, and the person-type and user
        // filters are then added on top.
        AccMusterPointReportItem accMusterPointReportItem = new AccMusterPointReportItem();
        setConditionValue(accMusterPointReportItem);
        String personType = accMusterPointReportItem.getPersonType();
        // Unlike list, any non-blank type other than "1" excludes "vis" rows, so "2" behaves like
        // "0" here.
        if (StringUtils.isNotBlank(personType)) {
            if ("1".equals(personType)) {
                accMusterPointReportItem.setDeptCode("vis");
            } else {
                accMusterPointReportItem.setDeptCodeNoEq("vis");
            }
        }
        // When the session maps to a user, rows are further limited by the department codes tied
        // to that user id. A blank id leaves the export without that restriction.
        String userId =
                accPersonLimitZoneService.getUserIdBySessionId(request.getSession().getId());
        if (StringUtils.isNotBlank(userId)) {
            accMusterPointReportItem.setDeptCodeInByUserId(userId);
        }
        // getBeginIndex and getEndIndex bound the exported rows, and the item class decides the
        // Excel columns.
        List<AccMusterPointReportItem> itemList =
                accMusterPointReportService.getItemData(AccMusterPointReportItem.class, accMusterPointReportItem, getBeginIndex(), getEndIndex());
        if (StringUtils.isNotBlank(personType) && "1".equals(personType)) {
            // visitor department names are i18n keys
            for (AccMusterPointReportItem item : itemList) {
                item.setDeptName(I18nUtil.i18nCode(item.getDeptName()));
            }
        }
        excelExport(itemList, AccMusterPointReportItem.class);
    }

    @Override
    public ZKResultMsg getData(String musterPointId) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The user id is passed to getDataByFilter exactly as returned, even if blank, together
        // with the muster point id.
        String userId = accPersonLimitZoneService.getUserIdBySessionId(request.getSession().getId());
        retMsg.setData(accMusterPointReportService.getDataByFilter(userId, musterPointId));
        return I18nUtil.i18nMsg(retMsg);
    }

    @Override
    @RequiresPermissions("acc:musterPointReport:generate")
    @LogRequest(module = "acc_module", object = "acc_musterPoint_report", opType = "acc_musterPointReport_generate", requestParams = "musterPointName", opContent = "common_name")
    public ZKResultMsg generateReportByMusterPoint(String musterPointId) {
        // A blank id skips generation but still returns a success message.
        if (StringUtils.isNotBlank(musterPointId)) {
            accMusterPointReportService.generateReportByMusterPoint(musterPointId);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid selectVisitorList(AccAdvancedSelectVisitorItem condition) {

        Pager pager = new Pager();

        // Only "noSelected" asks the service for visitors. "selected" yields an empty grid, and
        // any other type yields an empty Pager.
        if (condition.getType().equals("noSelected")) {
            pager = accMusterPointReportService.getNoExistVisitor(condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<AccAdvancedSelectVisitorItem>());
        }

        return GridUtil.convert(pager, condition.getClass());
    }

}
