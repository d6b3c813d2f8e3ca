/*
 * Declares the web endpoints for base server records. All of them share one path, and Spring tells
 * them apart by which request parameter is present. The page methods return a ModelAndView to
 * render a view. The other methods write a ZKResultMsg or DxGrid into the response body.
 */
package com.quanetia.zkbiosecurity.intg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.intg.vo.IntgBaseServerDbSourceItem;
import com.quanetia.zkbiosecurity.intg.vo.IntgBaseServerItem;
import com.quanetia.zkbiosecurity.intg.vo.IntgBaseServerSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/intgBaseServer.do")
public interface IntgBaseServerRemote {

    /**
     * With no params condition this matches the bare path, and Spring prefers the more specific
     * mappings below whenever their parameter is present.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, so it arrives as null when the request omits it.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IntgBaseServerItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IntgBaseServerItem item);

    /**
     * ids is required by default, so a request without it is rejected before the method runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /*********************** 启用、停用 ************************/
    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(@RequestParam("ids") String ids);

    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(@RequestParam("ids") String ids);

    @RequestMapping(params = "listSelect")
    @ResponseBody
    DxGrid listSelect(IntgBaseServerSelectItem item);

    @RequestMapping(params = "dbTest")
    @ResponseBody
    ZKResultMsg dbTest(IntgBaseServerDbSourceItem item);


}
