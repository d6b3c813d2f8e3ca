/*
 * Declares the linkage record endpoints under one path: a page view, a grid built from the bound
 * query item, and an export.
 */
package com.quanetia.zkbiosecurity.ene.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ene.vo.EneTransactionLinkageItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eneTransactionLinkage.do")
public interface EneTransactionLinkageRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EneTransactionLinkageItem transactionLinkageItem);

    /**
     * Has no return value and no response body mapping: the handler gets the raw request and
     * response to write the export itself, and may throw the declared reflection exceptions.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
