/*
 * Drives decoder output to TV walls: the preview and playback pages, wall schemes, scheme stay
 * time, starting and stopping scheme polling, playback of recorded video, record search, and
 * output splicing and splitting. Most actions forward their arguments to VmsDecoderManagerService
 * or VmsDecoderService and return that service's ZKResultMsg directly. openRepaly and searchRecord
 * first parse a JSON parameter string and turn any failure into a ZKBusinessException. Opening the
 * playback page first closes every running decoder playback.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vms.remote.VmsDecoderManagerRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderManagerService;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderService;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;
import com.quanetia.zkbiosecurity.vms.service.VmsRecordService;
import com.quanetia.zkbiosecurity.vms.service.VmsUserService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderSchemeItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderSpiltItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsUserItem;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 解码器的管理模块
 */
@Controller
public class VmsDecoderManagerController extends BaseController implements VmsDecoderManagerRemote {

    @Autowired
    private VmsUserService vmsUserService;

    @Autowired
    private VmsParamsService vmsParamsService;
    
    @Autowired
	private VmsDecoderManagerService vmsDecoderManagerService;
    
    @Autowired
	private VmsDecoderService vmsDecoderService;

    @Autowired
    private VmsRecordService vmsRecordService;
    
    /**
     * 跳转到解码器资源预览和回放界面
     **/
	@Override
    public ModelAndView index() {
    	return new ModelAndView("vms/decodermanager/vmsDecoderManager");
	}

    /**
     * 跳转到预览页面
     **/
	@Override
    public ModelAndView vmsDecoderPreviewPlay() {
        // The preview page receives the VMS parameter map. It also receives, as request attribute
        // activeXPwd, the login password of the user named "admin".
        Map<String, String> vmsParams = vmsParamsService.getVmsParams();
        VmsUserItem vmsUserItem = vmsUserService.getByUserName("admin");
        request.setAttribute("activeXPwd", vmsUserItem.getLoginPwd());
        request.setAttribute("vmsParams", vmsParams);
        return new ModelAndView("vms/decodermanager/vmsDecoderPlay");
    }

    /**
     * 电视墙设置方案
     */
	@Override
	@LogRequest(module = "vms_module", object = "vms_decoder_preview_set", opType = "common_adf_save", opContent = "vms_tv_wall_wall_name", requestParams = { "tvWallName", "schemeName" })
	public ZKResultMsg setDecoderPlan(String tvWallName, String plan, String schemeName, String staySecond) {
		return vmsDecoderManagerService.setDecoderPlan(tvWallName, plan, schemeName, staySecond);
	}

	/**
     * 电视墙删除方案
     */
	@Override
	@LogRequest(module = "vms_module", object = "vms_decoder_preview_set", opType = "common_op_del", opContent = "vms_tv_wall_wall_name", requestParams = { "tvWallName", "planName" })
	public ZKResultMsg delDecoderPlan(String tvWallName, String planName) {
		return vmsDecoderManagerService.delDecoderPlan(tvWallName, planName);
	}

	/**
     * 设置轮询方案停留时间
     */
	@Override
	@LogRequest(module = "vms_module", object = "vms_decoder_preview_set", opType = "vms_decoder_plan_set", opContent = "vms_tv_wall_wall_name", requestParams = { "wallName", "planName" })
	public ZKResultMsg setDecoderSchemeStaySecond(String stayTime, String wallName, String planName) {
		// The service takes planName, wallName and stayTime in that order, which differs from this
		// method's parameter order.
		return vmsDecoderService.setDecoderSchemeStaySecond(planName, wallName, stayTime);
	}

	/**
     * 获取方案的数据
     * @description 获取方案的数据
     */
	@Override
	public VmsDecoderSchemeItem getDecoderPlanDetail(String tvWallName, String planName) {
		return vmsDecoderManagerService.getDecoderPlanDetail(tvWallName, planName);
	}
	   

	/**
	* 跳转到解码器回放页面
	*
	*/
	@Override
	public ModelAndView playBack() {
		//进入解码器回放界面的时候自动关闭之前所有的解码器回放
		vmsDecoderService.autoCloseRepaly();
		// The close-all call above runs before the view is returned, so the playback page opens
		// with no earlier decoder playback still running.
		return new ModelAndView("vms/decodermanager/vmsDecoderPlayback");
	}
	
	
	/**
     * 解码器回放开启录像回放
     * @description 开启录像回放
     */
	@Override
	public ZKResultMsg openRepaly(String tvName, String params) {
		// params must be a JSON object string, which fastjson parses. Any exception, from parsing
		// or from getReplayDecoder, is printed and logged, then replaced by a ZKBusinessException
		// carrying the localized "common_op_failed" text, so callers never see the original
		// exception type.
		ZKResultMsg resultMsg = new ZKResultMsg();
		try {
			resultMsg = vmsDecoderService.getReplayDecoder(tvName, JSONObject.parseObject(params));   
		} catch (Exception e) {
			e.printStackTrace();
			log.info("openRepaly exception" + e);
			throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
		}
		return I18nUtil.i18nMsg(resultMsg);
	}
	
	/**
     * 解码器回放关闭录像回放
     */
	@Override
	public ZKResultMsg closeRepaly(String tvName) {
		return vmsDecoderService.closeReplayDecoder(tvName);
	}
	
	/**
     * 回放控制
     */
	@Override
    public ZKResultMsg controlReplay(String tvName, int replayCmdType, String param) {
        // replayCmdType and param pass through unchanged, and replayDecoderControl decides what
        // they mean.
        return vmsDecoderService.replayDecoderControl(tvName, replayCmdType, param);
    }
	   
    
    /**
	* 查询记录
	*/
	@Override
	public ZKResultMsg searchRecord(String params) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		try {
			// The service's search result becomes the data of a fresh message. Parse and search
			// failures are handled the same way as in openRepaly.
			resultMsg.setData(vmsRecordService.searchRecord(JSONObject.parseObject(params)));
		} catch (Exception e) {
			e.printStackTrace();
			log.info("searchRecord exception" + e);
			throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

    /**
     * 解码器预览轮循执行
     */
	@Override
	@LogRequest(module = "vms_module", object = "vms_decoder_preview_play", opType = "vms_decoder_plan_start", opContent = "vms_tv_wall_wall_name", requestParams = "wallName")
	public ZKResultMsg schemePoll(String wallName, String isStop) {
		// schemePoll and stopSchemePoll call the same service method, and isStop decides between
		// starting and stopping. The two handlers differ only in the operation type they log.
		return vmsDecoderService.setDecoderSchemePoll(wallName, isStop);
	}

    /**
     * 停止预览轮询
     */
	@Override
	@LogRequest(module = "vms_module", object = "vms_decoder_preview_play", opType = "vms_decoder_plan_stop_cycle", opContent = "vms_tv_wall_wall_name", requestParams = "wallName")
	public ZKResultMsg stopSchemePoll(String wallName, String isStop) {
		return vmsDecoderService.setDecoderSchemePoll(wallName, isStop);
	}
	
	 /**
	 * 解码器回放开启拼接或者关闭拼接
	 */
	@Override
	public ZKResultMsg spliceReplayDecoder(String decoderSerial, int outPutNo, int isSplice) {
	 // The serial, output number and isSplice flag are forwarded to the service unchanged.
	 return vmsDecoderService.spliceReplayDecoder(decoderSerial, outPutNo, isSplice);
	}
	 
	 /**
		* 分割
		*/
	@Override
	public ZKResultMsg spiltDecoder(VmsDecoderSpiltItem item, Integer splitNum) {
	 // splitNum is an Integer and is forwarded as it is, so a missing value reaches the service as
	 // null.
	 return vmsDecoderService.spiltDecoder(item, splitNum);
	}
	
	/**
	 * 自动关闭所有解码器回放
	 */
	@Override
	public ZKResultMsg autoCloseRepaly() {
		// Runs the same close-all call that playBack makes, as an action of its own, and returns
		// the service's message.
		return vmsDecoderService.autoCloseRepaly();
	}

}
