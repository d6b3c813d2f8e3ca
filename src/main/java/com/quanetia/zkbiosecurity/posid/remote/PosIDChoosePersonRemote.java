/*
 * Declares the person chooser endpoints under one path: a page, an edit view with an optional id,
 * and a delete that needs ids.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDChoosePerson.do")
public interface PosIDChoosePersonRemote
{

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);


    /**
     * ids is required, so a request without it is rejected before the handler runs.
     */
    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg delete(@RequestParam("ids") String ids);

}
