package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectPsgReaderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 双向读头对应关系配置Remote
 */
@RequestMapping("/esdcPassback.do")
public interface EsdcPassbackRemote {

    /**
     * 构建双向读头对应关系配置页面框架
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 双向读头对应关系配置时，选择启用反潜的读头页面
     *
     * @return
     */
    @RequestMapping(params = "psgReaderPage")
    @ResponseBody
    public DxGrid psgReaderPage(EsdcPassbackConfigSelectPsgReaderItem item);

}
