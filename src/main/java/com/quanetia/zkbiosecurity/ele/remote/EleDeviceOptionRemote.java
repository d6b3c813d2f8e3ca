/*
 * Maps the page, edit, save, list and delete actions for device options on /eleDeviceOption.do,
 * each picked by a request parameter of its name, with EleDeviceOptionItem bound from request
 * fields.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceOptionItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleDeviceOption.do")
public interface EleDeviceOptionRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * id may be omitted and arrives null; del's ids, by contrast, is required.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleDeviceOptionItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleDeviceOptionItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);
}
