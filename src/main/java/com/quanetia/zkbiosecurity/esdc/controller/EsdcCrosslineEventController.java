/*
 * Backs the crossline swipe-record screen: a paged event list, map data, a trend chart by time and
 * area, and an Excel export. Paging, the row limit, the export index range and the Excel writer
 * come from EsdcExportController. Queries and aggregation are done by EsdcCrosslineEventService,
 * and the controller only wraps and translates the results.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcCrosslineEventRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineEventService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 交互区刷卡记录
 * 
 * @ClassName: EsdcCrosslineEventController
 * 
 */
@Controller
public class EsdcCrosslineEventController extends EsdcExportController implements EsdcCrosslineEventRemote {

    /**
     * Source of event records, map data and trend data.
     */
    @Autowired
    private EsdcCrosslineEventService esdcCrosslineEventService;

    /**
     * 显示
     * 
     * @return
     */
    @Override
    public ModelAndView index() {
        return new ModelAndView("esdc/crosslineEvent/crosslineEvent");
    }

    /**
     * 列表显示
     * 
     * @param condition
     * @return
     */
    @Override
    @RequiresPermissions("esdc:crosslineEvent:refresh")
    public DxGrid list(EsdcCrosslineEventItem condition) {
        // The row limit from the parent controller is passed to the service together with the page
        // number and size to cap the query.
        long limit = getLimitCount();
        Pager pager = esdcCrosslineEventService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);
        // The page list from the parent controller is handed to the grid converter along with the
        // row data.
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    /**
     * 获取交互区地图数据
     *
     * @return
     */
    @Override
    public ZKResultMsg getCrosslineMapsData() {
        return I18nUtil.i18nMsg(esdcCrosslineEventService.getCrosslineMapsData());
    }

    /**
     * 导出
     * 
     * @param request
     * @param response
     */
    @Override
    @RequiresPermissions("esdc:crosslineEvent:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        EsdcCrosslineEventItem esdcCrosslineEventItem = new EsdcCrosslineEventItem();
        // The condition is filled from request parameters by the parent, not from the export
        // request passed in.
        setConditionValue(esdcCrosslineEventItem);
        // Only rows between the parent's begin and end indexes are fetched, which bounds the size
        // of the export.
        List<EsdcCrosslineEventItem> itemList = esdcCrosslineEventService.getItemData(EsdcCrosslineEventItem.class, esdcCrosslineEventItem, getBeginIndex(),
                getEndIndex());
        this.excelExport(itemList, EsdcCrosslineEventItem.class);
    }

    /**
     * 交互区刷卡趋势图
     *
     * @param time
     * @param areaId
     * @return
     */
    @Override
    public ZKResultMsg getCrosslineTrend(String time, String areaId) {
        // time and areaId go to the service unchecked, so their format is left to it.
        return I18nUtil.i18nMsg(esdcCrosslineEventService.getCrosslineTrend(time, areaId));
    }
}
