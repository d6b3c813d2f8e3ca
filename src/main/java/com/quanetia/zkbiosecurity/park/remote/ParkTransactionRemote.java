package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 进出场明细表Remote
 * 
 */
@RequestMapping("/parkTransaction.do")
public interface ParkTransactionRemote {
    /**
     * 
     * index主页
     * 
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 
     * 修改主页
     * 
     *
     * @param parkLeagues_id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String parkLeagues_id);

    /**
     * 
     * 进出场明细列表
     * 
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "list")
    public DxGrid list(ParkTransactionItem parkTransactionItem);

    /**
     * 进出场明细导出
     * 
     *
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * 
     * 通过交易id获取该车相关图片
     * 
     *
     * @param transactionId
     * @return
     */
    @RequestMapping(params = "getPhotoByTransactionId")
    @ResponseBody
    public ZKResultMsg getPhotoByTransactionId(@RequestParam("transactionId") String transactionId);


}
