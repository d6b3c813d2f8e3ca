/*
 * Spring MVC contract for visitor self-registration, whose QR code entry point renders a page;
 * other handlers render further pages or return ZKResultMsg bodies.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTempRegItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * No class-level mapping, so each path below is matched on its own rather than under a shared
 * prefix.
 */
public interface VisVisitorRegRemote {

    /**
     * 二维码跳转页面
     *
     * @return ModelAndView
     */
    @RequestMapping("/app/v1/visReg")
    ModelAndView beginReg();

    /**
     * 访客完成登记
     *
     * @param item VisTempRegItem
     * @return ZKResultMsg
     */
    @RequestMapping("tokenVisVisitorReg")
    @ResponseBody
    ZKResultMsg visVisitorReg(VisTempRegItem item);

    @RequestMapping("tokenVisVisitorBeginReg")
    ModelAndView regView();

    /**
     * The reservation object is bound from request fields, not from a JSON body.
     */
    @RequestMapping("tokenVisVisitorAfterHealth")
    ModelAndView afterHealth(VisReservationItem visReservation);

    @RequestMapping("tokenGetVisitedName")
    @ResponseBody
    ZKResultMsg getVisitedName(String visitedPin);

    @RequestMapping("tokenVisitorEndReg")
    ModelAndView endReg();
}
