/*
 * Backs the PosIDAccountVis screen. It lists records in a paged grid, opens a dialog to change the
 * account type of selected rows, applies that change, and exports rows to Excel. The type change
 * takes two calls: editAccountType renders the dialog with the chosen ids, and editAccountVisType
 * then writes the new kind id to those same ids.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDAccountVisRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountVisService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDAccountVisController extends ExportController implements PosIDAccountVisRemote {
    @Autowired
    private PosIDAccountVisService posIDAccountVisService;

    @RequiresPermissions("posid:orderAccountVis")
    public ModelAndView index() {
        return new ModelAndView("posid/accountVis/posIDAccountVis");
    }

    @Override
    @RequiresPermissions("posid:orderAccountVis:refresh")
    public DxGrid list(PosIDAccountVisItem codition) {
        Pager pager = posIDAccountVisService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    public ModelAndView editAccountType(String ids) {
        // The ids go into the model so the dialog view has them to send back with the chosen kind.
        HashMap<String, String> param = new HashMap<>();
        param.put("ids", ids);
        return new ModelAndView("posid/accountVis/editPosIDAccountVisType", param);
    }

	@RequiresPermissions("posid:orderAccountVis:editType")
    public void editAccountVisType( String ids, String posAccountKindVisId) {
        // The ids string and the kind id go to the service unchanged; nothing is returned to the
        // caller.
        posIDAccountVisService.editAccountType(ids, posAccountKindVisId);
    }


	@RequiresPermissions("posid:orderAccountVis:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException,
            IllegalAccessException {
        PosIDAccountVisItem posIDAccountVisItem = new PosIDAccountVisItem();
        // A blank condition is created first, and the inherited setConditionValue fills it before
        // the query runs.
        setConditionValue(posIDAccountVisItem);
        // getBeginIndex and getEndIndex bound the range of rows loaded for the export.
        List<PosIDAccountVisExportItem> posIDAccountVisExportItems = posIDAccountVisService.loadListByAuthFilter(posIDAccountVisItem, getBeginIndex(), getEndIndex());
        // The export item class tells excelExport which columns to write.
        excelExport(posIDAccountVisExportItems, PosIDAccountVisExportItem.class);
    }

}
