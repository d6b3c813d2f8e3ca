/*
 * Declares the HTTP contract for license handling: reading license info and details, registering a
 * company with a registration code and file, importing, exporting, cancelling and resetting local
 * and cloud license files, sending and checking email validation codes, and activating against a
 * cloud platform with an app id and key. An implementing class supplies the behaviour, while these
 * annotations fix the routing and binding. Methods returning ModelAndView produce pages, and those
 * marked @ResponseBody return a ZKResultMsg written straight to the response body. Uploaded files
 * always arrive as the multipart part named "upload".
 */
package com.quanetia.zkbiosecurity.license.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.guard.license.bean.LicCompany;
import com.quanetia.zkbiosecurity.system.model.SystemClientInfo;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/baseLicense.do")
public interface BaseLicenseRemote {
	/**
	 * 获取授权信息
	 */
	@RequestMapping(params = "getLicenseInfo")
	public ModelAndView getLicenseInfo();

	/**
	 * 获取授权详情
	 */
	@RequestMapping(params = "getLicenseDetails")
	public ModelAndView getLicenseDetails();

	/**
	 * 获取注册公司信息
	 */
	@RequestMapping(params = "getLicenseCompany")
	public ModelAndView getLicenseCompany();

	/**
	 * 获取所有国家集合
	 */
	@RequestMapping(params = "getCountries")
	@ResponseBody
	public ZKResultMsg getCountries();

	/**
	 * 发送邮件验证码接口
	 */
	@RequestMapping(params = "sendEmailValidateCode")
	@ResponseBody
	public ZKResultMsg sendEmailValidateCode();

	/**
	 * 验证验证码接口
	 */
	@RequestMapping(params = "validateValidateCode")
	@ResponseBody
	public ZKResultMsg validateValidateCode();

	/**
	 * 跳转注册页面
	 */
	@RequestMapping(params = "registPage")
	public ModelAndView registPage(@RequestParam String type);

	/**
	 * 离线激活
	 */
	@RequestMapping(params = "activeOffline")
	public ModelAndView activeOffline();

	/**
	 * 注册
	 */
	@RequestMapping(params = "doRegiest")
	@ResponseBody
	public ZKResultMsg doRegiest(@RequestParam("upload") MultipartFile upload, @RequestParam String registCode,
			LicCompany licCompany) throws Exception;

	/**
	 * 上传license文件
	 */
	@RequestMapping(params = "uploadLicenseFile")
	@ResponseBody
	public ZKResultMsg uploadLicenseFile(@RequestParam("upload") MultipartFile upload) throws Exception;

	/**
	 * 下载upk文件
	 */
	@RequestMapping(params = "downloadUpkFile")
	public String downloadUpkFile();

	/**
	 * 判断license文件是否已经存在
	 */
	@RequestMapping(params = "licenseFileExists")
	@ResponseBody
	public ZKResultMsg licenseFileExists();

	/**
	 * 导出license文件
	 */
	@RequestMapping(params = "exportLicenseFile")
	public void exportLicenseFile() throws Exception;

	/**
	 * 导入license文件
	 */
	@RequestMapping(params = "importLicenseFile", method = RequestMethod.POST)
	@ResponseBody
	public ZKResultMsg importLicenseFile(@RequestParam("upload") MultipartFile upload) throws Exception;

	/**
	 * 取消license
	 */
	@RequestMapping(params = "cancelLicense")
	@ResponseBody
	public ZKResultMsg cancelLicense();

	/**
	 * 跳转导入license页面
	 */
	@RequestMapping(params = "importLicensePage")
	public ModelAndView importLicensePage();

	/**
	 * 升级服务器授权
	 */
	@RequestMapping(params = "updateServerLicense")
	@ResponseBody
	public ZKResultMsg updateServerLicense();

	/**
	 * 注册云服务
	 */
	@RequestMapping(params = "registerCloudService")
	@ResponseBody
	public ZKResultMsg registerCloudService(SystemClientInfo systemClientInfo);

	/**
	 * 获取登录所需的授权信息
	 */
	@RequestMapping(params = "licenseInfoForLogin")
	@ResponseBody
	public ZKResultMsg licenseInfoForLogin();

	/**
	 * 获取云平台appId
	 */
	@RequestMapping(params = "getAppId")
	@ResponseBody
	public ZKResultMsg getAppId();

	/**
	 * 跳转至激活页面(app_id & app_key)
	 */
	@RequestMapping(params = "toCloudActivatePage")
	public ModelAndView toCloudActivatePage();

	/**
	 * 云授权激活(app_id & app_key)
	 */
	@RequestMapping(params = "cloudActivate")
	@ResponseBody
	public ZKResultMsg cloudActivateByAppIdAndKey(@RequestParam("appId") String appId,
			@RequestParam("appKey") String appKey);

	/**
	 * 测试对接授权服务器
	 */
	@RequestMapping(params = "testLicenseServer")
	@ResponseBody
	public ZKResultMsg testLicenseServer();

	/**
	 * 跳转至授权服务器无法连接页面
	 */
	@RequestMapping(params = "connectError")
	public ModelAndView connectError();

	/**
	 * 跳转导入云授权页面
	 */
	@RequestMapping(params = "importCloudLicensePage")
	public ModelAndView importCloudLicensePage();

	/**
	 * 导入云授权文件
	 */
	@RequestMapping(params = "importCloudLicenseFile", method = RequestMethod.POST)
	@ResponseBody
	public ZKResultMsg importCloudLicenseFile(@RequestParam("upload") MultipartFile upload);

	/**
	 * 取消云授权
	 */
	@RequestMapping(params = "cancelCloudLicense")
	@ResponseBody
	public ZKResultMsg cancelCloudLicense();

	/**
	 * 判断是否存在云授权文件
	 */
	@RequestMapping(params = "cloudLicenseFileExists")
	@ResponseBody
	public ZKResultMsg cloudLicenseFileExists();

	/**
	 * 导出云授权文件
	 */
	@RequestMapping(params = "exportCloudLicenseFile")
	public void exportCloudLicenseFile() throws Exception;

	/**
	 * 更新云信息
	 */
	@RequestMapping(params = "updateCloudInfo")
	@ResponseBody
	public ZKResultMsg updateCloudInfo();

	/**
	 * 重置证书
	 */
	@RequestMapping(params = "resetLicense")
	@ResponseBody
	public void resetLicense(@RequestParam("resetType") String resetType) throws Exception;
}
