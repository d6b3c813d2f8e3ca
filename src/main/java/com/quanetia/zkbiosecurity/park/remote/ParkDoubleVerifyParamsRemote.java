/*
 * Declares calls that save double-verification settings and settle records held for verification
 * at entry or exit. Each held record is either confirmed from a bound ParkCheckOutInfo or closed
 * as rejected. All calls share one path and are chosen by a selector parameter.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * save gathers every request parameter into a map keyed by name, keeping the first value of any
 * repeated name. The close calls bind their plain arguments through Spring's default handling of
 * simple types, and only the entry close also takes operatorName.
 */
@RequestMapping("/parkDoubleVerifyParams.do")
public interface ParkDoubleVerifyParamsRemote {

    /**
     * The bare mapping serves requests to this path that carry none of the selector parameters and
     * renders a view.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 保存
     * 
     * @param params
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String, String> params);

    /**
     * 入场待校验记录校验成功
     * 
     * @param parkCheckOutInfo
     * @return
     */
    @RequestMapping(params = "validationFailedInConfirm")
    @ResponseBody
    ZKResultMsg validationFailedInConfirm(ParkCheckOutInfo parkCheckOutInfo);

    /**
     * 出场待校验记录校验成功
     * 
     * @param parkCheckOutInfo
     * @return
     */
    @RequestMapping(params = "validationFailedOutConfirm")
    @ResponseBody
    ZKResultMsg validationFailedOutConfirm(ParkCheckOutInfo parkCheckOutInfo);

    /**
     * 出场拒绝校验
     * 
     * @return
     */
    @RequestMapping(params = "validationFailedOutClose")
    @ResponseBody
    ZKResultMsg validationFailedOutClose(boolean isEntrance, String plateNo, String recordId, String remark);

    /**
     * 入场拒绝校验
     * 
     * @return
     */
    @RequestMapping(params = "validationFailedInClose")
    @ResponseBody
    ZKResultMsg validationFailedInClose(boolean isEntrance, String plateNo, String recordId, String remark, String operatorName);
}
