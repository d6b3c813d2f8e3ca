/*
 * Declares the endpoints under /ivsAnalyseFace.do for face analysis records: page and edit views,
 * save, grid list, delete, a per-person count, export, and clear. A params flag on the shared path
 * picks the handler; all except index, edit and export return their result in the response body.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsAnalyseFace.do")
public interface IvsAnalyseFaceRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IvsAnalyseFaceItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IvsAnalyseFaceItem item);

    /**
     * ids is required; a del request without it fails binding.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * personId binds by name without annotation, so it is optional and null when the request omits
     * it.
     */
    @RequestMapping(params = "getCountByPersonId")
    @ResponseBody
    ZKResultMsg getCountByPersonId(String personId);

    /**
     * Void with the raw response, so the handler writes the export directly; no filter item is
     * bound, so any criteria must come from the request itself.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request,HttpServletResponse response);

    /**
     * Takes no arguments, so nothing in the request narrows which data it applies to.
     */
    @RequestMapping(params = "clearData")
    @ResponseBody
    ZKResultMsg clearData();
}
