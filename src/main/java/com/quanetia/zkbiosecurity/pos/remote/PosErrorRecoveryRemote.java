/*
 * Declares the error recovery endpoints under one path, each selected by a named request
 * parameter. index and edit render views, while save and list bind a PosErrorRecoveryItem from
 * request fields and return a ZKResultMsg or DxGrid body.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosErrorRecoveryItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posErrorRecovery.do")
public interface PosErrorRecoveryRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * A request without id still reaches edit, with id null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosErrorRecoveryItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosErrorRecoveryItem item);

    /**
     * ids is required, and Spring rejects a del request lacking it.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

}
