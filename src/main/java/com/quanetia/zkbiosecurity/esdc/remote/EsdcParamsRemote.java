package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcParamsItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 参数设置 (邮件参数)
 */
@RequestMapping("/esdcParams.do")
public interface EsdcParamsRemote {

    /**
     * 获取参数设置界面
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 保存设置
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(EsdcParamsItem item);

    /**
     * 检测参数
     *
     * @return
     */
    @RequestMapping(params = "checkMailParam")
    @ResponseBody
    public ZKResultMsg checkMailParam();

    /**
     * 通过用户获取区域列表
     *
     * @return
     */
    @RequestMapping(params = "getAreasByUser")
    @ResponseBody
    public ZKResultMsg getAreasByUser();

}
