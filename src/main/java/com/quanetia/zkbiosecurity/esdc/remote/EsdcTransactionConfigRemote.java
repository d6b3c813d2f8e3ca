/*
 * Declares routes for transaction configuration under /esdcTransactionConfig.do, with the handler
 * selected by request parameter name. There are two page endpoints, a deletion endpoint and three
 * lookups that wrap their data in ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/esdcTransactionConfig.do")
public interface EsdcTransactionConfigRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    /**
     * Callers must send getTransactionList, since routing follows the params value rather than the
     * Java method name. Because type is a primitive int, it cannot be null, so the request has to
     * supply a numeric value.
     */
    @RequestMapping(params = "getTransactionList")
    @ResponseBody
    public ZKResultMsg getTransactionConfigList(int type);

    @RequestMapping(params = "getTransactionById")
    @ResponseBody
    public ZKResultMsg getTransactionById(String id);

    @RequestMapping(params = "getTransaction")
    @ResponseBody
    public ZKResultMsg getTransaction();
}
