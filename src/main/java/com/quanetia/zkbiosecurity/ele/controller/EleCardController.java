/*
 * Serves the elevator card management page and its grid, and forwards card loss, revert and clear
 * requests to EleCardService. The grid and export queries pass the HTTP session id to the service
 * so rows can be scoped to the logged-in user's authorization. The single-card actions hand the
 * service result straight back. Extending ExportController lets the export reuse the inherited
 * paging bounds and Excel writer.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ele.remote.EleCardRemote;
import com.quanetia.zkbiosecurity.ele.service.EleCardService;
import com.quanetia.zkbiosecurity.ele.vo.EleCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLossCardItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleCardController extends ExportController implements EleCardRemote {
    @Autowired
    private EleCardService eleCardService;

    @RequiresPermissions("ele:card")
    public ModelAndView index(){
        return new ModelAndView("ele/card/eleCard");
    }

    public DxGrid list(EleCardItem condition){
        // The session id lets the service limit rows to what the current user may see; page number
        // and size come from the inherited request paging helpers.
        Pager pager = eleCardService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg lossCard(EleLossCardItem item) {
        return eleCardService.lossCard(item);
    }

    @Override
    public ZKResultMsg revertCard(EleLossCardItem item) {
        return eleCardService.revertCard(item);
    }

    @Override
    public ZKResultMsg clearCardInfo(String cardNo) {
        // Unlike lossCard and revertCard, this result goes through I18nUtil.i18nMsg so its message
        // key is translated before it is returned.
        ZKResultMsg ret = eleCardService.clearCardKind(cardNo);
        return I18nUtil.i18nMsg(ret);
    }

    @RequiresPermissions("ele:card:export")
    @LogRequest(module = "ele_module",object = "ele_leftMenu_cardManage",opType = "common_op_export",opContent = "common_op_export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        EleCardItem eleCardItem = new EleCardItem();
        // The empty item is passed to the inherited setConditionValue before querying, so the
        // export is driven by request conditions rather than a blank filter.
        setConditionValue(eleCardItem);
        // The row range comes from the inherited begin and end indexes, so only the requested
        // slice is written to the spreadsheet.
        List<EleCardItem> itemList = eleCardService.getExportItemData(request.getSession().getId(), eleCardItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, EleCardItem.class);
    }


}
