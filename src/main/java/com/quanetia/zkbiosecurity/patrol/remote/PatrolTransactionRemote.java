/*
 * Declares transaction endpoints on /patrolTransaction.do. They are a page view, body-returning
 * save, a list filtered by PatrolTransactionItem, delete by ids, and an export that writes
 * straight to the response.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolTransaction.do")
public interface PatrolTransactionRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PatrolTransactionItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolTransactionItem condition);

    /**
     * ids is required; without it Spring rejects the delete call.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);
    
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);

}
