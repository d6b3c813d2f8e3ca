/*
 * Declares the web endpoints for video intercom transaction records under one path, selected by
 * request parameter. It offers a page view, a grid listing, bulk clearing, a user-permission
 * query, a photo lookup, and an export that writes straight to the servlet response.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsVideoIntercomTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * vmsVideoIntercomTransaction
 *
 */
@RequestMapping("/vmsVideoIntercomTransaction.do")
public interface VmsVideoIntercomTransactionRemote {
        
        @RequestMapping
        ModelAndView index();

        /**
         * Request fields are bound onto the item by name before the grid is built.
         */
        @RequestMapping(params = "list")
        @ResponseBody
        DxGrid list(VmsVideoIntercomTransactionItem vmsVideoIntercomTransaction);

        /**
         * This takes no ids, unlike clearData for transactions, so the selector parameter alone
         * triggers it.
         */
        @RequestMapping(params = "clearData")
        @ResponseBody
        ZKResultMsg clearData();

    /**
     * 查询用户权限信息接口
     * @return ZKResultMsg ZKResultMsg
     */
    @RequestMapping(params = "getUserAuthInformation")
    @ResponseBody
    ZKResultMsg getUserAuthInformation();

    @RequestMapping(params = "getPhoto")
    @ResponseBody
    ZKResultMsg getVideoTalkPhoto(String transId);

    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
