/*
 * Maps the payment page and the save action for payment records under one URL, with the action
 * chosen by request parameter.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkPay.do")
public interface ParkPayRemote {

    @RequestMapping
    public ModelAndView index();

    /**
     * 保存缴费记录
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(@RequestParam Map<String, String> params);

}
