/*
 * Declares the web endpoints for exit records, all under /parkRecordout.do. Spring picks the
 * handler by which request parameter is present, such as ?list or ?manualReleaseOut, and a request
 * with none of the listed parameters goes to index. Page methods return a ModelAndView, while
 * @ResponseBody methods return a ZKResultMsg or DxGrid that is written straight into the response
 * body. The two export methods return void and write through the HttpServletResponse they receive.
 * Most gate, charge and correction actions take a ParkCheckOutInfo that Spring fills from
 * same-named request parameters. Single values such as ids or license come from named parameters,
 * which Spring rejects as missing unless the annotation says required = false.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTicketRecordItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 出场记录Remote
 * 
 */
@RequestMapping("/parkRecordout.do")
public interface ParkRecordoutRemote {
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
     * 添加/修改主页
     * 
     *
     * @param parkLeagues_id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String parkLeagues_id);

    /**
     * 
     * 保存
     * 
     *
     * @param parkRecordoutItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ParkRecordoutItem parkRecordoutItem);

    /**
     * 
     * 出场记录列表
     * 
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "list")
    public DxGrid list(ParkRecordoutItem parkRecordoutItem);

    /**
     * 
     * 删除
     * 
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);


    /**
     * 
     * 通过出场记录id获取该车相关图片
     * 
     *
     * @param id
     * @param columnName
     * @return
     */
    @RequestMapping(params = "getPhotoByRecordoutId")
    @ResponseBody
    public ZKResultMsg getPhotoByRecordoutId(@RequestParam("recordoutId") String id,@RequestParam("columnName") String columnName);
    
    /**
     * 
     * 手动放行(出场)
     * 
     *
     * @param CheckOutInfo
     * @return
     */
    @RequestMapping(params = "manualReleaseOut")
    @ResponseBody
    public ZKResultMsg manualReleaseOut(ParkCheckOutInfo CheckOutInfo);
    
    /**
     * 
     * 确认收费（长期收费）
     * 
     *
     * @param CheckOutInfo
     * @return
     */
    @RequestMapping(params = "fixCheckoutConfirm")
    @ResponseBody
    public ZKResultMsg fixCheckoutConfirm(ParkCheckOutInfo CheckOutInfo);
    
    /**
     * 
     * 确认收费（临时）
     * 
     *
     * @param CheckOutInfo
     * @param ticketRecordItem
     * @return
     */
    @RequestMapping(params = "tempCheckoutConfirm")
    @ResponseBody
    public ZKResultMsg tempCheckoutConfirm(ParkCheckOutInfo CheckOutInfo,ParkTicketRecordItem ticketRecordItem);
    
    /**
     * 
     * 免费离场
     * 
     *
     * @param CheckOutInfo
     * @return
     */
    @RequestMapping(params = "tempCheckoutFree")
    @ResponseBody
    public ZKResultMsg tempCheckoutFree(ParkCheckOutInfo CheckOutInfo);
    
    /**
     * 获取关闸结果
     * @param parkingMeterId
     * @return
     */
    @RequestMapping(params = "checkoutClose")
    @ResponseBody
    public ZKResultMsg checkoutClose(@RequestParam(value = "parkingMeterId",required = false) String parkingMeterId);

    /**
     * 手动纠正
     * @param checkOutInfo
     * @return
     */
    @RequestMapping(params = "manualCorrect")
    @ResponseBody
    public ZKResultMsg manualCorrect(ParkCheckOutInfo checkOutInfo);
    
    /**
     * 手动纠正（车牌纠正收费）
     * @param checkOutInfo
     * @return
     */
    @RequestMapping(params = "licenseCorrection")
    @ResponseBody
    public ZKResultMsg licenseCorrection(ParkCheckOutInfo checkOutInfo);
    
    /**
     * 纠正（未匹配处理）
     * @param checkOutInfo
     * @return
     */
    @RequestMapping(params = "unMatch")
    @ResponseBody
    public ZKResultMsg unMatch(ParkCheckOutInfo checkOutInfo);
   
    /**
     * 纠正（未匹配处理收费）
     * @param checkOutInfo
     * @return
     */
    @RequestMapping(params = "unMatchCharge")
    @ResponseBody
    public ZKResultMsg unMatchCharge(ParkCheckOutInfo checkOutInfo);
    
    /**
     * 纠正（换车型收费）
     * @param checkOutInfo
     * @return
     */
    @RequestMapping(params = "changeCarTypeCharge")
    @ResponseBody
    public ZKResultMsg changeCarTypeCharge(ParkCheckOutInfo checkOutInfo);

    /**
     * 纠正（免费时长收费）
     * @param checkOutInfo
     * @param deductibleHours
     * @return
     */
    @RequestMapping(params = "freeMinutesCharge")
    @ResponseBody
    public ZKResultMsg freeMinutesCharge(ParkCheckOutInfo checkOutInfo,@RequestParam("deductibleHours") String deductibleHours);
    
    /**
     * 纠正（中心收费）
     * @param checkOutInfo
     * @return
     */
    @RequestMapping(params = "centerCharge")
    @ResponseBody
    public ZKResultMsg centerCharge(ParkCheckOutInfo checkOutInfo);
    
    /**
     * 从现场车中移除车的记录
     * @return
     */
    @RequestMapping(params = "RemoveOnSiteCar")
    @ResponseBody
    public ZKResultMsg removeOnSiteCar(@RequestParam("ids") String ids);
    
    /**
     * 异常出场首页
     * @return
     */
    @RequestMapping(params = "exceptionOutIndex")
    public ModelAndView exceptionOutIndex();
    
    /**
     * 异常出场车列表
     * @param parkRecordoutItem
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "exceptionOutList")
    public DxGrid exceptionOutList(ParkRecordoutItem parkRecordoutItem);
    
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * Counterpart of export for the abnormal-exit view served by exceptionOutIndex and
     * exceptionOutList, matched when the request carries an exportExceptionOut parameter. It
     * likewise returns nothing, so the exported data and headers go only through the response
     * argument. Query filters are taken from the raw request instead of being bound into a
     * ParkRecordoutItem, as exceptionOutList does, so any paging or filter parameters the grid
     * sends must be parsed here.
     */
    @RequestMapping(params = "exportExceptionOut")
    public void exportExceptionOut(HttpServletRequest request, HttpServletResponse response);

    /**
     * 查看信息
     * @param license
     * @param ipAddress
     * @param amountReceiveble
     * @return
     */
    @RequestMapping(params = "viewInfo")
    @ResponseBody
    public ZKResultMsg viewInfo(@RequestParam("license") String license,@RequestParam(value="ipAddress",required = false) String ipAddress,@RequestParam("amountReceiveble") String amountReceiveble);
    
    /**
     * 获取是否支付
     * @param license
     * @return
     */
    @RequestMapping(params = "whetherPay")
    @ResponseBody
    public ZKResultMsg whetherPay(@RequestParam("license") String license);
    
    /**
     * 通过通道开闸
     * @param checkOutInfo
     * @return
     */
    @RequestMapping(params = "openGateByChannelId")
    @ResponseBody
    public ZKResultMsg openGateByChannelId(ParkCheckOutInfo checkOutInfo);
    
    /**
     * 通过通道关闸
     * @param checkOutInfo
     * @return
     */
    @RequestMapping(params = "closeGateByChannelId")
    @ResponseBody
    public ZKResultMsg closeGateByChannelId(ParkCheckOutInfo checkOutInfo);

}
