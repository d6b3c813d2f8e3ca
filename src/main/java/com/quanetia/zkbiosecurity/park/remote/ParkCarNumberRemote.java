/*
 * Declares the endpoints for parking vehicle records under one path, each chosen by the request
 * parameter present, with the bare path serving the page. Form-bound items carry save and list
 * input, several lookups take optional person, vehicle or card values, and export, import and bind
 * calls cover file transfer and linking. ModelAndView handlers render a view, ResponseBody
 * handlers return their value as the body, and the void exports are given the raw servlet response
 * to write into.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberSelectItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* 停车场车辆信息Remote类</br>
 */
@RequestMapping("/parkCarNumber.do")
public interface ParkCarNumberRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = { "edit" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * The item has no annotation, so Spring fills its fields from request parameters whose names
	 * match.
	 */
	@RequestMapping(params = { "save" })
	@ResponseBody
	public ZKResultMsg save(ParkCarNumberItem carNumberItem);

	@RequestMapping(params = { "list" })
	@ResponseBody
	public DxGrid list(ParkCarNumberItem carNumberItem);

	@RequestMapping(params = { "del" })
	@ResponseBody
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	/**  
	 * @Title: getByPersPersonIdAndEditId（新增时获取最大排序号，编辑时根据人员id以及车辆id获取） 
	 * @param @param persPersonId
	 * @param @param carNumberId
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = { "getByPersPersonIdAndEditId" })
	@ResponseBody
	public ZKResultMsg getByPersPersonIdAndEditId(@RequestParam(value = "persPersonId", required = false) String persPersonId,
													@RequestParam(value = "carNumberId", required = false) String carNumberId);
	
	/**
	 * carNumber is optional, so a request without it reaches the check as null, and the boolean
	 * result is written as the body.
	 */
	@RequestMapping(params={"isNotExist"})
	@ResponseBody
	public boolean isNotExist(@RequestParam(value = "carNumber", required = false) String carNumber);
	
	/**
	 * Both values are optional and may arrive as null. The check differs from isNotExist in that
	 * it also receives a person id.
	 */
	@RequestMapping(params={"carNumberExistValid"})
	@ResponseBody
	public boolean carNumberExistValid(@RequestParam(value = "carNumber", required = false) String carNumber,
            								@RequestParam(value = "persPersonId", required = false) String persPersonId);
	
	/**
	 * 
	 * getSelectList(车辆多选使用)
	 * @param carNumberSelectItem
	 * @return
	 */
	@RequestMapping(params = { "getSelectList" })
	@ResponseBody
	public DxGrid getSelectList(ParkCarNumberSelectItem carNumberSelectItem);

	/**
	 * It takes the same parameter names as getByPersPersonIdAndEditId but is mapped to a different
	 * request flag, so the two are separate handlers.
	 */
	@RequestMapping(params = { "getByPersonIdAndEditId" })
	@ResponseBody
	public ZKResultMsg getByPersonIdAndEditId(@RequestParam(value = "persPersonId", required = false) String persPersonId,
											  @RequestParam(value = "carNumberId", required = false) String carNumberId);
	
	/**  
	 * @Title: getByCardNoPersonIdAndEditCardNo（新增时获取最大排序号，编辑时根据人员id以及卡信息获取） 
	 * @param @param persPersonId 人员id
	 * @param @param cardNo 卡号
	 * @param @return    
	 * @return ZKResultMsg key:persCardId 卡信息id 、cardState 卡状态 、maxOrderNum 最大序号
	 */
	@RequestMapping(params = { "getByCardNoPersonIdAndEditCardNo" })
	@ResponseBody
	public ZKResultMsg getByCardNoPersonIdAndEditCardNo(@RequestParam(value = "persPersonId", required = false) String persPersonId,
													@RequestParam(value = "cardNo", required = false) String cardNo);
	
	/**车牌导出
	 * @param request
	 * @param response
	 */
	@RequestMapping(params={"export"})
	public void export(HttpServletRequest request,HttpServletResponse response);

	/**
	 * The upload part is required, so a request without it fails before the method runs. An
	 * IOException thrown here goes on to Spring's error handling.
	 */
	@RequestMapping(params = { "import" }) 
	@ResponseBody
	public ZKResultMsg importExcel(@RequestParam(value = "upload") MultipartFile file) throws IOException;
	
	/**停车导出
	 * @param request
	 * @param response
	 */
	@RequestMapping(params={"parkCarNumberExport"})
	public void parkCarNumberExport(HttpServletRequest request,HttpServletResponse response);

	/**  
	 * @Title: bindCarAndCard 停车场绑定车牌-卡
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params={"bindCarAndCard"})
	@ResponseBody
	public ZKResultMsg parkBindCarNumberAndCard();
}
