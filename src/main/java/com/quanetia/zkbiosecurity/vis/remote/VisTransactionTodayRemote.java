package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Transaction Today
 *
 */
@RequestMapping("/visTransactionToday.do")
public interface VisTransactionTodayRemote {

    /**
     *
     * @return ModelAndView
     */
    @RequestMapping
    ModelAndView index();

    /**
     *
     * @param id id
     * @return ModelAndView
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     *
     * @param item VisTransactionItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisTransactionItem item);

    /**
     *
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);
    /**
     * Exports the list of transactions to the response.
     *
     * @param request a HttpServletRequest
     * @param response a HttpServletResponse
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);
}
