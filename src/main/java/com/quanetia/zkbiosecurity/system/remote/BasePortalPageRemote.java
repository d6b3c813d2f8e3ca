/*
 * This interface has no class-level mapping prefix, so each path is matched exactly as written,
 * from the application root.
 */
package com.quanetia.zkbiosecurity.system.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

public interface BasePortalPageRemote {

	@RequestMapping(value= "/portal/opBaseInstallCert")
	ModelAndView opBaseInstallCert();
	
	/**
	 * Returns a view, unlike baseDownloadCert, which is declared void.
	 */
	@RequestMapping(value = "/portal/opBaseDownCert")
	ModelAndView opBaseDownCert();
	
	@RequestMapping(value = "/portal/opBaseCheckCert")
	ModelAndView opBaseCheckCert();
	
	@RequestMapping(value = "/portal/regCompany")
	ModelAndView regCompany();
	
	/**
	 * This path is /portalHelpDoc, outside the /portal/ segment that the other paths share.
	 */
	@RequestMapping(value = "/portalHelpDoc")
	ModelAndView helpDoc();
	
	/**
	 * Takes no parameters, so nothing about the error is bound from the request by this signature.
	 */
	@RequestMapping(value = "/portal/errorMessageBox")
	ModelAndView errorMessageBox();
	
	
	/*Fingerprint verification page*/
	@RequestMapping(value = "/portal/opBaseFPVerify")
	ModelAndView opBaseFPVerify();
	
	/*Simplified fingerprint verification page*/
	@RequestMapping(value = "/portal/opBaseFPVerifySimple")
	ModelAndView opBaseFPVerifySimple();
	
	/*Certificate download interface, separate from the login page*/
	@RequestMapping(value = "/portal/baseDownloadCert")
	void baseDownloadCert();
}
