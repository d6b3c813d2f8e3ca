/*
 * Declares the pavilio endpoints under /parkPavilio.do, each selected by its request parameter
 * key. They cover views, CRUD plus reset by ids, and uniqueness checks for name, ipAddress and
 * registrationCode that answer with a bare boolean. They also include avoption lookups, mode
 * checks and a tree.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkPavilio.do")
public interface ParkPavilioRemote {
	
	@RequestMapping()
	ModelAndView index();
	
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(ParkPavilioItem item);
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(ParkPavilioItem item);
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * reset takes the same required ids string as delete.
	 */
	@ResponseBody
	@RequestMapping(params = "reset")
	ZKResultMsg reset(@RequestParam("ids") String ids);
	
	@ResponseBody
	@RequestMapping(params = "getAllPavilio")
	ZKResultMsg getAllPavilio();
	
	@ResponseBody
	@RequestMapping(params = "isNotExist")
	boolean isNotExist(@RequestParam(value = "name", required = false)String name);
	
	@ResponseBody
    @RequestMapping(params = "isNotExistIP")
    boolean isNotExistIP(@RequestParam(value = "ipAddress", required = false)String ipAddress);
	
	@ResponseBody
    @RequestMapping(params = "isNotExistCode")
    boolean isNotExistCode(@RequestParam(value = "registrationCode", required = false)String registrationCode);
	
	/**
	 * pavilioId, editAvoption and otherAvoption are all optional, so null reaches the
	 * implementation for any that is absent.
	 */
	@ResponseBody
    @RequestMapping(params = "getAvoptionByEditAndOther")
    ZKResultMsg getAvoptionByEditAndOther(@RequestParam(value = "pavilioId", required = false) String pavilioId,
            @RequestParam(value = "editAvoption", required = false) String editAvoption, @RequestParam(value = "otherAvoption", required = false) String otherAvoption);
	
	/**
	 * Takes the same three optional parameters as getAvoptionByEditAndOther, under a separate key.
	 */
	@ResponseBody
    @RequestMapping(params = "getAvoptionByEditAndOtherAccModel")
    ZKResultMsg getAvoptionByEditAndOtherAccModel(@RequestParam(value = "pavilioId", required = false) String pavilioId,
            @RequestParam(value = "editAvoption", required = false) String editAvoption, @RequestParam(value = "otherAvoption", required = false) String otherAvoption);

	/**
	 * Takes no input, so the answer depends only on what the implementation reads on its own.
	 */
	@ResponseBody
    @RequestMapping(params = "checkShowLimitLineMode")
    ZKResultMsg checkShowLimitLineMode();
	
	@ResponseBody
    @RequestMapping(params = "checkNormallyOpen")
    ZKResultMsg checkNormallyOpen();
	
	@ResponseBody
    @RequestMapping(params = "getPavilioTree")
    TreeItem getPavilioTree();
	
	/**
	 * parkingAreaId is required, unlike the optional values in the existence checks.
	 */
	@ResponseBody
    @RequestMapping(params = "getAllPavilioByArea")
    ZKResultMsg getAllPavilioByArea(@RequestParam(value = "parkingAreaId") String parkingAreaId);
	
	@ResponseBody
    @RequestMapping(params = "isExistCSClient")
    ZKResultMsg isExistCSClient();
}
