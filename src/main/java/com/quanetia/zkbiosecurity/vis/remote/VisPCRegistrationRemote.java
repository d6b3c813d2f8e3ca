/*
 * Declares the endpoints behind the PC visitor registration screens: entry and exit views, saving
 * an entry or an exit, list and delete, loading by certificate type and number, card, password and
 * visit-limit checks, batch entry and exit, and receipt print data. View methods return a
 * ModelAndView to render. The rest write their result into the response body as a ZKResultMsg, a
 * DxGrid or a plain string. Save, exit, batchSave and batchExit also receive every request
 * parameter as a map, and that map includes the dispatch key and the fields already bound into the
 * item.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Spring joins this path to each method's params condition, so a request like
 * /visPCRegistration.do?list selects list, while a bare request can only match index. No HTTP
 * method is restricted, so GET and POST both reach each handler. A request naming two dispatch
 * keys at once, such as save and exit, matches two handlers with equally specific conditions, and
 * Spring rejects it as ambiguous instead of choosing one. The String-returning checks such as
 * checkCardBit and checkPwd send that string as the response text, not as a view name.
 */
@RequestMapping("/visPCRegistration.do")
public interface VisPCRegistrationRemote {

	/**
	 * 进入登记页面 
	 * @return
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 进入登记页面
	 * @return
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id",required = false) String id,
			@RequestParam(value = "clone",required = false) boolean clone);

	/**
	 * 进入拜访信息登记页面
	 * @return
	 */
	@RequestMapping(params = "editMessageInfo")
	ModelAndView editMessageInfo(String id);

	/**
	 * 保存到访信息登记
	 * @param registrationData 到访信息数据
	 * @param params 系统设置参数
	 * @return 操作结果集合
	 */
	@RequestMapping(params = "save")
	public @ResponseBody
	ZKResultMsg save(VisRegistrationItem registrationData,
					 @RequestParam Map<String, String> params);

	/**
	 * 获取列表
	 * @param item 到访信息登记项
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(VisRegistrationItem item); 

	/**
	 * 删除访问登记 
	 * @param ids 访问登记id
	 * @return 操作结果集合
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids")String ids);

	/**
	 * 进入离场登记页面 
	 * @return MV
	 * @param id 访问登记id
	 */
	@RequestMapping(params = "editVisPCExit")
	ModelAndView editVisPCExit(@RequestParam("id")String id);

	/**
	 * 进入离场登记消息信息登记页面
	 * @return
	 */
	@RequestMapping(params = "editExitMessageInfo")
	ModelAndView editExitMessageInfo(String id);

	/**
	 * 访客离场操作
	 * @param exitData		访问登记数据
	 * @param params		配置参数
	 * @return	ZK结果信息
	 */

	@RequestMapping(params = "exit")
	public @ResponseBody
	ZKResultMsg exit(VisRegistrationItem exitData,
					 @RequestParam Map<String, String> params);

	/**
	 * 保存登记信息的载入
	 * @return
	 */
	@RequestMapping(params = "saveInfoLoad")
	public @ResponseBody
	ZKResultMsg saveInfoLoad(@RequestParam("certNumber") String certNumber,
							 @RequestParam("certType") String certType);

	/**
	 * 离场信息的载入
	 * @return
	 */
	@RequestMapping(params = "exitInfoLoad")
	public @ResponseBody
	ZKResultMsg exitInfoLoad();

	/**
	 * 判断卡位数
	 * @param cardNo
	 * @return
	 */
	@RequestMapping(params = "checkCardBit")
	public @ResponseBody
	String checkCardBit(@RequestParam("cardNo") String cardNo);

	/**
	 * 判断卡是否存在
	 * @param cardNo
	 * @param pin
	 * @return
	 */
	@RequestMapping(params = "isCardExist")
	public @ResponseBody
	String isCardExist(@RequestParam("cardNo") String cardNo,
					   @RequestParam("pin") String pin);

	/**
	 * 设置密码校验
	 * @param personPwd
	 * @return
	 */
	@RequestMapping(params = "checkPwd")
	@ResponseBody
	String checkPwd(@RequestParam("personPwd") String personPwd,
					@RequestParam("pin") String pin);

	/**
	 * 根据证件类型和证件号加载来访数据
	 * @param certType 证件类型
	 * @param certNumber 证件号
	 * @return
	 */
	@RequestMapping(params = "getVisInfoByCertNumber")
	ModelAndView getVisInfoByCertNumber(@RequestParam("certType")String certType,
										@RequestParam("certNumber")String certNumber);

	/***
	 * 根据证件类型和证件号判断访客是否存在
	 */
	@RequestMapping(params = "visitorExist")
	@ResponseBody
	ZKResultMsg visitorExist(@RequestParam("certType")String certType,
			@RequestParam("certNumber")String certNumber);

	/**
	 *获取访问登记信息（用于自助查询界面登记信息的加载）
	 * @param id
	 *            访问登记id
	 * @return
	 */
	@RequestMapping(params = "getRegistrationItemById")
	public @ResponseBody
	ZKResultMsg getRegistrationItemById(@RequestParam("id") String id);

	/**
	 * 验证是否大于全局载入被拜访次数
	 * @param maxVisitorForDay
	 * @return
	 */
	@RequestMapping(params = "checkMaxVisitorForDay")
	public @ResponseBody
	String checkMaxVisitorForDay(@RequestParam("maxVisitorForDay") String maxVisitorForDay);

	/**
	 * 验证是否大于个人设置载入被拜访次数
	 * @param openMaxVisitorForPerson
	 * @param visitedEmpId
	 * @return
	 */
	@RequestMapping(params = "checkMaxVisitorForPerson")
	public @ResponseBody
	String checkMaxVisitorForPerson(@RequestParam("openMaxVisitorForPerson") String openMaxVisitorForPerson,@RequestParam("visitedEmpId") String visitedEmpId);

	/**
	 * 获取批量到访页面
	 */
	@RequestMapping(params = "batchCheckIn")
	ModelAndView editBatchCheckIn(@RequestParam(value = "id", required = false) String id);

	/**
	 * 保存批量到访
	 */
	@RequestMapping(params = "batchSave")
	public @ResponseBody ZKResultMsg batchSave(@RequestParam("visReservationList") String visReservationList, @RequestParam Map<String, String> attrMap);

	/**
	 * 批量出场
	 */
	@RequestMapping(params = "batchExit")
	public @ResponseBody  ZKResultMsg batchExit(@RequestParam("visRegistrationIdList") String visRegistrationIdList, @RequestParam Map<String, String> attrMap);

	/**
	 * 进入批量到访页面
	 * @return
	 */
	@RequestMapping(params="captureBatchCheckIn")
	ModelAndView captureBatchCheckIn();

	/**
	 * 用于拍照到访时，进入拜访信息登记界面时，首先查看是否有初始化的来访照片
	 * @param enterPhoto 初始化的来访照片
	 * @return
	 */
	@RequestMapping(params="validEnterPhoto")
	@ResponseBody
	ZKResultMsg validEnterPhoto(@RequestParam(value="enterPhoto", required = false)String enterPhoto);

	/**
	 * 获取通行凭证打印数据
	 * @return
	 */
	@RequestMapping(params="getReceiptPrintData")
	@ResponseBody
	ZKResultMsg getReceiptPrintData();

	/**
	 * Serves the page for the batchCheckOut dispatch key and returns a view to render. The batch
	 * exit itself is done by batchExit, which writes a ZKResultMsg body. Because id is optional, a
	 * request without it reaches this handler with id set to null rather than failing binding.
	 */
	@RequestMapping(params = "batchCheckOut")
	ModelAndView editBatchCheckOut(@RequestParam(value = "id", required = false) String id);
}
