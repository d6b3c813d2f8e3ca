/*
 * Exposes the mobile app's energy endpoints under /app/v1/ene as POST handlers. Each handler reads
 * a JSON body, plus the user_name request parameter where the user matters, and builds a condition
 * or command object. It hands that object to EneAppService, EneTerminalService or
 * EneTerminalAttrService. Paged endpoints take a 1-based pageNo from the app and pass pageNo - 1
 * to the service. Results come back as AppResultMessage: a failed service ZKResultMsg becomes a
 * fail message with its code translated, and pairing failures are translated into the app's
 * language by i18nMessage.
 */
package com.quanetia.zkbiosecurity.iot.web.app.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ene.app.vo.EneAppAreaItem;
import com.quanetia.zkbiosecurity.ene.app.vo.EneAppGatewayItem;
import com.quanetia.zkbiosecurity.ene.app.vo.EneAppTerminalItem;
import com.quanetia.zkbiosecurity.ene.bean.EneAirPanelSearchItem;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdTerminalAttr;
import com.quanetia.zkbiosecurity.ene.enums.EneCategoryEnum;
import com.quanetia.zkbiosecurity.ene.service.EneAppService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalAttrService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalService;
import com.quanetia.zkbiosecurity.system.utils.BaseLanguageUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * APP接口
 */
@RestController
@RequestMapping("/app/v1/ene")
public class EneAppController {

	/**
	 * Spring injects a proxy here, so each handler reads the parameters of the request it is
	 * currently serving, including the user_name parameter used by several endpoints.
	 */
	@Autowired
    protected HttpServletRequest request;
	@Autowired
	private EneAppService eneAppService;
	@Autowired
	private EneTerminalService eneTerminalService;
	@Autowired
	private EneTerminalAttrService eneTerminalAttrService;
	
	/**
	 * 网关列表
	 * @param data
     * @return
     */
	@RequestMapping(value = "/getGatewayList", method = RequestMethod.POST)
	public AppResultMessage getGatewayList(@RequestBody JSONObject data) {
		// getIntValue yields 0 for a missing key, so an absent pageNo reaches the service as -1
		// after the shift below; with pageNo 1 and pageSize 20 the service gets page 0 of size 20.
		int pageNo = data.getIntValue("pageNo");
        int pageSize = data.getIntValue("pageSize");

		// The condition is left empty, so no body field filters the gateway list; only paging
		// comes from the request.
		EneAppGatewayItem condition = new EneAppGatewayItem();
		return eneAppService.getGatewayList(condition, pageNo - 1, pageSize);
	}

	/**
	 * 获取配对支持协议列表
	 * @param data
     * @return
     */
	@RequestMapping(value = "/getPairProtocolList", method = RequestMethod.POST)
	public AppResultMessage getPairProtocolList(@RequestBody JSONObject data) {
		// The body is accepted but not read, so the protocol list does not depend on anything the
		// app sends.
		return eneAppService.getPairProtocolList();
	}

	/**
	 * 网关配对终端
	 * @param data
     * @return
     */
	@RequestMapping(value = "/pairTerminal", method = RequestMethod.POST)
	public AppResultMessage pairTerminal(@RequestBody JSONObject data) {
		String username = request.getParameter("user_name");
		String gatewayId = data.getString("gatewayId");
		String protocol = data.getString("protocol");
		Integer duration = data.getInteger("duration");
		// A missing or zero duration falls back to 50, so a body without duration pairs for 50; a
		// negative value is passed through unchanged.
		if (duration == null || duration == 0) {
			duration = 50;
		}
		String lang = data.getString("lang");
		AppResultMessage appResultMessage = eneAppService.pairTerminal(username, gatewayId, protocol, duration);
		// Only failure messages are translated, using the lang from the body; a successful result
		// keeps the service's text.
		this.i18nMessage(appResultMessage, lang);
		return appResultMessage;
	}
	
	/**
	 * 网关查询配对结果
	 * @param data
     * @return
     */
	@RequestMapping(value = "/pairTerminalResult", method = RequestMethod.POST)
	public AppResultMessage pairTerminalResult(@RequestBody JSONObject data) {
		String username = request.getParameter("user_name");
		String gatewayId = data.getString("gatewayId");
		return eneAppService.pairTerminalResult(username, gatewayId);
	}

	/**
	 * 获取产品分类列表
	 * @param data
     * @return
     */
	@RequestMapping(value = "/getTerminalCategoryList", method = RequestMethod.POST)
	public AppResultMessage getTerminalCategoryList(@RequestBody JSONObject data) {
		String lang = data.getString("lang");
		AppResultMessage appResultMessage = AppResultMessage.successMessage();
		
		JSONArray jsonArray = new JSONArray();
		// Builds one entry per EneCategoryEnum constant, in declaration order, with the code as
		// category and the enum name translated for the requested lang.
		for (EneCategoryEnum eneCategoryEnum : EneCategoryEnum.values()) {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("category", eneCategoryEnum.getCode());
			jsonObject.put("name", BaseLanguageUtil.getI18nByAppLang(lang, eneCategoryEnum.getName()));
			jsonArray.add(jsonObject);
		}
		appResultMessage.setData(jsonArray);
		
		return appResultMessage;
	}
	
	/**
	 * 产品列表
	 * @param data
     * @return
     */
	@RequestMapping(value = "/getTerminalList", method = RequestMethod.POST)
	public AppResultMessage getTerminalList(@RequestBody JSONObject data) {

		String username = request.getParameter("user_name");
		request.getParameter("user_id");
		String loginType = data.getString("loginType");
		int pageNo = data.getIntValue("pageNo");
		int pageSize = data.getIntValue("pageSize");

		String authAreaIdIn = data.getString("authAreaIdIn");
		String categoryIn = data.getString("categoryIn");
		String terminalIdIn = data.getString("terminalIdIn");
		String filter = data.getString("filter");
		String lang = data.getString("lang");
		
		// Each ...In value and the filter are copied as the raw strings from the body, together
		// with username, loginType and lang; interpreting them is left to the service.
		EneAppTerminalItem condition = new EneAppTerminalItem();
		condition.setFilter(filter);
		condition.setAuthAreaIdIn(authAreaIdIn);
		condition.setCategoryIn(categoryIn);
		condition.setTerminalIdIn(terminalIdIn);
		condition.setUsername(username);
		condition.setLoginType(loginType);
		condition.setLang(lang);
		return eneAppService.getTerminalList(condition, pageNo - 1, pageSize);
	}
	
	/**
	 * 产品详情
	 * @param data
     * @return
     */
	@RequestMapping(value = "/getTerminalDetail", method = RequestMethod.POST)
	public AppResultMessage getTerminalDetail(@RequestBody JSONObject data) {

		String terminalId = data.getString("terminalId");
		String username = request.getParameter("user_name");
		String lang = data.getString("lang");
		// username comes from the request parameter while terminalId and lang come from the body.
		return eneAppService.getTerminalDetail(username, terminalId, lang);
	}

	/**
	 * 设备控制操作
	 * @param data
     * @return
     */
	@RequestMapping(value = "/terminalOperate", method = RequestMethod.POST)
	public AppResultMessage terminalOperate(@RequestBody JSONObject data) {
		request.getParameter("user_name");
		
		String terminalAttrId = data.getString("terminalAttrId");
		String optionCode = data.getString("optionCode");
		String optionValue = data.getString("optionValue");
		
		EneCmdTerminalAttr cmdTerminalAttr = new EneCmdTerminalAttr();
		cmdTerminalAttr.setTerminalAttrId(terminalAttrId);
		cmdTerminalAttr.setOptionCode(optionCode);
		cmdTerminalAttr.setOptionValue(optionValue);
		
		// Only the success flag and message of the returned ZKResultMsg are used; on failure the
		// message is treated as an i18n code and translated with I18nUtil, not with the app's
		// lang.
		ZKResultMsg zkResultMsg = eneTerminalAttrService.setCmdTerminalAttr(cmdTerminalAttr);
		if (zkResultMsg.isSuccess()) {
			return AppResultMessage.successMessage();
		}
		
		return AppResultMessage.failMessage(I18nUtil.i18nCode(zkResultMsg.getMsg()));
	}
	
	/**
	 * 设备查找
	 * @param data
     * @return
     */
	@RequestMapping(value = "/airPanelSearch", method = RequestMethod.POST)
	public AppResultMessage airPanelSearch(@RequestBody JSONObject data) {
		request.getParameter("user_name");

		// terminalAttrId就是id
		String terminalAttrId = data.getString("terminalAttrId");
		// getInteger leaves these as null when the keys are absent, and the nulls are set on the
		// search item as they are.
		Integer address = data.getInteger("address");
		Integer group = data.getInteger("group");
		Integer maxChannel = data.getInteger("maxChannel");
		
		EneAirPanelSearchItem airPanelSearchItem = new EneAirPanelSearchItem();
		airPanelSearchItem.setId(terminalAttrId);
		airPanelSearchItem.setAddress(address);
		airPanelSearchItem.setGroup(group);
		airPanelSearchItem.setMaxChannel(maxChannel);
		
		// On success the service's data is wrapped as totalCount, e.g. data 3 becomes
		// {"totalCount":3}; the failure branch below translates the message code instead.
		ZKResultMsg zkResultMsg = eneTerminalService.airPanelSearch(airPanelSearchItem);
		if (zkResultMsg.isSuccess()) {
			AppResultMessage appResultMessage = AppResultMessage.successMessage();
			
			JSONObject retData = new JSONObject();
			retData.put("totalCount", zkResultMsg.getData());
			appResultMessage.setData(retData);
			
			return appResultMessage;
		}
		
		return AppResultMessage.failMessage(I18nUtil.i18nCode(zkResultMsg.getMsg()));
	}
	
	/**
	 * 区域-获取区域列表
	 * @param data
     * @return
     */
	@RequestMapping(value = "/getAreaList", method = RequestMethod.POST)
	public AppResultMessage getAreaList(@RequestBody JSONObject data) {
		String username = request.getParameter("user_name");
		String loginType = data.getString("loginType");
		
		EneAppAreaItem condition = new EneAppAreaItem();
		String parentId = data.getString("parentId");
		// A blank or missing parentId leaves the condition's parent unset rather than set to an
		// empty string.
		if (StringUtils.isNotBlank(parentId)) {
			condition.setParentId(parentId);
		}
		
		return eneAppService.getAreaList(loginType, username, condition);
	}

	/**
	 * 区域-根据条件获取区域列表
	 * @param data
     * @return
     */
	@RequestMapping(value = "/getAreaByFilter", method = RequestMethod.POST)
	public AppResultMessage getAreaByFilter(@RequestBody JSONObject data) {

		String filter = data.getString("filter");
		int pageNo = data.getIntValue("pageNo");
        int pageSize = data.getIntValue("pageSize");

        String loginType = data.getString("loginType");
		String username = request.getParameter("user_name");

		// Uses the same 1-based to 0-based page shift as the other paged endpoints; filter is null
		// when absent from the body.
		return eneAppService.getAreaByFilter(loginType, username, filter, pageNo - 1, pageSize);
	}
	
	/**
	 * 国际化
	 * @param appResultMessage
	 * @param lang
	 */
	private void i18nMessage(AppResultMessage appResultMessage, String lang) {
		// Any ret other than "OK", including null, counts as a failure, and its message is looked
		// up as a key for lang; a result whose ret is "OK" keeps its message unchanged.
		String message = appResultMessage.getMessage();
		if (!"OK".equals(appResultMessage.getRet())) {
			appResultMessage.setMessage(BaseLanguageUtil.getI18nByAppLang(lang, message));
		}
	}
	
}
