/*
 * Serves the policy pages. The general policy view gets its logo list from a comma-separated
 * property, the user policy view is fixed, and the service policy view is chosen by language.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.system.remote.SystemPolicyRemote;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SystemPolicyController extends BaseController implements SystemPolicyRemote {

	/**
	 * When the property is unset, the default is a single logo path.
	 */
	@Value("${system.policy.productLogos:images/policy/policy_img1.png}")
	private String policyProLogos;

	// 用户协议和隐私界面
	@Override
	public ModelAndView policy() {
		// Each comma-separated path becomes one list entry, so "a.png,b.png" gives two. Nothing is
		// trimmed, so spaces around commas stay in the paths.
		request.setAttribute("policyProLogos", Arrays.asList(policyProLogos.split(",")));
		return new ModelAndView("system/basepolicy/policy");
	}

	@Override
	public ModelAndView userPolicy(String view, String loginType) {
		// Both parameters are ignored, and every call returns the same view.
		return new ModelAndView("system/baseuserpolicy/userpolicy");
	}

	// 根据语言返回中文或英文服务协议页面
	@Override
	public ModelAndView productPolicy() {
		String lang = request.getParameter("language");
		if (StringUtils.isBlank(lang)) {
			lang = PropertiesUtil.getCurrentLanguage();
		}
		if (StringUtils.isNotBlank(lang)) {
			// Dashes become underscores, so "zh-CN" becomes "zh_CN" and matches below.
			lang = lang.replace("-", "_");
		}
		// The comparison ignores case. A blank language or any other language falls to the English
		// page.
		if (!StringUtils.equalsIgnoreCase("zh_CN", lang)) {
			return new ModelAndView("system/basepolicy/englishServicePolicy");
		}
		return new ModelAndView("system/basepolicy/chineseServicePolicy");
	}
}
