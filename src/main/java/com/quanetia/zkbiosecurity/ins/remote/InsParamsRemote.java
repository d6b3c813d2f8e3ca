package com.quanetia.zkbiosecurity.ins.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 
 * 改口通系统级参数设置 
 * <P> 
 */
@RequestMapping(value="/insParams.do")
public interface InsParamsRemote {

    /**
     *  访问页面路由
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 保存参数 
     */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(@RequestParam Map<String, String> entity);
	
	
	/**
	 *  页面初始化请求数据
	 */
	@RequestMapping(params = "getParams")
	@ResponseBody
	ZKResultMsg getParams();
	
}
