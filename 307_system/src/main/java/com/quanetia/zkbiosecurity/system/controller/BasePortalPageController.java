package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.system.remote.BasePortalPageRemote;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 基础portal页面
 */
@Controller
public class BasePortalPageController extends BaseController implements BasePortalPageRemote {

	//基础配置-安装证书
	public ModelAndView opBaseInstallCert() {
		return new ModelAndView("system/baseCert/opBaseInstallCert");
	}

	public ModelAndView opBaseDownCert() {
		return new ModelAndView("system/baseCert/opBaseDownCert");
	}

	public ModelAndView opBaseCheckCert() {
		return new ModelAndView("system/baseCert/opBaseCheckCert");
	}

	public ModelAndView regCompany() {
		return new ModelAndView("auth/company/regCompany");
	}

	public ModelAndView errorMessageBox() {
		return new ModelAndView("public/html/errorMessageBox");
	}

	public ModelAndView opBaseFPVerify() {
		return new ModelAndView("system/device/baseFPVerify");
	}

	public ModelAndView opBaseFPVerifySimple() {
		return new ModelAndView("system/device/baseFPVerifySimple");
	}

}
