/*
 * Card-print endpoints under persCardPrintTemplate.do that return the data a print template needs
 * for one person, a picture template for a given template and person, and the switch that decides
 * whether card printing is shown.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("persCardPrintTemplate.do")
public interface PersCardPrintTemplateRemote {
    /**
     * 获取人员模板数据，人员信息、系统参数、其他参数
     * @param personId
     * @return
     */
    @RequestMapping(params = "getPersonData")
    @ResponseBody
    public ZKResultMsg getPersonData(@RequestParam("personId") String personId);

    /**
     * Both ids are required parameters, so a request missing either is rejected before the method
     * runs.
     */
    @RequestMapping(params = "getPicTemplate")
    @ResponseBody
    public ZKResultMsg getPicTemplate( @RequestParam("templateId") String templateId, @RequestParam("personId") String personId);

    /**
     * 获取系统开关
     * @return
     */
    @RequestMapping(params = "isShowCardPrint")
    @ResponseBody
    public Boolean isShowCardPrint();
}
