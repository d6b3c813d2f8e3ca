package com.quanetia.zkbiosecurity.ins.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.vo.InsPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 
 * 改口通人员管理
 * <P> 
 */
@RequestMapping(value="/insPerson.do")
public interface InsPersonRemote {

    /**
     *  访问页面路由
     */
    @RequestMapping
    ModelAndView index();

    /**
     *  访问编辑页面路由
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "personId",required = false)String personId);

    /**
     * 保存 
     */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(InsPersonItem entity);

    /**
     *  人员列表
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(InsPersonItem condition);
	
	/** 
     *  删除人员
     * <P> 
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids")String ids);
}
