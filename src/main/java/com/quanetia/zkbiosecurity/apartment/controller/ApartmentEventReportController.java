/*
 * Backs the apartment event record screen: the index page, a paged grid of event records and an
 * Excel export, all reading through ApartmentEventRecordService. It extends ExportController
 * rather than BaseController, which supplies the condition binding, the row-range helpers and
 * excelExport used by export.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentEventReportRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentEventRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentEventRecordItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 实时事件和事件记录实现类
 *
 */
@Controller
public class ApartmentEventReportController extends ExportController implements ApartmentEventReportRemote {
    @Autowired
    private ApartmentEventRecordService apartmentEventRecordService;

    /**
     * 实时事件主页
     *
     * @return ModelAndView
     */
    @RequiresPermissions(value = "apartment:eventReport:refresh")
    public ModelAndView index() {
        return new ModelAndView("apartment/eventReport/apartmentEventReport");
    }

    /**
     * 实时事件列表
     *
     * @param condition
     * @return
     */
    @RequiresPermissions(value = "apartment:eventReport:refresh")
    public DxGrid list(ApartmentEventRecordItem condition) {

        // Paging values come from the inherited request helpers; the condition's class tells
        // GridUtil how to map the rows.
        Pager pager = apartmentEventRecordService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 导出
     *
     * @param request
     * @param response
     */
    @RequiresPermissions(value = "apartment:eventReport:export")
    public void export(HttpServletRequest request, HttpServletResponse response
    ) {
        ApartmentEventRecordItem apartmentEventRecordItem = new ApartmentEventRecordItem();
        // export takes no bound condition; a blank item is filled from the request by the
        // inherited setConditionValue before querying.
        setConditionValue(apartmentEventRecordItem);
        // The export's row range comes from the inherited index helpers and is passed to the
        // service along with the filter.
        int beginIndex = getBeginIndex();
        int endIndex = getEndIndex();
        List<ApartmentEventRecordItem> itemList = apartmentEventRecordService.getItemData(apartmentEventRecordItem,beginIndex,endIndex);
        // The list and the item class go to excelExport, which produces the export; the method
        // itself returns nothing.
        excelExport(itemList, ApartmentEventRecordItem.class);
    }
}
