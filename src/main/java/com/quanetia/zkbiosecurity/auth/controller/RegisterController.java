/*
 * Handles company self-registration under the portal path. The request is bound into an
 * AuthCompanyItem, checked for required fields and for clashes with existing users, then passed to
 * the company service. The item the service returns is sent back as data. Every result, success or
 * failure, goes through I18nUtil.i18nMsg before it is returned.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthCompanyService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthCompanyItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/portal")
public class RegisterController extends BaseController {

    @Autowired
    private AuthCompanyService authCompanyService;

    @Autowired
    private AuthUserService authUserService;

    /**
     * register controller
     */
    @RequestMapping("/company/register")
    @ResponseBody
    @LogRequest(module = "system_module",
            object = "auth_company",
            opType = "auth_company_register",
            requestParams = "companyName",
            opContent = "auth_company_register")
    public ZKResultMsg register(AuthCompanyItem item){
        // Required fields are checked in a fixed order: admin name, email, telephone, then
        // password. The first empty one ends the request with its own message key, so later fields
        // go unreported. StringUtils.isEmpty fails only null or "", so a value of spaces passes.
        if (StringUtils.isEmpty(item.getAdminName())){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_login_userNotNull"));
        }

        if (StringUtils.isEmpty(item.getEmail())){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_user_emailNotNull"));
        }

        if (StringUtils.isEmpty(item.getTelephone())){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_user_phoneNotNull"));
        }

        if (StringUtils.isEmpty(item.getAdminPwd())){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_user_pwdNotNull"));
        }

        // Uniqueness checks run only once all four fields are present, each as a separate
        // AuthUserService call. A name clash is reported before an email or phone clash.
        if (authUserService.isExistUserName(item.getAdminName())){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_user_usernameExist"));
        }

        if (authUserService.isExistEmail(item.getEmail())){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_license_serverError2"));
        }

        if (authUserService.isExistPhone(item.getTelephone())){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_user_phoneExist"));
        }

        // Status is set to "1" before registration, overwriting any status bound from the request.
        item.setStatus("1");
        // The item is replaced by the one the service returns, and that object becomes the
        // response data.
        item = authCompanyService.register(item);
        ZKResultMsg ret = new ZKResultMsg();
        ret.setData(item);
        return I18nUtil.i18nMsg(ret);
    }


}
