/*
 * Serves the dining-hall consumption records: the index page, a paged grid limited by the current
 * session's permissions and an Excel export. The grid and the export both pass the session id to
 * PosIDDiningHallConsumeService so rows are filtered per user. The paging, filter and export
 * helpers are inherited from ExportController.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDDiningHallConsumeRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDDiningHallConsumeController extends ExportController implements PosIDDiningHallConsumeRemote {

    @Autowired
    private PosIDDiningHallConsumeService posIDDiningHallConsumeService;

    @Override
    @RequiresPermissions("posid:diningHallConsume")
    public ModelAndView index(){
        return new ModelAndView("posid/diningHallConsume/posIDDiningHallConsume");
    }

    @Override
    @RequiresPermissions("posid:diningHallConsume:refresh")
    public DxGrid list(PosIDDiningHallConsumeItem codition){
        // Unlike the device controller, the session id is the last argument here.
        Pager pager = posIDDiningHallConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("posid:diningHallConsume:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        PosIDDiningHallConsumeItem posIDDiningHallConsumeItem = new PosIDDiningHallConsumeItem();
        // The export filter is filled by the inherited setConditionValue rather than taken as a
        // method argument.
        setConditionValue(posIDDiningHallConsumeItem);

        //获取导出范围内的消费记录
        List<PosIDDiningHallConsumeExportItem> posIDDiningHallConsumeExportItemList = posIDDiningHallConsumeService.loadListByAuthFilter(posIDDiningHallConsumeItem,
                getBeginIndex(), getEndIndex(), request.getSession().getId());

        // Rows are written as an Excel file laid out from PosIDDiningHallConsumeExportItem.
        excelExport(posIDDiningHallConsumeExportItemList, PosIDDiningHallConsumeExportItem.class);

    }



}
