/*
 * Serves the mobile app's person endpoints under /api/v1/user: editing a profile, listing
 * certificate types from the dictionary, changing a password, logging out by token, reading one
 * person, searching people page by page, and checking whether a certificate number is taken. Each
 * handler checks its input and then hands the work to one of the injected services. Most handlers
 * pass their result through I18nUtil.i18nMsg so that message keys become localized text, but
 * logout and checkCertNumber return their result as built. Depending on the handler, bad input
 * either comes back as a fail message with a key or throws ZKBusinessException.
 */
package com.quanetia.zkbiosecurity.pers.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.AppPersonItem;
import com.quanetia.zkbiosecurity.pers.api.vo.AppUserCertTypeItem;
import com.quanetia.zkbiosecurity.pers.api.vo.AppUserResetPasswordItem;
import com.quanetia.zkbiosecurity.pers.service.PersAppBioService;
import com.quanetia.zkbiosecurity.pers.service.PersAppService;
import com.quanetia.zkbiosecurity.pers.service.PersCertificateService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.util.PersCheckUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/api/v1/user")
public class PersAppPersonController {

	@Autowired
	private PersPersonService persPersonService;

	@Autowired
	private PersAppService persAppService;

	@Autowired
	private BaseDictionaryValueService baseDictionaryValueService;

	@Autowired
	private PersAppBioService persAppBioService;

	@Autowired
	private PersCertificateService persCertificateService;

    /**
     *
     * 修改基本信息信息
     * @param appPersonItem
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @RequestMapping(path="/changeUserInfo",method= RequestMethod.POST,produces= MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ZKResultMsg changeUserInfo(@RequestBody AppPersonItem appPersonItem) {
        // Validation comes first, through the same call the registration endpoint makes, with null
        // as the second argument.
        PersCheckUtil.checkAppPerson(appPersonItem,null);
        return I18nUtil.i18nMsg(persAppBioService.changeUserInfo(appPersonItem));
    }

	/**
	 * 获取证件类型
	 */
	@RequestMapping(path="/getCertType",method= RequestMethod.POST,produces=MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ZKResultMsg getCertType() {

		ZKResultMsg resultMsg = ZKResultMsg.successMsg();
		// Each dictionary entry becomes one item, with the key as certType and the value as
		// certName; for example, key "1" with value "Passport" gives certType "1" and certName
		// "Passport".
		Map<String, String> certMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
		List<AppUserCertTypeItem> appCertTypeItems = new ArrayList<>();
		// An empty dictionary still returns success, with an empty list as data.
		if (!certMap.isEmpty()) {
			certMap.forEach((k,v)->{
				AppUserCertTypeItem appCertTypeItem = new AppUserCertTypeItem();
				appCertTypeItem.setCertName(v);
				appCertTypeItem.setCertType(k);
				appCertTypeItems.add(appCertTypeItem);
			});
		}
		resultMsg.setData(appCertTypeItems);
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * app 修改密码
	 * */
	@RequestMapping(path="/changePassword",method= RequestMethod.POST,produces=MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ZKResultMsg changePassword(@RequestBody AppUserResetPasswordItem appUserResetPasswordItem){
		// The person is looked up by customerId before any password check, so an unknown id fails
		// with pers_h5_personIdNull.
		PersPersonItem item = persPersonService.getItemById(appUserResetPasswordItem.getCustomerId());
		String newPassword = appUserResetPasswordItem.getNewPassword();
		String oldPassword = appUserResetPasswordItem.getOldPassword();
		if(item == null){
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg("pers_h5_personIdNull"));
		}
		// A null old password is reported with the same key as a wrong old password.
		if(oldPassword == null){
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg("pers_h5_oldPwdIsError"));
		}
		// Identical old and new passwords are rejected before the service is called. A null new
		// password with a non-null old one passes this test and goes on to the service.
		if(oldPassword.equals(newPassword)){
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg("pers_h5_pwdIsRepetition"));
		}
		// The person's pin, not the customerId, identifies the account for the change. A false
		// result gives the same error key as a null old password, so the client cannot tell the
		// two cases apart.
		boolean isSucceed = persPersonService.changeSelfPwd(item.getPin(), oldPassword, newPassword, true);
		if(isSucceed){
			return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
		}else{
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg("pers_h5_oldPwdIsError"));
		}
	}

	/**
	 * 退出登陆
	 */
	@RequestMapping(path="/loginOut",method=RequestMethod.POST,produces=MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ZKResultMsg logout(@RequestParam(name = "access_token") String token){
		// The token comes from the access_token request parameter, and success is returned
		// whatever the service does, unless it throws.
		persAppBioService.persLoginOut(token);
		return ZKResultMsg.successMsg();
	}

	/**
	 * 通过用户id获取用户信息
	 */
	@RequestMapping(path="/getUserInfo",method= RequestMethod.GET,produces=MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ZKResultMsg getUserInfo(@RequestParam(name = "customerId") String customerId){
		// A blank id throws instead of returning a fail message.
		if(StringUtils.isBlank(customerId)){
			throw ZKBusinessException.errorException("pers_h5_personIdNull");
		}
		ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
		AppPersonItem person = persAppBioService.getUserInfoDetail(customerId);
		// When no person is found the reply is still a success, only without data.
		if(person != null){
			zkResultMsg.setData(person);
		}
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	/**
	 *
	 * 搜索
	 * @param data
	 * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
	 */
	@RequestMapping(path = "/getUserPage", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ZKResultMsg getUserPage(@RequestBody JSONObject data){
		String filter = data.getString("filter");
		String deptId = data.getString("deptId");
		Integer page = data.getInteger("page");
		Integer pageSize = data.getInteger("pageSize");
		// Only page and pageSize are required; filter and deptId may be null and are passed on as
		// they are.
		if(page == null || pageSize == null){
			throw ZKBusinessException.errorException("pers_h5_pageNull");
		}
		ZKResultMsg resultMsg = persPersonService.getUserInfos(filter, deptId, page, pageSize);
		return I18nUtil.i18nMsg(resultMsg);
	}

    /**
     * 验证证件号是否存在
     * @param certNumber 证件号
     * @param personId 人员id
     * @param certType 证件类型
     * @return ZKResultMsg
     */
    @RequestMapping(path = "/checkCertNumber", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ZKResultMsg checkCertNumber(@RequestParam("certNumber") String certNumber, @RequestParam(value = "personId", required = false) String personId, @RequestParam("certType") String certType) {
        // The data is true when the number is free. A blank certNumber skips the lookup and gives
        // true; if the service finds a match, the data becomes false. personId is optional and is
        // passed on as given, so it may be null.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        boolean flag = true;
        if (StringUtils.isNotBlank(certNumber)) {
        	flag = !persCertificateService.isExistByCertNumberAndCertTypeAndPersonIdNe(certNumber, certType, personId);
        }
        zkResultMsg.setData(flag);
        return zkResultMsg;
    }
}
