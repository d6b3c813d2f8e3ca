/*
 * Has two endpoints. index renders the print template page. saveLocalSetting receives every
 * request parameter as a map, including its own saveLocalSetting dispatch key, and writes a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visPrintTemplate.do")
public interface VisPrintTemplateRemote {

    /**
     * 进入打印模板页面 
     *
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 保存本地配置
     *
     * @return
     */
    @RequestMapping(params = "saveLocalSetting")
    public @ResponseBody ZKResultMsg saveLocalSetting(@RequestParam Map<String, String> params);

}
