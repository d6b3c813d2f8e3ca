/*
 * Maps decoder and video-wall control onto /vmsDecoderManager.do, with each operation chosen by
 * which selector parameter is present. Plans are addressed by a wall name plus a plan or scheme
 * name, and replay calls by tvName. Most parameters are required Strings; the int parameters are
 * converted by Spring, and the request is rejected when they are not numeric.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderSchemeItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderSpiltItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vmsDecoderManager.do")
public interface VmsDecoderManagerRemote {
	
	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "vmsDecoderPreviewPlay")
	ModelAndView vmsDecoderPreviewPlay();

	@ResponseBody
	@RequestMapping(params = "setDecoderPlan")
	ZKResultMsg setDecoderPlan(
								@RequestParam("tvWallName") String tvWallName, 
								@RequestParam("plan") String plan, 
								@RequestParam("schemeName") String schemeName, 
								@RequestParam("staySecond") String staySecond);

	@ResponseBody
	@RequestMapping(params = "delDecoderPlan")
	ZKResultMsg delDecoderPlan(
								@RequestParam("tvWallName") String tvWallName, 
								@RequestParam("planName") String planName);

	/**
	 * This takes stayTime and wallName rather than the staySecond and tvWallName used by
	 * setDecoderPlan, so the request must use exactly these names.
	 */
	@ResponseBody
	@RequestMapping(params = "setDecoderSchemeStaySecond")
	ZKResultMsg setDecoderSchemeStaySecond(
								@RequestParam("stayTime") String stayTime, 
								@RequestParam("wallName") String wallName,
								@RequestParam("planName") String planName);

	/**
	 * Returns the scheme item itself rather than a ZKResultMsg, so that object is serialized
	 * directly into the body.
	 */
	@ResponseBody
	@RequestMapping(params = "getDecoderPlanDetail")
	VmsDecoderSchemeItem getDecoderPlanDetail(
								@RequestParam("tvWallName") String tvWallName, 
								@RequestParam("planName") String planName);

	@RequestMapping(params = "playBack")
	ModelAndView playBack();

	/**
	 * The selector is the literal openRepaly, and the client must send it spelled this way;
	 * closeRepaly and autoCloseRepaly follow the same spelling.
	 */
	@ResponseBody
	@RequestMapping(params = "openRepaly")
	ZKResultMsg openRepaly(@RequestParam("tvName") String tvName, @RequestParam("params") String params);

	@ResponseBody
	@RequestMapping(params = "closeRepaly")
	ZKResultMsg closeRepaly(@RequestParam("tvName") String tvName);

	@ResponseBody
	@RequestMapping(params = "controlReplay")
	ZKResultMsg controlReplay(@RequestParam("tvName") String tvName, @RequestParam("replayCmdType") int replayCmdType, @RequestParam("param") String param);

	/**
	 * condition is unannotated, so it is bound by name and is null when absent.
	 */
	@ResponseBody
	@RequestMapping(params = "searchRecord")
	ZKResultMsg searchRecord(String condition);

	@ResponseBody
	@RequestMapping(params = "schemePoll")
	ZKResultMsg schemePoll(String schemeName, String tvWallName);

	@ResponseBody
	@RequestMapping(params = "stopSchemePoll")
	ZKResultMsg stopSchemePoll(String schemeName, String tvWallName);

	/**
	 * The selector is spliceScreen rather than the method name, and outPutNo and isSplice are
	 * required ints.
	 */
	@ResponseBody
	@RequestMapping(params = "spliceScreen")
	ZKResultMsg spliceReplayDecoder(@RequestParam("decoderSerial") String decoderSerial,
			 			 @RequestParam("outPutNo") int outPutNo,
			 			 @RequestParam("isSplice") int isSplice);
	
	/**
	 * item is filled from the request parameters, and splitNum is null when the request omits it.
	 */
	@ResponseBody
	@RequestMapping(params = "spiltDecoder")
	ZKResultMsg spiltDecoder(VmsDecoderSpiltItem item, @RequestParam(value="splitNum",required = false) Integer splitNum);
	
	@ResponseBody
	@RequestMapping(params = "autoCloseRepaly")
	ZKResultMsg autoCloseRepaly();
}
