/*
 * Personnel parameter endpoints under persParams.do: the settings page, saving and reading
 * parameters, and checks on a proposed pin length, pin letters and increment, stored cards and
 * card bit length, some of them against device support. Template and face server login and
 * connection tests are mapped here as well.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persParams.do")
public interface PersParamsRemote {

    /**
     * Every request parameter is collected into the map, so save receives whatever keys the form
     * sends, including the save action marker itself; the raw request is passed alongside.
     */
    @RequestMapping(params = {"save"})
    @ResponseBody
    public ZKResultMsg save(@RequestParam Map<String, String> params, HttpServletRequest httpServletRequest);

    /**
     * 获取所有的params
     *
     * @return
     */
    @RequestMapping(params = {"getParams"})
    @ResponseBody
    public ZKResultMsg getParams();

    /**
     * The parameter name pers.pinLen contains a dot, so the form field must use exactly that name;
     * being a primitive int, a missing or non-numeric value is rejected instead of reaching the
     * method.
     */
    @RequestMapping(params = "checkMaxPinLenth")
    @ResponseBody
    public String checkMaxPinLenth(@RequestParam("pers.pinLen") int pinLen);

    /**
     * Returns a result message, unlike the neighbouring checks that answer with a plain string.
     */
    @RequestMapping(params = "checkPinLetters")
    @ResponseBody
    public ZKResultMsg checkPinLetters(@RequestParam("pinSupportLetter") String pinSupportLetter);

    /**
     * The flag arrives as text, so no type conversion rejects unexpected values before the method
     * sees them.
     */
    @RequestMapping(params = "checkPinIncrement")
    @ResponseBody
    public String checkPinIncrement(@RequestParam("pinSupportIncrement") String pinSupportIncrement);

    /**
     * 判断是否存储卡，0：否，1：是
     *
     * @return
     */
    @RequestMapping(params = "checkIsExistCard")
    @ResponseBody
    public String checkIsExistCard();

    /**
     * 判断是否存储多张卡，0：否，1：是
     *
     * @return
     */
    @RequestMapping(params = "checkIsExistCards")
    @ResponseBody
    public String checkIsExistCards();

    /**
     * 判断考勤是否单点，1-单点，2-多点
     *
     * @return
     */
    @RequestMapping(params = "checkSingleAttSystem")
    @ResponseBody
    public String checkSingleAttSystem();

    /**
     * 参数设置页面
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 登录指纹模板服务器
     */
    @RequestMapping(params = {"loginTemplateServer"})
    @ResponseBody
    public ZKResultMsg loginTemplateServer();

    /**
     * 测试指纹模板服务器连接
     */
    @RequestMapping(params = {"testTemplateServerConnect"})
    @ResponseBody
    public ZKResultMsg testTemplateServerConnect();

    /**
     * 测试人脸模板服务器连接
     */
    @RequestMapping(params = {"testFaceServerConnect"})
    @ResponseBody
    public ZKResultMsg testFaceServerConnect();

    /**
     * 人员编号长度是否在设备支持的范围内
     */
    @RequestMapping(params = "checkPinLenWithDev")
    @ResponseBody
    public String checkPinLenWithDev(@RequestParam("pinLen") int pinLen);

    /**
     * 设备是否不支持多卡
     */
    @RequestMapping(params = "checkDevNoSupportMultiCard")
    @ResponseBody
    public String checkDevNoSupportMultiCard();

    /**
     * 卡号位数是否在设备支持的范围内
     */
    @RequestMapping(params = "checkMaxCardBit")
    @ResponseBody
    public ZKResultMsg checkMaxCardBit(@RequestParam("cardLen") int cardLen);
}
