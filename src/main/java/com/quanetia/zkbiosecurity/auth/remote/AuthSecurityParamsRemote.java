/*
 * Declares the security-parameter and password-flow mappings, each with its own full path because
 * the interface has no shared path. /systemSecurityParams.do serves index, getParams and
 * saveParams, split by parameter, and the portal paths cover the login checks and password change
 * steps. The view methods take a userName and return a page, and the submit methods take the same
 * userName along with the new and old passwords.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

public interface AuthSecurityParamsRemote {
    @RequestMapping(value="/systemSecurityParams.do", params="saveParams")
    ZKResultMsg saveParams(@RequestParam Map<String, String> params);

    @RequestMapping(value="/systemSecurityParams.do", params="getParams")
    Map<String, String> getParams();

    @RequestMapping(value="/systemSecurityParams.do")
    ModelAndView index();

    @RequestMapping(value="/portalIsNeedVerificationCode.do")
    ZKResultMsg getIsNeedVerCodeParams();

    @RequestMapping(value="/portalVerificationParams.do")
    ZKResultMsg getLoginVerificationParams();

    /**
     * The Java parameter is named password, but the request must supply it as strength.
     */
    @RequestMapping(value="/portalCheckStrength.do")
    Boolean checkStrength(@RequestParam("strength") String password);

    /**
     * code is optional and null when missing, while userName and password are required.
     */
    @RequestMapping(value = "/portalNeedChangePwd.do")
    ZKResultMsg needChangePwd(@RequestParam("userName") String userName, @RequestParam("password") String password, @RequestParam(value="code", required=false) String code);

    @RequestMapping(value = "/portalPwdEffectiveCheck.do")
    ZKResultMsg pwdEffectiveCheck(@RequestParam("content") String type);

    @RequestMapping(value = "/portalInitPassword.do")
    ModelAndView initPassword(@RequestParam("userName") String userName);

    @RequestMapping(value = "/portalSystemSecurityChangePwd.do")
    ModelAndView expiredChangeUserPwd(@RequestParam("userName") String userName);

    @RequestMapping(value = "/portalSystemSecurityStrengthChangePwd.do")
    ModelAndView strengthChangeUserPwd(@RequestParam("userName") String userName);

    @RequestMapping(value = "/portalsubmitInitPassword.do")
    ZKResultMsg submitPwdInit(@RequestParam("userName") String userName,@RequestParam("password") String password,@RequestParam("oldPassword") String oldPassword);

    @RequestMapping(value = "/portalsubmitChangePassword.do")
    ZKResultMsg submitPwdChange(@RequestParam("userName") String userName,@RequestParam("password") String password,@RequestParam("oldPassword") String oldPassword);

    @RequestMapping(value = "/portaladminPwdIsInit.do")
    ZKResultMsg adminPwdIsInit();

}
