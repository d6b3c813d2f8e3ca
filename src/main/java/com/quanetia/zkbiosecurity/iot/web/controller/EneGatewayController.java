/*
 * Drives the gateway management pages: listing, editing, saving and deleting gateways, searching
 * for gateways and terminals, and pairing terminals, each delegated to EneGatewayService. The edit
 * form is pre-filled from the stored gateway, then overridden by request parameters. save turns
 * the flat gatewayOption.* form fields into an option map before persisting. The isExist* methods
 * invert the service's answers, so they return true when a value is free; save relies on this to
 * reject a new gateway whose IP is already known. Most results are translated with I18nUtil before
 * returning.
 */
package com.quanetia.zkbiosecurity.iot.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ene.remote.EneGatewayRemote;
import com.quanetia.zkbiosecurity.ene.service.EneGatewayService;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 网关管理
 */
@Controller
public class EneGatewayController extends BaseController implements EneGatewayRemote{

    @Autowired
    private EneGatewayService eneGatewayService;

    @RequiresPermissions("ene:gateway")
    public ModelAndView index(){
        return new ModelAndView("ene/gateway/eneGateway");
    }

    @Override
    @RequiresPermissions("ene:gateway:edit")
    public ModelAndView edit(String id) {
        // A new blank item is used when no id is given, so the form can open for creating a
        // gateway.
        EneGatewayItem eneGatewayItem = new EneGatewayItem();
        if (StringUtils.isNotBlank(id)) {
            eneGatewayItem = eneGatewayService.getItemByIdWithOption(id);
        }

        // Non-blank request parameters override the loaded values; an ipAddress parameter sets
        // both ipAddress and alias.
        String name = request.getParameter("gatewayName");
        if(StringUtils.isNotBlank(name)){
            eneGatewayItem.setName(name);
        }

        String ip = request.getParameter("ipAddress");
        if(StringUtils.isNotBlank(ip)){
            eneGatewayItem.setIpAddress(ip);
            eneGatewayItem.setAlias(ip);
        }

        String sn = request.getParameter("sn");
        if(StringUtils.isNotBlank(sn)){
            eneGatewayItem.setSn(sn);
        }
        request.setAttribute("item", eneGatewayItem);

        return new ModelAndView("ene/gateway/editEneGateway");
    }

    @Override
    @RequiresPermissions("ene:gateway:edit")
    @LogChangeRequest(module = "ene_module", object = "ene_gateway"
        , opType = "common_op_edit",vo = EneGatewayItem.class,service = EneGatewayService.class)
    public ZKResultMsg save(EneGatewayItem item, @RequestParam Map<String, String> gatewayOption) {

        // Only new gateways with a blank id are checked. isExistIpAddress returns false when the
        // service already knows the address, so the save is refused with common_dev_hasDevIP.
        // Edits skip this check.
        if(StringUtils.isBlank(item.getId()) && !isExistIpAddress(item.getIpAddress())) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_dev_hasDevIP"));
        }

        Map<String, String> option = new HashMap<>();
        // Keeps only non-blank fields whose name starts with gatewayOption. and strips that
        // prefix: gatewayOption.port=8080 becomes port=8080, while name=gw1 or an empty
        // gatewayOption.port is dropped.
        Iterator<Map.Entry<String, String>> it = gatewayOption.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, String> entry = it.next();
            // entry表示键值对
            String key = entry.getKey();
            String value = entry.getValue();
            if (StringUtils.isNoneBlank(value) && key.startsWith("gatewayOption.")) {
                // replace removes every occurrence of the prefix text in the key, not just the
                // leading one.
                option.put(key.replace("gatewayOption.", ""), entry.getValue());
            }
        }
        
        item.setGatewayOption(option);

        // The success reply is built before saving; an exception from saveItem propagates instead
        // of this reply being returned.
        ZKResultMsg res = new ZKResultMsg();
        eneGatewayService.saveItem(item);

        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("ene:gateway:refresh")
    public DxGrid list(EneGatewayItem condition) {
        Pager pager = eneGatewayService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ene:gateway:del")
    @LogRequest(module = "ene_module", object = "ene_gateway"
        , opType = "common_op_del", requestParams = "names", opContent = "ene_gateway_name")
    public ZKResultMsg delete(String ids) {
        eneGatewayService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * Returns the negation of the service check, so true means no gateway has this name; the alias
     * and IP checks below follow the same inverted rule.
     */
    public boolean isExistName(String name) {
        return !eneGatewayService.isExistName(name);
    }

    public boolean isExistAlias(String alias) {
        return !eneGatewayService.isExistAlias(alias);
    }

    public boolean isExistIpAddress(String ipAddress) {
        return !eneGatewayService.isExistIpAddress(ipAddress);
    }

    @Override
    @RequiresPermissions("ene:gateway:search")
    public ModelAndView getSearchGateway() {
        return new ModelAndView("ene/gateway/eneSearchGateway");
    }

    @Override
    @RequiresPermissions("ene:gateway:search")
    @LogRequest(module = "ene_module", object = "ene_gateway"
            , opType = "ene_gateway_search", opContent = "ene_gateway_search")
    public ZKResultMsg searchGateway() {
    	ZKResultMsg zkResultMsg = eneGatewayService.searchGateway();
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    @RequiresPermissions("ene:gateway:search")
    @LogRequest(module = "ene_module", object = "ene_gateway"
            , opType = "ene_terminal_attrSearch", opContent = "ene_terminal_attrSearch")
    public ZKResultMsg searchTerminal(String ids) {
        // Unlike searchGateway, this result is returned without translation.
        return eneGatewayService.searchTerminal(ids);
    }

    /**
     * 终端配对页面
     * @param ids
     */
    @RequiresPermissions("ene:gateway:pairTerminal")
    public ModelAndView opPairTerminal(String ids) {
        // The ids are placed on the request so the pairing view can read them.
        request.setAttribute("ids", ids);
        return new ModelAndView("ene/gateway/opPairTerminal");
    }

    @RequiresPermissions("ene:gateway:pairTerminal")
    @LogRequest(module = "ene_module", object = "ene_gateway"
            , opType = "ene_terminal_attrAdd", opContent = "ene_terminal_attrAdd")
    public ZKResultMsg pairTerminal(String id, String protocol) {

    	// Only the gateway id and protocol come from the page; the third argument is passed as
    	// null.
    	return I18nUtil.i18nMsg(eneGatewayService.pairTerminal(id, protocol, null));
    }

    /**
     * Handles a STOMP message sent to /eneGateway/searchGateway and sends its return value to
     * subscribers of /topic/eneGateway/searchGateway; the payload is a translated ZKResultMsg with
     * null data.
     */
    @MessageMapping("/eneGateway/searchGateway")
    @SendTo("/topic/eneGateway/searchGateway")
    public ZKResultMsg searchGatewayByWs() {
        return I18nUtil.i18nMsg(new ZKResultMsg(null));
    }
}
