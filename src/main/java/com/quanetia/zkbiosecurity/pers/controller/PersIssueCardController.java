/*
 * Handles card issuing: the issue-card list page, editing and saving single records, listing,
 * deletion, export, and two batch issue paths. The list and export both pass rows through a
 * masking step, desensitisation for the grid and pin/card protection for the file, before anything
 * leaves the controller. The no-card person picker feeds the batch issue. The picker's
 * "noSelected" side queries persons scoped to the HTTP session id, and its "selected" side is
 * always an empty page. Batch issuing takes a JSON array of card items and hands it to
 * PersIssueCardService as one list.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersIssueCardRemote;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersIssueCardService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersIssueCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersNoCardPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 卡片Controller
 */
@Controller
public class PersIssueCardController extends ExportController implements PersIssueCardRemote{
    @Autowired
    private PersParamsService persParamsService;
	@Autowired
	private PersIssueCardService persIssueCardService;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PersPersonService persPersonService;
	
	@RequiresPermissions("pers:issueCard")
    public ModelAndView index()
    {
        // Both flags are turned into strings by concatenation so the view receives text attributes
        // that decide whether bit-count and site-code columns appear.
        request.setAttribute("showBitCount",persCardService.isShowBitCountForList()+"");
        request.setAttribute("showSiteCode",persCardService.isShowSiteCodeForList()+"");
        return new ModelAndView("pers/issueCard/persIssueCard");
    }
	
	@RequiresPermissions("pers:issueCard:edit")
    public ModelAndView edit(@RequestParam(value="id",required=false) String id)
    {
        // A blank or missing id leaves "item" unset and the edit view opens empty.
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item", persIssueCardService.getItemById(id));
        }
        return new ModelAndView("pers/issueCard/editPersIssueCard");
    }
	
	@RequiresPermissions("pers:issueCard:edit")
    public ZKResultMsg save(PersIssueCardItem item)
    {
        ZKResultMsg res = new ZKResultMsg();
        persIssueCardService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }
	
	@RequiresPermissions("pers:issueCard")
    public DxGrid list(PersIssueCardItem condition)
    {
        Pager pager = persIssueCardService.getItemsByPage(condition , getPageNo(), getPageSize() );
        List<PersIssueCardItem> items = pager.getData();
        // Desensitisation applies only to the current page's rows, and its result replaces the
        // page data before grid conversion.
        pager.setData(persPersonService.getPersDesensitizationInfo(items,PersIssueCardItem.class));
        return GridUtil.convert(pager ,condition.getClass());
    }
	
	@RequiresPermissions("pers:issueCard")
    @LogRequest(module = "pers_module", object = "pers_issueCard",
            opType = "pers_issueCard_edit",
            requestParams = {"ids"}, opContent = "pers_issueCard_pin")
    public ZKResultMsg del(@RequestParam("ids") String ids)
    {
		persIssueCardService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
    }
	
	@RequiresPermissions("pers:person")
    public DxGrid noCardPerson(PersNoCardPersonItem condition){
        Pager pager = null;
        // The session id is passed so the service can scope the candidate persons to the current
        // login session.
        if("noSelected".equals(condition.getType())){
            pager = persIssueCardService.findNoCardPerson(request.getSession().getId(), condition , getPageNo(), getPageSize());
        }else if("selected".equals(condition.getType())){
            // The "selected" side of the picker always starts as an empty page with the current
            // page number and size.
            pager = new Pager(getPageNo(), getPageSize());
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(pager ,condition.getClass());
    }
	
	@LogRequest(module = "pers_module", object = "pers_card", opType = "pers_batchIssCard_entity", requestParams = {"cardListJson"}, opContent = "pers_person_pin")
    @RequiresPermissions("pers:card:batchIssueCard")
    public ZKResultMsg batch(@RequestParam("cardListJson") String cardListJson) {
	    // fastjson parses the string as a list of PersCardItem through the anonymous
	    // TypeReference, and the empty Feature array adds no parser options. For example, a
	    // one-element JSON array becomes a one-item list.
	    List<PersCardItem> cardPersonItems = JSON.parseObject(cardListJson,new TypeReference<List<PersCardItem>>() {}, new Feature[0]);
	    persIssueCardService.batchIssueCard(cardPersonItems);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @RequiresPermissions("pers:issueCard:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        PersIssueCardItem condition = new PersIssueCardItem();
        // The export condition is filled from the request, and its rows are bounded by the begin
        // and end indexes.
        setConditionValue(condition);
        List<PersIssueCardItem> items = persIssueCardService.getItemData(PersIssueCardItem.class, condition, getBeginIndex(), getEndIndex());
        // Pins and card numbers are protected by the service before the rows are written to Excel.
        excelExport(persIssueCardService.protectIssuePinAndCard(items), PersIssueCardItem.class);
    }

    @RequiresPermissions("pers:card:acms")
    public ZKResultMsg batchAcmsCard() {
        // The ids and cardNos request parameters are passed through as raw strings, and any
        // splitting or pairing of them happens in the service.
        persIssueCardService.batchIssueAcmsCard(request.getParameter("ids"), request.getParameter("cardNos"));
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
