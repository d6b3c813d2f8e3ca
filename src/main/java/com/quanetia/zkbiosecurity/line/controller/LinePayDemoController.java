/*
 * Drives a demonstration flow for LINE login and payment. getAccessUrlQrcode builds the login URL,
 * and lineCallback trades the returned code for an access token and then a profile through
 * LinePayService. getPayUrlQrcode points to the toPay page, reserve requests a payment and returns
 * its web payment URL, and linePayCallback shows a success page. lineCallback and reserve read
 * their callback URLs from system parameters through BaseSysParamService, so both depend on that
 * optional bean being present.
 */
package com.quanetia.zkbiosecurity.line.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.line.pay.login.AccessToken;
import com.quanetia.zkbiosecurity.line.pay.login.Profile;
import com.quanetia.zkbiosecurity.line.pay.reserve.Reserve;
import com.quanetia.zkbiosecurity.line.pay.reserve.ReserveResponse;
import com.quanetia.zkbiosecurity.line.remote.LinePayDemoRemote;
import com.quanetia.zkbiosecurity.line.service.LinePayService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 
 * @Description: LinePayDemoController.java
 */
@Controller
public class LinePayDemoController extends BaseController implements LinePayDemoRemote {
	@Autowired
	private LinePayService linePayService;
	/**
	 * Optional injection: when no such bean exists, Spring leaves this field null.
	 */
	@Autowired(required=false)
	private BaseSysParamService baseSysParamService;

	@Override
	public ZKResultMsg getAccessUrlQrcode(@RequestParam("client_id") String client_id, @RequestParam("redirect_uri") String redirect_uri) {
		ZKResultMsg res = new ZKResultMsg();
		// Both parameters are inserted into the query string as given, without URL encoding.
		String accessUrl = String.format("https://access.line.me/dialog/oauth/weblogin?response_type=code&client_id=%s&redirect_uri=%s", client_id,
				redirect_uri);
		res.setData(accessUrl);
		return res;
	}

	@Override
	public String lineCallback() {
		String code = request.getParameter("code");
		log.info("Line Callback .... Code = " + code);
		// A missing or blank code stops the flow before any token request.
		if (StringUtils.isBlank(code)) {
			request.setAttribute("message", I18nUtil.i18nCode("Code Is Null"));
			return "line/payDemo/LinePayDemoMessage";
		}
		// The redirect URI sent with the code is read from the linePay.lineCallbackURL system
		// parameter.
		AccessToken token = linePayService.accessToken(code, baseSysParamService.getValByName("linePay.lineCallbackURL"));
		// A null token selects the message view instead of the profile view.
		if (token != null) {
			Profile profile = linePayService.profile(token);
			request.setAttribute("profile", profile);
			log.info("Line Get Profile = " + profile.toString());
			return "line/payDemo/LinePayDemoIndex";
		} else {
			request.setAttribute("message", I18nUtil.i18nCode("Get AccessToken Fail"));
			return "line/payDemo/LinePayDemoMessage";
		}
	}

	@Override
	public ZKResultMsg getPayUrlQrcode() {
		ZKResultMsg res = new ZKResultMsg();
		// Derives the pay page address from the current URL, so ".../getPayUrlQrcode" becomes
		// ".../toPay"; replace changes every occurrence in the string.
		res.setData(request.getRequestURL().toString().replace("getPayUrlQrcode", "toPay"));
		return res;
	}

	@Override
	public String toPay() {
		return "line/payDemo/LinePayDemoIndexEx";
	}

	@Override
	public ZKResultMsg reserve(@RequestParam(value = "amount", required = false) String amount) {
		log.info("Line Pay Reserve");
		ZKResultMsg resultMsg = new ZKResultMsg();

		Reserve reserve = new Reserve();
		reserve.setProductName(I18nUtil.i18nCode("Line Pay Demo"));

		// Defaults to 1 when amount is omitted or blank, and a non-numeric value makes
		// Long.valueOf throw NumberFormatException.
		Long amountL = 1L;
		if (StringUtils.isNotBlank(amount)) {
			amountL = Long.valueOf(amount);
		}
		reserve.setAmount(amountL);
		String confirmUrl = baseSysParamService.getValByName("linePay.linePayCallbackURL");
		reserve.setConfirmUrl(confirmUrl);

		ReserveResponse response = linePayService.reserve(reserve);
		// Only return code "0000" is treated as success; any other code sets ret to "fail" and
		// passes the returned message on.
		if ("0000".equals(response.getReturnCode())) {
			String paymentUrl = response.getInfo().getPaymentUrl().getWeb();
			// The transaction id is turned into text only for the log line and is not put in the
			// result.
			String transactionId = response.getInfo().getTransactionId() + "";
			log.info("Line Pay Reserve Success ... transactionId = " + transactionId);
			resultMsg.setData(paymentUrl);
		} else {
			resultMsg.setRet("fail");
			resultMsg.setMsg(response.getReturnMessage());
		}
		return resultMsg;
	}

	@Override
	public String linePayCallback() {
		String transactionId = request.getParameter("transactionId");
		log.info("Line PayCallback .... transactionId = " + transactionId);
		// The success message is shown whatever transactionId holds, null included; only the log
		// records the id.
		request.setAttribute("message", I18nUtil.i18nCode("Pay Success"));
		return "line/payDemo/LinePayDemoMessage";
	}

}
