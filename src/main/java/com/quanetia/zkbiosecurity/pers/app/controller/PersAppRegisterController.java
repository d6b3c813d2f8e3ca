/*
 * Handles self-registration from the app and H5 pages under /token/register: saving a new person,
 * storing that person's photo, suggesting the next pin, sending a reset-password email and
 * exposing the person parameters. Each handler checks its input and delegates to
 * PersAppBioService, PersParamsService or PersPersonService. The photo is tied to a person only
 * through the mobile number sent with it. The request object inherited from BaseController
 * supplies the Host header used when sending the email.
 */
package com.quanetia.zkbiosecurity.pers.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.AppPersonItem;
import com.quanetia.zkbiosecurity.pers.api.vo.AppUserPicItem;
import com.quanetia.zkbiosecurity.pers.service.PersAppBioService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.util.PersCheckUtil;
import com.quanetia.zkbiosecurity.pers.util.ValidatorsUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/token/register")
public class PersAppRegisterController extends BaseController{

    @Autowired
    private PersAppBioService persAppBioService;

    @Autowired
    private PersParamsService persParamsService;
    @Autowired
    private PersPersonService persPersonService;

    /**
     * APP、H5注册
     * @return ZKResultMsg
     */
    @RequestMapping(value = "/saveUser", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ZKResultMsg register(@RequestBody AppPersonItem appPersonItem){
    	// The checks match the profile-edit endpoint, but here a password is also required, and a
    	// blank one throws base_userService_setUser09.
    	PersCheckUtil.checkAppPerson(appPersonItem,null);
        if(StringUtils.isBlank(appPersonItem.getPassword())){
        	throw ZKBusinessException.errorException("base_userService_setUser09");
        }
    	ZKResultMsg zkResultMsg = persAppBioService.savePersonRegister(appPersonItem);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * 保存H5注册的人员图片
     * @return ZKResultMsg
     */
    @RequestMapping(value = "/saveUserPic", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ZKResultMsg saveUserPic(@RequestBody AppUserPicItem item){
        //校验入参
    	if(StringUtils.isBlank(item.getMobile())){
    		// The checks run in order (mobile, photo present, image format, size), and the first
    		// one that fails returns its key.
    		return I18nUtil.i18nMsg(ZKResultMsg.failMsg("pers_person_mobilePhoneValidate"));
    	}
    	if (StringUtils.isBlank(item.getPhotoBase64())) {
        	return I18nUtil.i18nMsg(ZKResultMsg.failMsg("pers_h5_personAvatarNotNull"));
		}
        // Spaces, tabs, newlines, carriage returns and asterisks are stripped, since '*' inside
        // the brackets is literal. For example, "iVBO\nRw0K" becomes "iVBORw0K". The format check,
        // the size check and the stored photo all use this cleaned string.
        String photoBase64 = item.getPhotoBase64().replaceAll("[\\s*\t\n\r]", "");
        if (!ValidatorsUtils.isImage(photoBase64)) {
        	return I18nUtil.i18nMsg(ZKResultMsg.failMsg("pers_api_selectPhotoInvalid"));
		}
        if(ValidatorsUtils.isOverSize(photoBase64)){
        	return I18nUtil.i18nMsg(ZKResultMsg.failMsg("pers_h5_imgSizeError"));
        }
    	ZKResultMsg zkResultMsg = persAppBioService.savePersonPic(item.getMobile(), photoBase64);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

	/**
	 * 判断人员pin是否为自增规则，是则生成一个符合规则的pin
	 */
	@RequestMapping(value = "/getPersPin", method = RequestMethod.GET)
	@ResponseBody
	public ZKResultMsg getPersPin() {
		// The result starts as a success with no data; data is added only when a pin is generated.
		ZKResultMsg result = ZKResultMsg.successMsg();
		Map<String, String> paramMap = persParamsService.getPersParams();
		if (!paramMap.isEmpty()) {
			String pinSupportLetter = paramMap.get("pers.pinSupportLetter");
			String pinSupportIncrement = paramMap.get("pers.pinSupportIncrement");
			//判断人员pin是否为自增规则，是则返回自动生成的pin
			if ("false".equals(pinSupportLetter) && "true".equals(pinSupportIncrement)) {
				String pin = persPersonService.getIncPoint();
				// An empty generated pin leaves the success result without data.
				if (StringUtils.isNotEmpty(pin)) {
					JSONObject pinObject = new JSONObject();
					pinObject.put("pin", pin);
					result.setData(pinObject);
				}
			}
		}
		// The result is returned without i18n wrapping.
		return result;
	}

	/**
	 *  重置密码发送邮件链接
	 * */
	@RequestMapping(value = "/sendEmail", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ZKResultMsg sendEmail(@RequestBody AppPersonItem appPersonItem) {
		String pin = appPersonItem.getPin();
		String email = appPersonItem.getEmail();
		// Both pin and email must be non-blank, or the request fails before any email work starts.
		if(StringUtils.isBlank(pin) || StringUtils.isBlank(email)){
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg("pers_h5_pinOrEmailIsNull"));
		}else{
			// The service receives the Host header of the current request along with the pin and
			// email, and its result is returned without i18n wrapping.
			return persAppBioService.sendEmailForResetPassword(pin,email,request.getHeader("Host"));
		}
	}

    /**
     * 获取pers参数
	 * @return
     */
	@RequestMapping(path = "/getPersParams",method = RequestMethod.GET,produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ZKResultMsg getPersParams(){
		// Both the content and the format of the reply come entirely from the service.
		return persAppBioService.getPersParams();
	}
}
