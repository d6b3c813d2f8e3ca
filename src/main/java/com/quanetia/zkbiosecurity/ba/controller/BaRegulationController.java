/*
 * Serves the pages and data for regulation rules. It lists rules in a paged grid, prepares the
 * edit page, saves rules posted as JSON, deletes rules, and feeds the door, auxiliary-output and
 * channel pickers. edit and save both use the inherited request field: edit writes view attributes
 * into it, and save reads the raw "eventRule" and "targetValue" parameters from it alongside the
 * bound item. Linked outputs are looked up through the linkage-out service by regulation id and
 * output type, and then enriched from the event and terminal-attribute services.
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quanetia.zkbiosecurity.ba.remote.BaRegulationRemote;
import com.quanetia.zkbiosecurity.ba.service.BaEventService;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationLinkageOutService;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalAttributeService;
import com.quanetia.zkbiosecurity.ba.vo.Ba4IvsChannelItem;
import com.quanetia.zkbiosecurity.ba.vo.BaEventLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ba.vo.BaEventLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationLinkageOutItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationRuleItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaRegulationController extends BaseController implements BaRegulationRemote{
    @Autowired
    private BaRegulationService baRegulationService;
    @Autowired
    private BaEventService baEventService;
    @Autowired
    private BaRegulationLinkageOutService baRegulationLinkageOutService;
    @Autowired
    private BaTerminalAttributeService baTerminalAttributeService;
    @Autowired
    private ObjectMapper objectMapper;

    
    @RequiresPermissions("ba:regulation")
    @Override
    public ModelAndView index( ) {
        return new ModelAndView("ba/regulation/baRegulationRule") ;
    }


    @RequiresPermissions("ba:regulation:refresh")
    @Override
    public DxGrid list(BaRegulationItem baRegulation) {
        // Page number and size come from the inherited getPageNo and getPageSize. GridUtil then
        // turns the Pager into the grid response, using the item's class.
        Pager pager= baRegulationService.getItemsByPage(baRegulation, getPageNo(), getPageSize());
        return GridUtil.convert(pager, baRegulation.getClass());
    }
    


    @RequiresPermissions("ba:regulation:edit")
    @Override
    public ModelAndView edit(String baRegulationId) {
        // With a blank id nothing is loaded, so the view opens as an empty form and only showSMS
        // and hasAccPermission are set.
        if(StringUtils.isNotBlank(baRegulationId)) {
            BaRegulationItem baRegulationItem = baRegulationService. getItemById(baRegulationId);
            // Each recipient list is serialized to a JSON string so the view can take it as text
            // rather than as an object.
            request.setAttribute("mailPersonIdAndNameListJson",JSONObject.toJSONString(baRegulationItem.getMailPersonIdAndNameList()));
            request.setAttribute("mailVisitorIdAndNameListJson",JSONObject.toJSONString(baRegulationItem.getMailVisitorIdAndNameList()));
            request.setAttribute("smsPersonIdAndNameListJson",JSONObject.toJSONString(baRegulationItem.getSmsPersonIdAndNameList()));
            request.setAttribute("smsVisitorIdAndNameListJson",JSONObject.toJSONString(baRegulationItem.getSmsVisitorIdAndNameList()));
            request.setAttribute("amazonSNSPersonIdAndNameListJson",JSONObject.toJSONString(baRegulationItem.getAmazonSNSPersonIdAndNameList()));
            request.setAttribute("amazonSNSVisitorIdAndNameListJson",JSONObject.toJSONString(baRegulationItem.getAmazonSNSVisitorIdAndNameList()));
            request.setAttribute("whatsAppPersonIdAndNameListJson",JSONObject.toJSONString(baRegulationItem.getWhatsAppPersonIdAndNameList()));
            request.setAttribute("whatsAppVisitorIdAndNameListJson",JSONObject.toJSONString(baRegulationItem.getWhatsAppVisitorIdAndNameList()));
            List<BaRegulationRuleItem> baRegulationRuleItemList = baRegulationItem.getBaRegulationRuleItemList();
            request.setAttribute("baEventRuleItemList", baRegulationRuleItemList);
            // The emptiness flag is passed as the string "true" or "false". The service must
            // return a non-null rule list here, because isEmpty is called on it directly.
            request.setAttribute("baRegulationRuleItemIsNull",baRegulationRuleItemList.isEmpty() ? "true" : "false");
            request.setAttribute("baRegulationItem", baRegulationItem);
            BaRegulationLinkageOutItem baRegulationLinkageOutItem = new BaRegulationLinkageOutItem();
            baRegulationLinkageOutItem.setOutputType("EventReport");
            baRegulationLinkageOutItem.setRegulationId(baRegulationId);
            // Looks up linked outputs of type "EventReport" for this regulation. Only the first
            // match's output id is used, so at most one event is put on the page.
            List<BaRegulationLinkageOutItem> baRegulationLinkageOutItemList = baRegulationLinkageOutService.getByCondition(baRegulationLinkageOutItem);
            if (!baRegulationLinkageOutItemList.isEmpty()){
                String eventId = baRegulationLinkageOutItemList.get(0).getOutputId();
                request.setAttribute("baEventItem",baEventService.getItemById(eventId));
            }

            // A second query fetches the outputs of type "BaTerminalAttribute" for the same
            // regulation.
            BaRegulationLinkageOutItem regulationLinkageOutItem = new BaRegulationLinkageOutItem();
            regulationLinkageOutItem.setOutputType("BaTerminalAttribute");
            regulationLinkageOutItem.setRegulationId(baRegulationId);
            List<BaRegulationLinkageOutItem> regulationLinkageOutItemList = baRegulationLinkageOutService.getByCondition(regulationLinkageOutItem);
            if(!regulationLinkageOutItemList.isEmpty()){
                regulationLinkageOutItemList.forEach(linkageOutItem -> {
                    // Each output with a non-blank id gets its attribute's data type and unit
                    // copied in. Entries with a blank id, or whose attribute is not found, stay in
                    // the list without them.
                    if(StringUtils.isNotBlank(linkageOutItem.getOutputId())){
                        BaTerminalAttributeItem attributeItem = baTerminalAttributeService.getItemById(linkageOutItem.getOutputId());
                        if(attributeItem!=null){
                            linkageOutItem.setActionDataType(attributeItem.getDataType());
                            linkageOutItem.setActionDataUnit(attributeItem.getUnit());
                        }
                        
                    }
                });
                // Only set when at least one attribute output exists; otherwise the attribute is
                // absent from the request.
                request.setAttribute("baTerminalAttributeList",regulationLinkageOutItemList);
            }
        }
        // These two attributes are set for both new and existing rules. The ACC check receives the
        // session id, and its result is turned into a string by concatenation with "".
        request.setAttribute("showSMS",baRegulationService.checkShowSMS());
        String sessionId = request.getSession().getId();
        request.setAttribute("hasAccPermission",baRegulationService.checkShowAcc(sessionId)+"");
        return new ModelAndView("ba/regulation/editBaRegulationRule");
    }

    @RequiresPermissions("ba:regulation:add")
    @Override
    public ZKResultMsg save(BaRegulationItem baRegulationItem){
        // eventRule must be present and hold a JSON array, because its size is read without a null
        // check.
        String eventRule =request.getParameter("eventRule") ;
        String targetValueArray = request.getParameter("targetValue");
        List<BaRegulationRuleItem> baRegulationRuleItemList = new ArrayList<>();
        JSONArray jsonArray = JSONArray.parseArray(eventRule);
        for (int i = 0;i<jsonArray.size();i++) {
            JSONObject ruleJson = jsonArray.getJSONObject(i);
            String terminalAttributeId = ruleJson.getString("terminalAttributeId");
            String matchType = ruleJson.getString("matchType");
            String matchValue1 = ruleJson.getString("matchValue1");
            String matchValue2 = ruleJson.getString("matchValue2");
            String matchValue2Boolean = ruleJson.getString("matchValue2Boolean");
            // The value is chosen in order. A non-blank matchValue1 goes in together with
            // matchValue2. Otherwise a non-blank matchValue2 goes in alone. Otherwise
            // matchValue2Boolean is used. Example: matchValue1 "", matchValue2 "",
            // matchValue2Boolean "true" gives a rule with value "true".
            if(StringUtils.isNotBlank(matchValue1)){
                baRegulationRuleItemList.add(new BaRegulationRuleItem(baRegulationItem.getId(),terminalAttributeId,matchType,matchValue1,matchValue2));    
            }else {
                if(StringUtils.isNotBlank(matchValue2)){
                    baRegulationRuleItemList.add(new BaRegulationRuleItem(baRegulationItem.getId(),terminalAttributeId,matchType,matchValue2));
                }else{
                    baRegulationRuleItemList.add(new BaRegulationRuleItem(baRegulationItem.getId(),terminalAttributeId,matchType,matchValue2Boolean));
                }
            }
        }
        // The parsed list replaces any rule list bound to the item. targetValue is stored as the
        // raw parameter string.
        baRegulationItem.setBaRegulationRuleItemList(baRegulationRuleItemList);
        baRegulationItem.setTargetValue(targetValueArray);
        baRegulationService.saveItem(baRegulationItem);
        // Success is returned whenever saveItem returns without throwing.
        return ZKResultMsg.successMsg();
    }

    @Override
    public String isExist(String name){
        return baRegulationService.isExist(name);
    }
    @Override
    @RequiresPermissions("ba:regulation:del")
    public ZKResultMsg del(String ids){
        baRegulationService.deleteByIds(ids);
        return ZKResultMsg.successMsg();
    }
    public ModelAndView editGlobalLinkage(String id){
        return new ModelAndView("ba/eventLinkage/editEventLinkage");
    }

    @Override
    public DxGrid getEventLinkageSelectDoor(BaEventLinkageSelectDoorItem baEventLinkageSelectDoorItem) {
        // The door and auxiliary-output pickers pass the session id to the service together with
        // the filter item and paging values.
        Pager pager = baRegulationService.getEventLinkageSelectSelectDoor(request.getSession().getId(),baEventLinkageSelectDoorItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, baEventLinkageSelectDoorItem.getClass());

    }
    @Override
    public DxGrid getEventLinkageSelectAuxOut(BaEventLinkageSelectAuxOutItem baEventLinkageSelectAuxOutItem) {
        Pager pager = baRegulationService.getEventLinkageSelectSelectAuxOut(request.getSession().getId(),baEventLinkageSelectAuxOutItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, baEventLinkageSelectAuxOutItem.getClass());

    }
    @Override
    public DxGrid getIvsChannel(Ba4IvsChannelItem ba4IvsChannelItem) {
        Pager pager= baRegulationService.getIvsChannel(request.getSession().getId(),ba4IvsChannelItem, getPageSize(), getPageNo());
        return GridUtil.convert(pager, ba4IvsChannelItem.getClass());
    }
    @Override
    public boolean isExistName(String name){
        return baRegulationService.isExistName(name);
    }
    @Override
    public ZKResultMsg checkMailParam(){
        // The mail-parameter check result becomes the data of a fresh message, which I18nUtil then
        // localizes.
        ZKResultMsg zkResultMsg=new ZKResultMsg();
        zkResultMsg.setData(baRegulationService.checkMailParam());
        return I18nUtil.i18nMsg(zkResultMsg);
    }
}
