/*
 * Serves the duplicate-information page of the personnel module: a view, a paged grid, an Excel
 * export and deletion by ids, each guarded by its own permission. Listing takes a page from
 * PersDuplicateInfoService and passes it through PersPersonService's desensitisation before
 * converting it to a grid. Export builds a fresh condition, optionally limited to selected ids,
 * and translates each row's remark before writing the sheet.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersDuplicateInfoRemote;
import com.quanetia.zkbiosecurity.pers.service.PersDuplicateInfoService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersDuplicateInfoItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersDuplicateInfoController extends ExportController implements PersDuplicateInfoRemote {
    @Autowired
    private PersDuplicateInfoService persDuplicateInfoService;
    @Autowired
    private PersPersonService persPersonService;

    @RequiresPermissions("pers:persDuplicateInfo")
    public ModelAndView index() {
        return new ModelAndView("pers/person/persDuplicateInfo");
    }

    @RequiresPermissions("pers:persDuplicateInfo:refresh")
    public DxGrid list(PersDuplicateInfoItem condition)
    {
        // Only the rows of the current page are desensitised, and the returned list replaces the
        // page data, so the grid shows the masked values.
        Pager pager = this.persDuplicateInfoService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<PersDuplicateInfoItem> items = pager.getData();
        pager.setData(this.persPersonService.getPersDesensitizationInfo(items, PersDuplicateInfoItem.class));
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("pers:persDuplicateInfo:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        PersDuplicateInfoItem persDuplicateInfoItem = new PersDuplicateInfoItem();
        String exportType = request.getParameter("exportType");
        // Export type "4" means "selected rows"; only then, and only with a non-empty ids string,
        // is the export limited to those ids.
        if ("4".equals(exportType)) {
            String ids = request.getParameter("ids");
            if (StringUtils.isNotEmpty(ids)) {
                persDuplicateInfoItem.setInId(ids);
            }
        }
        // Remaining request filters are applied to the same condition after the id restriction is
        // set.
        this.setConditionValue(persDuplicateInfoItem);
        List<PersDuplicateInfoItem> itemList = this.persDuplicateInfoService.getItemData(PersDuplicateInfoItem.class,
                persDuplicateInfoItem, this.getBeginIndex(), this.getEndIndex());
        // Remarks are stored as i18n keys and are turned into display text here, so the exported
        // sheet shows translated text rather than keys.
        for (PersDuplicateInfoItem duplicateInfoItem : itemList) {
            duplicateInfoItem.setRemark(I18nUtil.i18nCode(duplicateInfoItem.getRemark()));
        }
        this.excelExport(itemList,PersDuplicateInfoItem.class);
    }

    @RequiresPermissions("pers:persDuplicateInfo:del")
    public ZKResultMsg del(String ids) {
        // The ids string is handed to the service unchanged; the response carries only a
        // translated success message.
        this.persDuplicateInfoService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
