/*
 * Declares the /hotelCheckinRegister.do routes for check-in registration, renewal, exchange,
 * check-out and their rollbacks, all on one path and dispatched by action parameter. Many handlers
 * declare no arguments, so Spring binds nothing from the request for them. Others receive the
 * whole parameter set as a Map<String, String> or as a bound bean. Methods returning ModelAndView
 * render pages, while @ResponseBody methods return a ZKResultMsg, a DxGrid or nothing.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.bean.RegisterInfoBean;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCheckinRegisterItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/hotelCheckinRegister.do")
public interface HotelCheckinRegisterRemote
{
    /**
     * Declares no arguments yet answers with a DxGrid, so Spring binds no filtering input for this
     * route.
     */
    @RequestMapping(params = "getHotelPersonalRenewalCard")
    @ResponseBody
    DxGrid getHotelPersonalRenewalCard();
    
    @RequestMapping(params = "getCheckinRegisterByCertTypeAndCertNo")
    @ResponseBody
    ZKResultMsg getCheckinRegisterByCertTypeAndCertNo();
    
    @RequestMapping(params = "getCheckinRegisterByMobile")
    @ResponseBody
    ZKResultMsg getCheckinRegisterByMobile();
    
    @RequestMapping(params = "verifyCheckInCert")
    @ResponseBody
    ZKResultMsg verifyCheckInCert();
    
    @RequestMapping(params = "verifyCheckInPhone")
    @ResponseBody
    ZKResultMsg verifyCheckInPhone();
    
    @RequestMapping(params = "verifyCheckInEmail")
    @ResponseBody
    ZKResultMsg verifyCheckInEmail();
    
    @RequestMapping(params = "hotelCheckInRollBack")
    @ResponseBody
    void hotelCheckInRollBack();
    
    @RequestMapping(params = "hotelCheckInClean")
    @ResponseBody
    void hotelCheckInClean();
    
    @RequestMapping(params = "hotelTourCheckInRollBack")
    @ResponseBody
    void hotelTourCheckInRollBack();
    
    @RequestMapping(params = "hotelRenewalRollBack")
    @ResponseBody
    void hotelRenewalRollBack();
    
    @RequestMapping(params = "hotelChangeRollBack")
    @ResponseBody
    void hotelChangeRollBack();
    
	
	/**
	 * Renders a page without binding any request parameters.
	 */
	@RequestMapping(params="hotelTourGroupRenewalCard")
	ModelAndView hotelTourGroupRenewalCard();
	
	@RequestMapping(params="saveHotelTourGroupExchange")
	@ResponseBody
	ZKResultMsg saveHotelTourGroupExchange(@RequestParam Map<String,String> jsonMap);
	
	@RequestMapping(params="hotelTourGroupExchangeIssueCard")
	ModelAndView hotelTourGroupExchangeIssueCard();
	
	/**
	 * Like the other no-argument actions, it returns its answer as a ZKResultMsg body.
	 */
	@RequestMapping(params="hotelCheckOutCardCancel")
	@ResponseBody
	ZKResultMsg hotelCheckOutCardCancel();

	@RequestMapping(params="hotelCancelRoom")
	@ResponseBody
	ZKResultMsg hotelCancelRoom();
	
	/**
	 * 团队退房打印信息
	 */
	@RequestMapping(params = "editHotelTourGroupCheckOutPrint")
	ModelAndView editHotelTourGroupCheckOutPrint();
	
	/**
	 * 团队退房信息保存
	 */
	@RequestMapping(params = "editHotelTourGroupCheckOut")
	@ResponseBody
	ZKResultMsg editHotelTourGroupCheckOut(RegisterInfoBean registerInfo);
	
	/**
	 * 获取团队入住登记信息
	 */
	@RequestMapping(params = "getHotelTourGroupCheckInInfo")
	ModelAndView getHotelTourGroupCheckInInfo();
	
	/**
	 * 保存团队入住登记信息
	 */
	@RequestMapping(params = "saveHotelTourGroupCheckIn")
	@ResponseBody
	ZKResultMsg saveHotelTourGroupCheckIn(@RequestParam Map<String, String> registerMap);
	
	/**
	 * 普通散客退房打印信息
	 */
	@RequestMapping(params = "hotelPersonalCheckOutPrint")
	ModelAndView hotelPersonalCheckOutPrint();
	
	/**
	 * 个人散住客置换.
	 */
	@RequestMapping(params = "editHotelIndividualExchange")
	@ResponseBody
	ZKResultMsg editHotelIndividualExchange(@RequestParam Map<String, String> registerMap);
	
	/**
	 * 个人续住处理
	 */
	@RequestMapping(params = "editHotelPersonalRenewal")
	@ResponseBody
	ZKResultMsg editHotelPersonalRenewal(@RequestParam Map<String, String> registerMap);
	
	/**
	 * 个人续住处理
	 */
	@RequestMapping(params = "renewalStayHandleCard")
	ModelAndView renewalStayHandleCard();
	
	
	/**
	 * 个人散住客变更
	 */
	@RequestMapping(params="changeStayHandleCard")
	ModelAndView changeStayHandleCard();
	
	/**
	 * 个人入住登记录信息
	 */
	@RequestMapping(params = "getIndividualCheckinRegisterInfo")
	ModelAndView getIndividualCheckinRegisterInfo();
	
	/**
	 * personPhoto is an optional multipart upload and is null when absent. The Map gathers the
	 * text form fields, keeping the first value of any repeated name.
	 */
	@RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam(value = "personPhoto", required = false) MultipartFile personPhoto, @RequestParam Map<String, String> jsonMap);
	
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelCheckinRegisterItem item);
    
    /**
     * The Java name is delete, but the route is chosen by the del parameter, so clients must send
     * del.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * Both photo inputs are optional: one is an uploaded file and the other a plain string
     * parameter, and either may be null.
     */
    @RequestMapping(params = "validHotelPersonPhoto")
    @ResponseBody
    ZKResultMsg validHotelPersonPhoto(@RequestParam(value = "personPhoto", required = false) MultipartFile personPhoto, @RequestParam(value = "personIdPhoto", required = false) String personIdPhoto);

    /**
     * Data binding fills RegisterInfoBean from request parameters, the same binding used for the
     * tour group check-out save.
     */
    @RequestMapping(params = "registerWithoutCard")
    @ResponseBody
    ZKResultMsg registerWithoutCard(RegisterInfoBean registerInfo);
    
    /**
     * registerIds is a single required string; a request without it fails before the handler runs.
     */
    @RequestMapping(params = "getRegisterById")
    @ResponseBody
    DxGrid getRegisterById(@RequestParam("registerIds") String registerIds);
    
    /**
     * 团队续住处理
     */
    @RequestMapping(params = "teamContinueLive")
    @ResponseBody
    ZKResultMsg teamContinueLive(@RequestParam Map<String,String> registerMap);

    //团队续住回滚
    @RequestMapping(params = "hotelTourGroupRenewalRollBack")
    @ResponseBody
    void hotelTourGroupRenewalRollBack();
    
}
