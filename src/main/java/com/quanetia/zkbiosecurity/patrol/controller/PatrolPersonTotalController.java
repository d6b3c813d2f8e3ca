/*
 * Reports patrol totals per person as a paged grid and as an Excel export, using ExportController
 * for the row limit, page list and export range.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolPersonTotalRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolTotalService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonTotalItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolPersonTotalController extends ExportController implements PatrolPersonTotalRemote {


    @Autowired
    private PatrolTotalService patrolTotalService;

    @RequiresPermissions("patrol:person:total")
    public ModelAndView index() {
        return new ModelAndView("patrol/total/patrolPersonTotal");
    }

    @RequiresPermissions("patrol:personTotal:refresh")
    public DxGrid list(PatrolPersonTotalItem condition) {
        // getLimitCount supplies a row cap that the service receives together with the page number
        // and size; getPageList is also passed to the grid conversion.
        long limit = getLimitCount();
        Pager pager = patrolTotalService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions("patrol:personTotal:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The export starts from an empty condition that setConditionValue fills, then fetches
        // only the rows between getBeginIndex and getEndIndex and writes them through excelExport,
        // passing the item class.
        PatrolPersonTotalItem patrolPersonTotalItem = new PatrolPersonTotalItem();
        //设置导出记录数值
        setConditionValue(patrolPersonTotalItem);
        //按导出范围获取数据
        List<PatrolPersonTotalItem> intemList = patrolTotalService.getItemData(PatrolPersonTotalItem.class, patrolPersonTotalItem, getBeginIndex(), getEndIndex());
        excelExport(intemList, PatrolPersonTotalItem.class);
    }
}
