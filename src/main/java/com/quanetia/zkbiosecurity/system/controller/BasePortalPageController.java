/*
 * Serves fixed view pages for certificate installation, download and checking, company
 * registration, help, an error box and fingerprint verification. It also streams the server's
 * HTTPS certificate. baseDownloadCert opens the keystore file named in SSLConfig, loads it with
 * the configured type and password, and writes the certificate stored under the configured alias
 * as an attachment.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.config.SSLConfig;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.system.remote.BasePortalPageRemote;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.servlet.http.HttpServletResponse;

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

	public ModelAndView helpDoc() {
		return new ModelAndView("system/helpDoc/helpDoc");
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

	/**
	 * 下载服务器证书（HTTPS密钥库中的证书），供浏览器安装
	 */
	public void baseDownloadCert() {
		// Try-with-resources closes the keystore stream, including when sendError returns early.
		try (InputStream in = new FileInputStream(SSLConfig.serverSslKeystore)) {
			KeyStore keyStore = KeyStore.getInstance(SSLConfig.serverSslKeyStoreType);
			keyStore.load(in, SSLConfig.serverSslKeyStorePassword.toCharArray());
			Certificate certificate = keyStore.getCertificate(SSLConfig.serverSslKeyAlias);
			// A missing alias yields a 404 instead of an empty file.
			if (certificate == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
			response.setContentType("application/x-x509-ca-cert");
			response.addHeader("Content-Disposition", "attachment;fileName=server.crt");
			// getEncoded returns the certificate's binary DER encoding, so server.crt is not PEM
			// text.
			response.getOutputStream().write(certificate.getEncoded());
		} catch (IOException | GeneralSecurityException e) {
			log.error("baseDownloadCert error", e);
			// Any keystore or I/O failure is logged and answered with a 404 status.
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
	}
}
