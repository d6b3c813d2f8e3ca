/*
 * Declares the Spring MVC endpoints for daylight-saving time records under one .do path, with
 * lookups by time zone or record id. Requests are routed by the marker parameter they carry.
 * Methods returning ModelAndView render views. Those marked @ResponseBody write their ZKResultMsg,
 * DxGrid or boolean return value as the response body.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDSTimeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleDSTime.do")
public interface EleDSTimeRemote {

    /**
     * With no params condition this is the fallback for a bare request to the path. A
     * params-specific mapping takes priority whenever its marker parameter is present.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 新增、编辑夏令时
     * @param id  夏令时id
     * @return 展示夏令时页面
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存夏令时
     * @param dsTime 夏令时信息
     * @return 保存结果
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleDSTimeItem dsTime);

    /**
     * 分页查找夏令时信息
     * @param dsTime 夏令时信息
     * @return 夏令时信息
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleDSTimeItem dsTime);

    /**
     * 删除夏令时
     * @param ids 数据ID串
     * @return 删除结果
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

    /**
     * 查询所有夏令时
     * @return
     */
    @RequestMapping(params = "getDSTimeList")
    @ResponseBody
    ZKResultMsg getDSTimeList();

    /**
     * 验证名字不重复
     * @param name 名字
     * @return true:重复、false:不重复
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    boolean isExistName(@RequestParam(value = "name", required = false) String name);

    /**
     * 判断时区是否使用中
     * @param timeZone 时区id
     * @return
     */
    @RequestMapping(params = "hasDSTimeByTimeZone")
    @ResponseBody
    ZKResultMsg hasDSTimeByTimeZone(@RequestParam(value = "timeZone", required = false) String timeZone);

    /**
     * 获取夏令时下拉列表
     * @return
     */
    @RequestMapping(params = "getDSTimeSelectView")
    ModelAndView getDSTimeSelectView(@RequestParam(value = "timeZone", required = false) String timeZone,
                                     @RequestParam(value = "dsTime", required = false) String dsTime);

    /**
     * 根据时区inx获取夏令时列表
     * @return
     */
    @RequestMapping(params = "getDSTimeListByTimeZone")
    @ResponseBody
    ZKResultMsg getDSTimeListByTimeZone(@RequestParam(value = "timeZone", required = false) String timeZone);

    /**
     * 根据eleDsTimeId获取夏令时列表
     *
     * @param eleDSTimeId
     * @return
     */
    @RequestMapping(params = "getDSTimeByEleDSTimeId")
    @ResponseBody
    ZKResultMsg getDSTimeByEleDSTimeId(@RequestParam("eleDSTimeId") String eleDSTimeId);

}
