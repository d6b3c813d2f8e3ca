/*
 * Maps the /accAlarmTransaction.do endpoints for alarm transaction records: a page view, a
 * filtered grid listing, deletion by ids, clearing all records, and an export written straight to
 * the response.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAlarmTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accAlarmTransaction.do")
public interface AccAlarmTransactionRemote {

    @RequestMapping
    public ModelAndView index();


    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccAlarmTransactionItem item);

    /**
     * ids is required, so a delete request without it is rejected before the method runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Takes no parameters, unlike del, which is limited to the ids it is given.
     */
    @RequestMapping(params = "clearData")
    @ResponseBody
    public ZKResultMsg clearData();

    /**
     * Declares the same reflection exceptions as the alarm history export and returns nothing,
     * because output goes to the response.
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response)
            throws InvocationTargetException, IllegalAccessException;
}
