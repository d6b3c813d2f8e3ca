/*
 * Exposes one path, /sisTipStgAddPic.do, and Spring picks the handler by which request parameter
 * is present. With no matching parameter, the index view is used, and the edit parameter gives the
 * edit view. The save, list, del and loadStrategyPic parameters return response bodies. Item
 * fields are bound from request parameters.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sisTipStgAddPic.do")
public interface SisTipStgAddPicRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit();

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(SisTipPicItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(SisTipPicItem item);

    /**
     * Both stgId and ids must be present. The ids value arrives as one string rather than a list.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("stgId") String stgId, @RequestParam("ids") String ids);

    @RequestMapping(params = "loadStrategyPic")
    @ResponseBody
    ZKResultMsg loadStrategyPic(@RequestParam("id") String id);
}
