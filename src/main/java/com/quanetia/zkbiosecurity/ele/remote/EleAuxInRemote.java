/*
 * Maps /eleAuxIn.do actions for the page, editing, saving, listing, deleting and an existence
 * check, each selected by a request parameter of its name, with EleAuxInItem bound from request
 * fields.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleAuxInItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleAuxIn.do")
public interface EleAuxInRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleAuxInItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleAuxInItem item);

    /**
     * ids is required, so Spring rejects a request without it before del runs; edit's id may
     * instead be omitted and arrive null.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    @RequestMapping(params = "isExist")
    @ResponseBody
    boolean isExist(EleAuxInItem item);
}
