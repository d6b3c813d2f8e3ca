/*
 * Maps the bio template page, edit form, save, grid list and delete onto "/visBioTemplate.do" and
 * picks the handler by request parameter name.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisBioTemplateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visBioTemplate.do")
public interface VisBioTemplateRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * "id" is optional, so the edit page is requested with a null id when none is sent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisBioTemplateItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisBioTemplateItem item);

    /**
     * Bound to the "del" parameter although the method is named delete.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
}
