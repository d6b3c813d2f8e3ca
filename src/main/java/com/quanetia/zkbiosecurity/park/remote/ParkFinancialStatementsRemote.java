/*
 * Declares the web contract for financial statements: index and edit views, save and list through
 * bound ParkFinancialStatementsItem fields, delete, and an export that writes straight to the
 * servlet response. Calls share one path and are picked by a selector parameter.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkFinancialStatementsItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Unlike the other delete calls here, delete reads a single required "id" parameter, not "ids".
 * export returns void and takes the raw response, so Spring treats the request as handled by the
 * method itself and resolves no view.
 */
@RequestMapping("/parkFinancialStatements.do")
public interface ParkFinancialStatementsRemote {
    /**
     * 首页
     * 
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 编辑
     * 
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存
     * 
     * @param parkFinancialStatementsItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(ParkFinancialStatementsItem parkFinancialStatementsItem);

    /**
     * 查看列表
     * 
     * @param parkFinancialStatementsItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ParkFinancialStatementsItem parkFinancialStatementsItem);

    /**
     * 删除
     * 
     * @param id
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("id") String id);

    /**
     * 导出
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
