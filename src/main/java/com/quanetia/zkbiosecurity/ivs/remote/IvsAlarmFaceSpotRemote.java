/*
 * Declares the Spring MVC endpoints under /ivsAlarmFaceSpot.do for IvsAlarmFaceSpotItem records: a
 * page view, an edit view, save, a grid list and delete. The request parameter named in each
 * params condition selects the handler, and @ResponseBody methods return data in the response body
 * instead of a view.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmFaceSpotItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsAlarmFaceSpot.do")
public interface IvsAlarmFaceSpotRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, so the handler receives null when the request carries no id parameter.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IvsAlarmFaceSpotItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IvsAlarmFaceSpotItem item);

    /**
     * ids is required, so a del request without it fails parameter binding before the handler
     * runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
}
