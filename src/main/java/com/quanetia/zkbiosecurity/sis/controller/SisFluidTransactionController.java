/*
 * Serves the fluid transaction report: the page view, a paged grid, deletion by ids, and an Excel
 * export. The export builds its filter through the inherited ExportController helpers and writes
 * rows within the begin and end index range those helpers give.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisFluidTransactionRemote;
import com.quanetia.zkbiosecurity.sis.service.SisFluidTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisFluidTransactionItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/** 
 * <p>SisFluidTransaction</p>
 * 
 */
@Controller
public class SisFluidTransactionController extends ExportController implements SisFluidTransactionRemote{
    @Autowired
    private SisFluidTransactionService sisFluidTransactionService;

    @Override
    @RequiresPermissions("sis:FluidTransaction")
    public ModelAndView index(String sn) {
    	// A non-blank serial number is handed to the view as "sn", so the report can open already
    	// filtered to one device.
    	if (StringUtils.isNotBlank(sn)) {
    		request.setAttribute("sn", sn); 
		}
        return new ModelAndView("sis/reports/sisFluidTransaction");
    }

    @Override
    @RequiresPermissions("sis:FluidTransaction:refresh")
    public DxGrid list(SisFluidTransactionItem codition) {
        Pager pager = sisFluidTransactionService.getItemsByPage(codition,getPageNo(),getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("sis:FluidTransaction:del")
    public ZKResultMsg del(String ids) {
        sisFluidTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    @Override
    @RequiresPermissions("sis:FluidTransaction:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        SisFluidTransactionItem sisFluidTransactionItem = new SisFluidTransactionItem();
        // The empty condition is filled by the inherited setConditionValue before the query, so
        // the export applies the filter values set there.
        setConditionValue(sisFluidTransactionItem);
        // Rows are fetched only between getBeginIndex and getEndIndex, then exported using the
        // item class's layout.
        List<SisFluidTransactionItem> itemList = (List)sisFluidTransactionService.getItemData(SisFluidTransactionItem.class, sisFluidTransactionItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, SisFluidTransactionItem.class);
    }
}
