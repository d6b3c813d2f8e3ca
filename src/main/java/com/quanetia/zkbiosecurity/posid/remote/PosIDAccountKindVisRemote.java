/*
 * Serves account-kind "Vis" records at one path using the same parameter-selected handlers as the
 * other maintenance endpoints. There is a page, a grid list, an edit view, save, delete and code
 * validation. Each grid, message or string result is returned in the response body.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindVisItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDAccountKindVis.do")
public interface PosIDAccountKindVisRemote
{
    @RequestMapping
    ModelAndView index();

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(PosIDAccountKindVisItem vo);

    /**
     * id is optional and arrives as null when missing.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(PosIDAccountKindVisItem item);

    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * code is bound from the same-named request parameter and may be null.
     */
    @ResponseBody
    @RequestMapping(params = "validCode")
    String validCode(String code);

    /**
     * Clients must send getAccountKindVisList to reach this handler, even though the Java method
     * is named getAccountKindList.
     */
    @ResponseBody
    @RequestMapping(params = "getAccountKindVisList")
    ZKResultMsg getAccountKindList();

}
