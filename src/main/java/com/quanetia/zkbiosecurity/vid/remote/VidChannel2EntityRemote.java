/*
 * Maps the screens and data calls that link video channels to other entities under
 * /vidChannel2Entity.do. The same item type serves as the saved record in save and as the filter
 * in list. Deletion uses the params key delete here, not del, and bindOrUnbindChannel takes no
 * bound arguments.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidChannel2EntityItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* @ClassName: VidChannel2EntityRemote 
* @Description: 视频服务通道关联现场和门禁管理
 */
@RequestMapping( "/vidChannel2Entity.do")
public interface VidChannel2EntityRemote {
	
	/**
	 * Default page for the base path when no params key matches.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 编辑界面跳转
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id",required = false) String id);

	/**
	 * 保存详情
	 */
	@RequestMapping( params = "save" )
	@ResponseBody
	ZKResultMsg save( VidChannel2EntityItem item );

	/**
	 * 列表grid
	 */
	@RequestMapping( params = "list" )
	@ResponseBody
	DxGrid list( VidChannel2EntityItem condition );

	/**
	 * 删除
	 */
	@RequestMapping( params = "delete" )
	@ResponseBody
	ZKResultMsg delete( @RequestParam( "ids" ) String ids );

	/**
	 * 绑定或解绑通道
	 */
	@RequestMapping( params = "bindOrUnbindChannel" )
	@ResponseBody
	ZKResultMsg bindOrUnbindChannel();

}
