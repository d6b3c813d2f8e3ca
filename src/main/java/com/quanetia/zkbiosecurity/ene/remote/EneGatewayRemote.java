/*
 * Declares the gateway management endpoints under one path, each chosen by the request parameter
 * present. They cover page and edit views, listing and saving gateways, and uniqueness checks for
 * name, alias and IP address. They also cover discovery actions that search for gateways, then
 * search for and pair terminals. Endpoints marked as response bodies return grid rows, result
 * messages or bare booleans instead of a view.
 */
package com.quanetia.zkbiosecurity.ene.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 功能描述：设备管理统一通道网关业务处理接口
 */
@RequestMapping("/eneGateway.do")
public interface EneGatewayRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * Besides binding the form into the item, Spring also passes every request parameter in the
     * map, so fields that the item lacks still reach the save logic.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EneGatewayItem item, @RequestParam Map<String, String> params);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EneGatewayItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * Each of the three checks takes one required value and returns a bare boolean as the body.
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    boolean isExistName(@RequestParam("name") String name);

    @RequestMapping(params = "isExistAlias")
    @ResponseBody
    boolean isExistAlias(@RequestParam("alias") String alias);

    @RequestMapping(params = "isExistIpAddress")
    @ResponseBody
    boolean isExistIpAddress(@RequestParam("ipAddress") String ipAddress);

    @RequestMapping(params = "getSearchGateway")
    @ResponseBody
    ModelAndView getSearchGateway();

    @RequestMapping(params = "searchGateway")
    @ResponseBody
    ZKResultMsg searchGateway();

    @RequestMapping(params = "searchTerminal")
    @ResponseBody
    ZKResultMsg searchTerminal(@RequestParam("ids") String ids);

    @RequestMapping(params = "opPairTerminal")
    @ResponseBody
    ModelAndView opPairTerminal(@RequestParam("ids") String ids);

    @RequestMapping(params = "pairTerminal")
    @ResponseBody
    ZKResultMsg pairTerminal(@RequestParam("id") String id,@RequestParam("protocol") String protocol);
}
