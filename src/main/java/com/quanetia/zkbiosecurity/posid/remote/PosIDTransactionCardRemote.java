/*
 * Maps card records under /posIDTransactionCard.do. A bare request renders the page, edit renders
 * a form, save and list bind a PosIDTransactionCardItem, del takes an ids string, and export
 * writes its output directly to the servlet response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Title: PosIDTransactionCardRemote
 *          </p>
 * Description:消费卡
 *          </p>
 */
@RequestMapping("/posIDTransactionCard.do")
public interface PosIDTransactionCardRemote {
    @RequestMapping
    ModelAndView index();


    /**
     * id is optional and is null when the parameter is absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosIDTransactionCardItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDTransactionCardItem item);

    /**
     * ids is required, and without it Spring rejects the request before this method runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);


    /**
     * Returns void and takes a response argument, so no view is resolved and the method itself
     * fills the response.
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request,
                       HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

}
