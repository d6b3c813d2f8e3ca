/*
 * Groups device debugging calls under /vidDebug.do. Each call returns a ZKResultMsg body, except
 * index, which renders a page, and getChannelList, which returns select options. Most calls bind a
 * VidDeviceItem from request parameters. These cover login and logout, config, capture, recording
 * start and stop, reading and syncing device time, and disk and channel counts. The three linkage
 * notifications and getSysInfo take no arguments.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* @ClassName: VidDebugRemote 
* @Description: 视频设备调试接口定义
 */
@RequestMapping( "/vidDebug.do")
public interface VidDebugRemote {
	
	/**
	 * Fallback for requests to the base path that carry none of the listed params keys.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 登录
	 */
	@RequestMapping( params = "login" )
	@ResponseBody
	ZKResultMsg login(VidDeviceItem item);
	
	/**
	 * 登出
	 */
	@RequestMapping( params = "logout" )
	@ResponseBody
	ZKResultMsg logout(VidDeviceItem item);
	

	/**
	 * 联动抓拍通知
	 */
	@RequestMapping( params = "linkageCapture" )
	@ResponseBody
	ZKResultMsg linkageCapture();
	

	/**
	 * 联动录像通知
	 */
	@RequestMapping( params = "linkageRecord" )
	@ResponseBody
	ZKResultMsg linkageRecord();
	
	
	/**
	 * 联动弹出视频通知
	 */
	@RequestMapping( params = "linkagePopUpVideo" )
	@ResponseBody
	ZKResultMsg linkagePopUpVideo();
	

	/**
	 * 服务器首页配置信息
	 */
	@RequestMapping( params = "getConfig" )
	@ResponseBody
	ZKResultMsg getConfig(VidDeviceItem item);
	

	/**
	 * 设备的通道数
	 */
	@RequestMapping( params = "getChannelCount" )
	@ResponseBody
	ZKResultMsg getChannelCount(VidDeviceItem item);
	

	/**
	 * 视频抓拍
	 */
	@RequestMapping( params = "capture" )
	@ResponseBody
	ZKResultMsg capture(VidDeviceItem item);
	

	/**
	 * 开始录像
	 */
	@RequestMapping( params = "startRecord" )
	@ResponseBody
	ZKResultMsg startRecord(VidDeviceItem item);
	

	/**
	 * 结束录像
	 */
	@RequestMapping( params = "stopRecord" )
	@ResponseBody
	ZKResultMsg stopRecord(VidDeviceItem item);
	

	/**
	 * 视频服务器磁盘信息
	 */
	@RequestMapping( params = "getDiskNum" )
	@ResponseBody
	ZKResultMsg getDiskNum(VidDeviceItem item);
	
	/**
	 * 获取设备时间
	 */
	@RequestMapping( params = "getDevTime" )
	@ResponseBody
	ZKResultMsg getDevTime(VidDeviceItem item);
	
	/**
	 * 同步时间到设备
	 */
	@RequestMapping( params = "syncDevTime" )
	@ResponseBody
	ZKResultMsg syncDevTime(VidDeviceItem item);

	/**
	 * 服务器系统信息
	 */
	@RequestMapping( params = "getSysInfo" )
	@ResponseBody
	ZKResultMsg getSysInfo();

	/**
	 * Returns a list of SelectItem serialized straight into the body, rather than wrapped in a
	 * ZKResultMsg like the other data calls here.
	 */
	@RequestMapping( params = "getChannelList" )
	@ResponseBody
	List<SelectItem> getChannelList(VidDeviceItem item);

}
