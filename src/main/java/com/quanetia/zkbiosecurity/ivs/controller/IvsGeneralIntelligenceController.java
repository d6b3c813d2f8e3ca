/*
 * Exposes the comprehensive intelligence settings of video devices: general intelligence, sound
 * detection, motion and smart motion detection, occlusion detection and video loss. Each getter
 * and setter hands its argument straight to the injected service and returns that service's
 * ZKResultMsg unchanged, so any checking or device work happens there. The general, sound and
 * occlusion methods carry LogRequest annotations with a get or set operation type. The motion,
 * smart motion and video loss methods carry none.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.remote.IvsGeneralIntelligenceRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsGeneralIntelligenceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGeneralIntelligenceInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSoundDetectItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrMotionChannelConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrOcclusionChannelConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrVideoLostItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 综合智能
 *
 */
@Controller
public class IvsGeneralIntelligenceController extends BaseController implements IvsGeneralIntelligenceRemote {

	/**
	 * The single collaborator; every data method below delegates to it.
	 */
	@Autowired
	private IvsGeneralIntelligenceService generalIntelligenceService;


	@Override
	@RequiresPermissions("ivs:ext:ivsGeneralIntel")
	public ModelAndView index() {
		// The isClient parameter is copied unchanged for the page to read, and is null when the
		// request lacks it.
		request.setAttribute("isClient", request.getParameter("isClient"));
		return new ModelAndView("ivs/generalIntelligence/generalIntelligence");
	}

	@Override
	@LogRequest(module = "ivs_module", object = "ivs_generalIntelligence", opType = "ivs_log_opType_get", requestParams = "opContent", opContent = "ivs_log_opContent")
	public ZKResultMsg getGeneralIntelligence(IvsGeneralIntelligenceInfoItem requestBody) {
		// Read and write take the same item type; the setter below differs only in the service
		// call and its logged operation type.
		return generalIntelligenceService.getGeneralIntelligence(requestBody);
	}

	@Override
	@LogRequest(module = "ivs_module", object = "ivs_generalIntelligence", opType = "ivs_log_opType_set", requestParams = "opContent", opContent = "ivs_log_opContent")
	public ZKResultMsg setGeneralIntelligence(IvsGeneralIntelligenceInfoItem requestBody) {
		return generalIntelligenceService.setGeneralIntelligence(requestBody);
	}

	/**
	 * 获取声音检测设置
	 */
	@LogRequest(module = "ivs_module", object = "ivs_generalIntelligence", opType = "ivs_log_opType_get", requestParams = "opContent", opContent = "ivs_log_opContent")
	public ZKResultMsg getSoundDetect(IvsSoundDetectItem condition) {
		// Sound detection settings use their own item type but follow the same get and set
		// pattern, logged like the general settings.
		return generalIntelligenceService.getSoundDetect(condition);
	}

	/**
	 * 设置声音检测设置
	 */
	@LogRequest(module = "ivs_module", object = "ivs_generalIntelligence", opType = "ivs_log_opType_set", requestParams = "opContent", opContent = "ivs_log_opContent")
	public ZKResultMsg setSoundDetect(IvsSoundDetectItem condition) {
		return generalIntelligenceService.setSoundDetect(condition);
	}

	/**
	 * 查询移动侦测设置参数
	 * @param condition
	 * @return
	 */
	@Override
	public ZKResultMsg getZKNvrMotionDetect(IvsZKNvrMotionChannelConfigItem condition) {
		// Motion detection read and write carry no LogRequest, so these calls leave no operation
		// log entry from this controller.
		return generalIntelligenceService.getZKNvrMotionDetect(condition);
	}

	/**
	 * 获取ZKNVR智能移动侦测配置信息
	 * @param channelCode
	 * @param parentDeviceId
	 * @return
	 */
	@Override
	public ZKResultMsg getZKNvrSmartMotion(String channelCode, String parentDeviceId) {
		// Channel code and parent device id together select the channel whose smart motion
		// configuration is read.
		return generalIntelligenceService.getZKNvrSmartMotion(channelCode, parentDeviceId);
	}

	/**
	 * 移动侦测设置
	 * @param condition
	 * @return
	 */
	@Override
	public ZKResultMsg setZKNvrMotionDetect(IvsZKNvrMotionChannelConfigItem condition) {
		return generalIntelligenceService.setZKNvrMotionDetect(condition);
	}

	/**
	 * 智能移动侦测设置
	 * @param  smartMotionObject 智能移动侦测配置Json串
	 * @return
	 */
	@Override
	public ZKResultMsg setZKNvrSmartMotion(String smartMotionObject) {
		// The configuration arrives as a raw JSON string and is passed on without parsing here.
		return generalIntelligenceService.setZKNvrSmartMotion(smartMotionObject);
	}

	/**
	 * 遮挡侦测查询
	 * @param condition
	 * @return
	 */
	@LogRequest(module = "ivs_module", object = "ivs_generalIntelligence", opType = "ivs_log_opType_get", requestParams = "opContent", opContent = "ivs_log_opContent")
	public ZKResultMsg getZKNvrOcclusion(IvsZKNvrOcclusionChannelConfigItem condition) {
		// Occlusion reads and writes are logged with the same module, object and content keys as
		// the general settings.
		return generalIntelligenceService.getZKNvrOcclusion(condition);
	}

	/**
	 * 遮挡侦测设置
	 * @param condition
	 * @return
	 */
	@LogRequest(module = "ivs_module", object = "ivs_generalIntelligence", opType = "ivs_log_opType_set", requestParams = "opContent", opContent = "ivs_log_opContent")
	public ZKResultMsg setZKNvrOcclusion(IvsZKNvrOcclusionChannelConfigItem condition) {
		return generalIntelligenceService.setZKNvrOcclusion(condition);
	}

	@Override
	public ZKResultMsg getVideoLost(IvsZKNvrVideoLostItem condition){
		// Video loss settings are passed through without a LogRequest annotation, like the motion
		// methods.
		return generalIntelligenceService.getVideoLost(condition);
	}

	@Override
	public ZKResultMsg setVideoLost(IvsZKNvrVideoLostItem condition){
		return generalIntelligenceService.setVideoLost(condition);
	}
}
