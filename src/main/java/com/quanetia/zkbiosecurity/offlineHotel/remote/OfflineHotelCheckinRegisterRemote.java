/*
 * Declares the check-in, renewal, room change, tour group and check-out endpoints under
 * /offlineHotelCheckinRegister.do, each picked by the presence of the request parameter named in
 * its params key. Several Java method names differ from their keys, so callers must send the key,
 * not the method name. Mappings without @ResponseBody return a ModelAndView to render. Inputs
 * arrive in three forms: bound beans, single @RequestParam values, or a Map holding every request
 * parameter. Many methods declare no parameters, so nothing is bound for them by Spring.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelCardInfoBean;
import com.quanetia.zkbiosecurity.offlineHotel.bean.RegisterInfoBeanOffline;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectGuestCardItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * description: OfflineHotelCheckinRegisterRemote.java
 * 
 */
@RequestMapping("/offlineHotelCheckinRegister.do")
public interface OfflineHotelCheckinRegisterRemote {

	/**
	 * Returns grid data and binds nothing from the request through its signature.
	 */
	@RequestMapping(params = "getHotelPersonalRenewalCard")
	@ResponseBody
	DxGrid getHotelPersonalRenewalCard();

	/**
	 * No parameters are declared, so no certificate type or number is bound here by Spring;
	 * getCheckinRegisterByMobile has the same empty signature.
	 */
	@RequestMapping(params = "getCheckinRegisterByCertTypeAndCertNo")
	@ResponseBody
	ZKResultMsg getCheckinRegisterByCertTypeAndCertNo();
	
	@RequestMapping(params = "getCheckinRegisterByMobile")
	@ResponseBody
	ZKResultMsg getCheckinRegisterByMobile();
	
	@RequestMapping(params = "getCardType")
	@ResponseBody
	ZKResultMsg getCardType();

	/**
	 * The key is offlineHotelCheckInRollBack while the method is hotelCheckInRollBack, and the
	 * other rollback mappings below follow the same pattern.
	 */
	@RequestMapping(params = "offlineHotelCheckInRollBack")
	@ResponseBody
	ZKResultMsg hotelCheckInRollBack();

	@RequestMapping(params = "offlineHotelCheckInClean")
	@ResponseBody
	void hotelCheckInClean();

	@RequestMapping(params = "offlineHotelTourCheckInRollBack")
	@ResponseBody
	ZKResultMsg hotelTourCheckInRollBack();

	@RequestMapping(params = "offlineHotelRenewalRollBack")
	@ResponseBody
	ZKResultMsg hotelRenewalRollBack();

	@RequestMapping(params = "offlineHotelChangeRollBack")
	@ResponseBody
	ZKResultMsg hotelChangeRollBack();

	@RequestMapping(params = "offlineHotelTourGroupRenewalCard")
	ModelAndView offlineHotelTourGroupRenewalCard();

	@RequestMapping(params = "saveHotelTourGroupExchange")
	@ResponseBody
	ZKResultMsg saveHotelTourGroupExchange(@RequestParam Map<String, String> infos);

	@RequestMapping(params = "offlineHotelTourGroupExchangeIssueCard")
	ModelAndView hotelTourGroupExchangeIssueCard();

	// -------------------------------HotelCheckOut-------------------------------------
	@RequestMapping(params = "offlineHotelCheckOutCardCancel")
	@ResponseBody
	ZKResultMsg hotelCheckOutCardCancel(@RequestParam("physicalNo") String physicalNo);

	/**
	 * Mapped by offlineHotelCancelRoom, takes no arguments, and returns a ZKResultMsg in the body.
	 */
	@RequestMapping(params = "offlineHotelCancelRoom")
	@ResponseBody
	ZKResultMsg hotelCancelRoom();
	
	// -------------------------------HotelCheckOutPrint-------------------------------------
	@RequestMapping(params = "editHotelTourGroupCheckOutPrint")
	ModelAndView editHotelTourGroupCheckOutPrint();

	// -------------------------------HotelTourGroupCheckOut-------------------------------------

	@RequestMapping(params = "editHotelTourGroupCheckOut")
	@ResponseBody
	ZKResultMsg editHotelTourGroupCheckOut(RegisterInfoBeanOffline registerInfo);

	@RequestMapping(params = "getHotelTourGroupCheckInInfo")
	ModelAndView getHotelTourGroupCheckInInfo();

	/**
	 * OfflineHotelCardInfoBean is filled from request parameters matching its property names.
	 */
	@RequestMapping(params = "saveHotelTourGroupCheckIn")
	@ResponseBody
	ZKResultMsg saveHotelTourGroupCheckIn(OfflineHotelCardInfoBean cardInfoBean);

	@RequestMapping(params = "offlineHotelPersonalCheckOutPrint")
	ModelAndView hotelPersonalCheckOutPrint();

	/**
	 * Despite its name, registerId holds all request parameters, including the selector key, not a
	 * single id; editHotelPersonalRenewal binds the same way.
	 */
	@RequestMapping(params = "editHotelIndividualExchange")
	@ResponseBody
	ZKResultMsg editHotelIndividualExchange(@RequestParam Map<String, String> registerId);

	@RequestMapping(params = "editHotelPersonalRenewal")
	@ResponseBody
	ZKResultMsg editHotelPersonalRenewal(@RequestParam Map<String, String> registerId);

	@RequestMapping(params = "renewalStayHandleCard")
	ModelAndView renewalStayHandleCard();

	@RequestMapping(params = "changeStayHandleCard")
	ModelAndView changeStayHandleCard();

	@RequestMapping(params = "getIndividualCheckinRegisterInfo")
	ModelAndView getIndividualCheckinRegisterInfo();

	/**
	 * The map binding here also includes the save key among its entries.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(@RequestParam Map<String, String> infos);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(OfflineHotelCheckinRegisterItem offlineHotelCheckinRegisterItem);

	/**
	 * Mapped by del but named delete in Java; ids is required.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * 验证住户相片
	 * 
	 * @param personPhoto
	 * @param PersonIdPhoto
	 * @return
	 */
	@RequestMapping(params = "validHotelPersonPhoto")
	@ResponseBody
	ZKResultMsg validHotelPersonPhoto(
			@RequestParam(value = "personPhoto", required = false) MultipartFile personPhoto,
			@RequestParam(value = "personIdPhoto", required = false) String PersonIdPhoto);

	/**
	 * 添加无卡登记
	 * 
	 * @param registerInfoBeanOffline
	 * @return
	 */
	@RequestMapping(params = "registerWithoutCard")
	@ResponseBody
	ZKResultMsg registerWithoutCard(RegisterInfoBeanOffline registerInfoBeanOffline);

	/**
	 * 根据ids获取登记列表
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "getRegisterById")
	@ResponseBody
	DxGrid getRegisterById(@RequestParam("registerIds") String ids);

	/**
	 * 获取遗失卡列表
	 * 
	 * @param offlineHotelSelectGuestCardItem
	 * @return
	 */
	@RequestMapping(params = "getSelectLoseCardList")
	@ResponseBody
	DxGrid getSelectLoseCardList(OfflineHotelSelectGuestCardItem offlineHotelSelectGuestCardItem);

	/**
	 * 团队续住
	 * 
	 * @param infos
	 * @return
	 */
	@RequestMapping(params = "teamContinueLive")
	@ResponseBody
	ZKResultMsg teamContinueLive(@RequestParam Map<String, String> infos);

	/**
	 * 团队续住取消
	 * 
	 * @return
	 */
	@RequestMapping(params = "offlineHotelTourGroupRenewalRollBack")
	@ResponseBody
	ZKResultMsg hotelTourGroupRenewalRollBack();

}
