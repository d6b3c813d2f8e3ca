/*
 * Declares the /sisLiquidTransaction.do endpoints for viewing, listing, deleting and exporting
 * records and for looking records up by sns. The page request and the list, del and export
 * operations share one path, chosen by query flags, while the sns lookup uses a sub-path. List
 * criteria arrive as a SisLiquidTransactionItem bound from request parameters.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisLiquidTransactionItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * index takes an optional sn that is null when absent, so the page can open either unfiltered or
 * for one sn. export returns void and receives the HttpServletResponse, so Spring resolves no view
 * and the implementation must write the file to the response itself. The reflection exceptions it
 * declares propagate to Spring's exception handling.
 */
@RequestMapping("/sisLiquidTransaction.do")
public interface SisLiquidTransactionRemote {
    
    /**
     * 主页面展示
     * @return
     */
    @RequestMapping
    public ModelAndView index(@RequestParam(value = "sn",required = false) String sn);
    
    /**
     * 列表数据
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(SisLiquidTransactionItem item);
    
    /**
     * 删除
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);
    
    /**
     * 导出excel
     * @param request
     * @param response
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request,HttpServletResponse response) 
            throws InvocationTargetException, IllegalAccessException;
    
    /**
     * 通过设备编号查询记录
     *
     * @param sns sns编号
     * @return 记录
     */
    @RequestMapping("/getLiquidTransactionBySns")
    @ResponseBody
    ZKResultMsg getLiquidTransactionBySns(@RequestParam("sns")String sns);

}
