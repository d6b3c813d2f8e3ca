/*
 * Maps /patrolTransactionToday.do to a page view, a body-returning DxGrid list filtered by
 * PatrolTransactionTodayItem, and an export.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionTodayItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolTransactionToday.do")
public interface PatrolTransactionTodayRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolTransactionTodayItem condition);

    /**
     * The void export takes the raw request and response, so Spring renders no view and whatever
     * it writes to the response is the whole reply.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
