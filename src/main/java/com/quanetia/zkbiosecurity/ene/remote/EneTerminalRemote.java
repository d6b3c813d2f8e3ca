/*
 * Declares the terminal management endpoints under one path: page, grid, edit and save, area
 * assignment, enable and disable, remote open and close, sync, an air panel search, and two
 * separate delete actions. Several actions come in pairs, where an op-prefixed endpoint returns a
 * view and a second endpoint does the work and returns a result message.
 */
package com.quanetia.zkbiosecurity.ene.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.bean.EneAirPanelSearchItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 类描述：终端管理界面交互
 */
@RequestMapping("/eneTerminal.do")
public interface EneTerminalRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EneTerminalItem terminalItem);

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EneTerminalItem terminalItem);

    @RequestMapping(params = "editArea")
    ModelAndView editArea(@RequestParam(value = "ids", required = false) String ids);

    /**
     * Both parameters are required, so a request lacking either one is rejected before the method
     * runs.
     */
    @RequestMapping(params = "saveArea")
    @ResponseBody
    ZKResultMsg saveArea(@RequestParam(value = "terminalIds", required = true) String terminalIds, @RequestParam(value = "authAreaId", required = true) String authAreaId);

    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(@RequestParam(value = "ids", required = true) String ids);

    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(@RequestParam(value = "ids", required = true) String ids);

    /**
     * The confirm view needs both names and ids, while remoteOpen below takes only ids, so names
     * reach the view alone; the close pair follows the same split.
     */
    @RequestMapping(params = "opEneRemoteOpen")
    ModelAndView opEneRemoteOpen(@RequestParam(value = "names", required = true) String names,
                                        @RequestParam(value = "ids", required = true) String ids);

    @RequestMapping(params = "remoteOpen")
    @ResponseBody
    ZKResultMsg remoteOpen(@RequestParam(value = "ids", required = true) String ids);

    @RequestMapping(params = "opEneRemoteClose")
    ModelAndView opEneRemoteClose(@RequestParam(value = "names", required = true) String names,
                                         @RequestParam(value = "ids", required = true) String ids);

    @RequestMapping(params = "remoteClose")
    @ResponseBody
    ZKResultMsg remoteClose(@RequestParam(value = "ids", required = true) String ids);

    /**
     * The sync action takes no arguments, so a request carrying only the sync parameter runs it.
     */
    @RequestMapping(params = "sync")
    @ResponseBody
    ZKResultMsg sync();

    @RequestMapping(params = "opAirPanelSearch")
    @ResponseBody
    ModelAndView opAirPanelSearch(@RequestParam(value = "ids", required = true) String ids);

    /**
     * Binds the request parameters into the search item instead of named parameters, so none of
     * its fields is enforced as required at this layer.
     */
    @RequestMapping(params = "airPanelSearch")
    @ResponseBody
    ZKResultMsg airPanelSearch(EneAirPanelSearchItem airPanelSearchItem);

    /**
     * Both delete endpoints take the same required ids and differ only in their mapping, so the
     * caller selects one by the parameter name it sends.
     */
    @RequestMapping(params = "delWebTerminal")
    @ResponseBody
    ZKResultMsg delWebTerminal(@RequestParam(value = "ids", required = true) String ids);

    @RequestMapping(params = "delGatewayTerminal")
    @ResponseBody
    ZKResultMsg delGatewayTerminal(@RequestParam(value = "ids", required = true) String ids);
}
