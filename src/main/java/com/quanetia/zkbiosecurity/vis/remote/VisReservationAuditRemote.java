package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationAuditItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 预约管理
 **/
@RequestMapping("/visReservationAudit.do")
public interface VisReservationAuditRemote {

    /**
     * 获取预约列表页面
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 获取预约列表
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody
    DxGrid list(VisReservationAuditItem item);

    /**
     * 审核通过
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "audit")
    public @ResponseBody
    ZKResultMsg audit(@RequestParam(value = "ids", required = false) String ids);

    /**
     * 审核拒绝
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "refuse")
    public @ResponseBody
    ZKResultMsg refuse(String ids);

    /**
     * 获取设备的预约记录
     *
     * @param deviceSn
     * @return
     */
    @RequestMapping(params = "getVisReservation")
    public @ResponseBody
    ZKResultMsg getVisReservation(@RequestParam("deviceSn") String deviceSn);

    /**
     * 到访预审核
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "visReservationAudit")
    public @ResponseBody
    ZKResultMsg visReservationAudit(VisReservationItem item);

    /**
     * 获取设备的预约离场记录
     *
     * @param deviceSn
     * @return
     */
    @RequestMapping(params = "getExitVisReservation")
    public @ResponseBody
    ZKResultMsg getExitVisReservation(@RequestParam("deviceSn") String deviceSn);

    /**
     * 获取设备的预约到访记录
     *
     * @param deviceSn
     * @return
     */
    @RequestMapping(params = "getSignInVisReservation")
    public @ResponseBody
    ZKResultMsg getSignInVisReservation(@RequestParam("deviceSn") String deviceSn);

    /**
     *判断预约离场是否符合条件
     *@param reservationItem
     * @return
     */
    @RequestMapping(params = "checkVisReservation")
    public @ResponseBody
    ZKResultMsg checkVisReservation(VisReservationItem reservationItem);

}
