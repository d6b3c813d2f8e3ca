/*
 * Declares the web endpoints for error recovery items, all served from one URL, with Spring
 * choosing each handler by which request parameter is present. Index and edit return views, while
 * save, list and delete return response bodies as result messages or grid data.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDErrorRecoveryItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDErrorRecovery.do")
public interface PosIDErrorRecoveryRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * The id parameter is optional, so implementations receive null when it is absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) final String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(final PosIDErrorRecoveryItem posIDErrorRecoveryItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(final PosIDErrorRecoveryItem posIDErrorRecoveryItem);

    /**
     * Unlike edit, ids is required, so Spring rejects a request without it before reaching the
     * handler.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") final String ids);
}
