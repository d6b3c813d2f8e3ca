/*
 * Maps the black/white list operations onto /vmsBlackWhite.do, with each one chosen by which
 * selector parameter is present. Pages come back as a ModelAndView, while the @ResponseBody
 * methods write a ZKResultMsg, DxGrid or String into the response body. Membership calls name the
 * list by blackWhiteId and the persons by a single personIds string, which Spring passes in as it
 * was sent.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhitePersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteSelectPersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vmsBlackWhite.do")
public interface VmsBlackWhiteRemote {
	
	@RequestMapping
    ModelAndView index();

	/**
	 * id is optional, so the edit view is reached with or without an id and receives null when
	 * none is sent.
	 */
	@RequestMapping(params="edit")
    ModelAndView edit(@RequestParam(value="id", required=false) String id);
	
	@ResponseBody
	@RequestMapping(params="editPersonRemark")
	ModelAndView editPersonRemark(@RequestParam("blackWhiteId") String blackWhiteId, @RequestParam("personIds") String personIds);

	@ResponseBody
    @RequestMapping(params="save")
    ZKResultMsg save(VmsBlackWhiteItem item);
	
	/**
	 * The three unannotated String arguments are bound by parameter name and are null when absent,
	 * rather than causing the request to be refused.
	 */
	@ResponseBody
    @RequestMapping(params="saveRemark")
    ZKResultMsg saveRemark(String blackWhiteId, String personId, String remark);
	
	@ResponseBody
    @RequestMapping(params="getBlackOrWhite")
    ZKResultMsg getBlackOrWhite(String id);

	@ResponseBody
    @RequestMapping(params="list")
    DxGrid list(VmsBlackWhiteItem item);

	@ResponseBody
	@RequestMapping(params="del")
	ZKResultMsg del(String id);
	
	@ResponseBody
    @RequestMapping(params="selectPersonlist")
    DxGrid selectPersonlist(VmsBlackWhiteSelectPersonItem item);
	
	@ResponseBody
	@RequestMapping(params="addPerson")
	ZKResultMsg addPerson(@RequestParam("blackWhiteId") String blackWhiteId, @RequestParam("personIds") String personIds);
	
	@ResponseBody
	@RequestMapping(params="delPerson")
	ZKResultMsg delPerson(@RequestParam("blackWhiteId") String blackWhiteId, @RequestParam("personIds") String personIds);
	
	@ResponseBody
	@RequestMapping(params="personList")
    DxGrid personList(VmsBlackWhitePersonItem item);
	
	@ResponseBody
    @RequestMapping(params="valid")
    String valid(@RequestParam("name") String name);
	
	/**
	 * Nothing is returned, so the export has to be written through the given response object.
	 */
	@ResponseBody
	@RequestMapping(params="export")
	void export(HttpServletRequest request, HttpServletResponse response);
	
	@ResponseBody
	@RequestMapping(params="getPersonCount")
	ZKResultMsg getPersonCount(@RequestParam("blackWhiteId") String blackWhiteId);
	
	/**
	 * The ids parameter is required; a request without it is refused before the method runs.
	 */
	@ResponseBody
    @RequestMapping(params="BlackWhiteIsDelete")
    ZKResultMsg BlackWhiteIsDelete(@RequestParam("ids") String ids);
	
	/**
	 * Spring fills item from the request parameters and also hands the first value of every
	 * parameter in values, so the same fields reach the method twice; personPhoto may be missing
	 * and is then null.
	 */
	@ResponseBody
    @RequestMapping(params="manulAddPerson")
    ZKResultMsg manulAddPerson(VmsPersonItem item, @RequestParam Map<String,String> values, @RequestParam(value = "personPhoto",required = false)MultipartFile personPhoto);
	
	@ResponseBody
	@RequestMapping(params="getVidCaptureRealPath")
	ZKResultMsg getVidCaptureRealPath();
	
	@ResponseBody
	@RequestMapping(params="getVidCapture")
	void getVidCapture();
	
	@ResponseBody
	@RequestMapping(params="getAllCapture")
	ZKResultMsg getAllCapture(VmsBlackWhitePersonItem item);
	
	/**
	 * pin is optional, so the check can be called without it and then receives null.
	 */
	@ResponseBody
	@RequestMapping(params="isExist")
	ZKResultMsg isExist(@RequestParam(value = "pin", required = false) String pin);
	
	@ResponseBody
    @RequestMapping(params="groupIsExist")
    String groupIsExist(@RequestParam("name") String name);
}
