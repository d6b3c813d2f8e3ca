/*
 * Serves card print template data under "/visCardPrintTemplate.do" through two JSON actions and a
 * preview page, each keyed by a required templateId.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visCardPrintTemplate.do")
public interface VisCardPrintTemplateRemote {

    /**
     * visTranId is optional and arrives as null when absent, while a request without templateId is
     * rejected.
     */
    @RequestMapping(params = "getPicTemplate")
    @ResponseBody
    ZKResultMsg getPicTemplate(@RequestParam("templateId") String templateId, @RequestParam(value = "visTranId",required = false) String visTranId);

    @RequestMapping(params = "preview")
    ModelAndView preview(@RequestParam("templateId") String templateId);

    @RequestMapping(params = "getVisPrintTemplateData")
    @ResponseBody
    ZKResultMsg getVisPrintTemplateData(@RequestParam("templateId") String templateId);

}
