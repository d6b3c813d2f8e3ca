/*
 * Declares the event record endpoints under one path: a page view, a grid built from the bound
 * query item, and an export.
 */
package com.quanetia.zkbiosecurity.ene.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ene.vo.EneTransactionItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eneTransactionEvent.do")
public interface EneTransactionEventRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EneTransactionItem transactionItem);

    /**
     * Returns void and takes the raw request and response, so the handler writes the output
     * itself, and the declared reflection exceptions pass up to the framework.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request,
                HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
