/*
 * Defines the video channel routes under /vidChannel.do: create, edit and delete, enable and
 * disable, name validation, lookups, previews and capture. Bulk actions take a required ids
 * string. validateName also makes name required. getDevByChannelId, getChannelIdByName,
 * checkChannel and getChannelInfo declare no parameters. getVidPreviewParam takes id and
 * externalid as unannotated, optional request parameters, so either may be null. capture reads a
 * value under the request key param and returns a map as the body.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * VidChannelRemote
 * 视频业务服务器通道管理接口
 * 
 */
@RequestMapping( "/vidChannel.do")
public interface VidChannelRemote {
	
	/**
	 * Renders the channel page for base-path requests that carry none of the other params keys.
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
	ZKResultMsg save( VidChannelItem item );

	/**
	 * 列表grid
	 */
	@RequestMapping( params = "list" )
	@ResponseBody
	DxGrid list( VidChannelItem condition );

	/**
	 * 删除
	 */
	@RequestMapping( params = "delete" )
	@ResponseBody
	ZKResultMsg delete( @RequestParam( "ids" ) String ids );

	/**
	 * 启用
	 */
	@RequestMapping( params = "enable" )
	@ResponseBody
	ZKResultMsg enable( @RequestParam( "ids" ) String ids );

	/**
	 * 禁用
	 */
	@RequestMapping( params = "disable" )
	@ResponseBody
	ZKResultMsg disable( @RequestParam( "ids" ) String ids );

	/**
	 * 通道名称验证
	 */
	@RequestMapping( params = "validateName" )
	@ResponseBody
	String validateName(@RequestParam( "name" ) String name);

	/**
	 * 根据通道id获取设备
	 */
	@RequestMapping( params = "getDevByChannelId" )
	@ResponseBody
	ZKResultMsg getDevByChannelId();

	/**
	 * 根据通道名称获取通道id
	 */
	@RequestMapping( params = "getChannelIdByName" )
	@ResponseBody
	ZKResultMsg getChannelIdByName();

	/**
	 * 通道查看校验
	 */
	@RequestMapping( params = "checkChannel" )
	@ResponseBody
	ZKResultMsg checkChannel();

	/**
	 * 视频预览
	 */
	@RequestMapping( params = "getVidPreview" )
	@ResponseBody
	ModelAndView getVidPreview();

	/**
	 * 获取视频预览地址参数
	 */
	@RequestMapping( params = "getVidPreviewParam" )
	@ResponseBody
	ZKResultMsg getVidPreviewParam( String id, String externalid );

	/**
	 * 根据实体id获取通道
	 */
	@RequestMapping( params = "getChannelByEntityId" )
	@ResponseBody
	ModelAndView getChannelByEntityId();

	/**
	 * 根据实体id获取IVS通道
	 */
	@RequestMapping( params = "getIVSChannelByEntityId" )
	@ResponseBody
	ModelAndView getIVSChannelByEntityId();

	/**
	 * 视频抓拍
	 */
	@RequestMapping( params = "capture" )
	@ResponseBody
	Map<String, Object> capture( @RequestParam( "param" ) Map<String, Object> map );


	/**
	 * 获取通道信息
	 */
	@RequestMapping( params = "getChannelInfo" )
	@ResponseBody
	Map<String,Object> getChannelInfo();

}
