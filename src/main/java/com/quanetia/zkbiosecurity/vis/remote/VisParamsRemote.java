/*
 * Declares the endpoints for visitor-module system parameters: the settings page, saving all
 * submitted parameters as a map, high-device parameters, cover-box state, company name, parking
 * channel settings, disabling the current PC, and privacy text. Apart from index and
 * editVisParkChannel, each handler writes its return value straight into the response body.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visParams.do")
public interface VisParamsRemote {

    /**
     * 获取编辑页
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 保存修改
     * @return
     */
    @RequestMapping(params="save")
    public @ResponseBody  ZKResultMsg save(@RequestParam Map<String, String> params);

    /**
     * 保存数据
     * @return
     */
    @RequestMapping(params = "setHighDevParam")
    public @ResponseBody
    ZKResultMsg setHighDevParam(@RequestParam Map<String, String> params);

    /**
     * 端口开启盖板
     * @return
     */
    @RequestMapping(params = "setOpenFloatBox")
    public @ResponseBody  ZKResultMsg setOpenFloatBox();

    /**
     * 验证是否开启盖板
     * @return
     */
    @RequestMapping(params = "isOpenFloatBox")
    public @ResponseBody  ZKResultMsg isOpenFloatBox();

    /**
     * 获取系统参数
     * @return
     */
    @RequestMapping(params = "getParams")
    public @ResponseBody  ZKResultMsg getParams();

    /**
     * 是否显示开盖自助入场
     * @return
     */
    @RequestMapping(params = "isShowOpenExit")
    public @ResponseBody  Boolean isShowOpenExit();
    /**
     * 禁用当前总务机PC
     * @return
     */
    @RequestMapping(params = "disableDevice")
    public @ResponseBody  ZKResultMsg disableDevice();

    /**
     * 获取公司名称
     * @return
     */
    @RequestMapping(params = "getVisCompanyName")
    public @ResponseBody ZKResultMsg getVisCompanyName();

    /**
     * 编辑车场通道
     * @return
     */
    @RequestMapping(params="editVisParkChannel")
    public ModelAndView editVisParkChannel();

    /**
     * 保存车场通道设置
     * @return
     */
    @RequestMapping(params="saveVisParkChannel")
    public @ResponseBody ZKResultMsg saveVisParkChannel();

    /**
     * Wraps its result in a ZKResultMsg, whereas getPrivacy returns a bare String. Both are
     * written to the body rather than resolved as a view.
     */
    @RequestMapping(params = "privacyContent")
    @ResponseBody
    ZKResultMsg privacyContent();

    @RequestMapping(params = "getPrivacy")

    @ResponseBody
    String getPrivacy();
}
