package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Parameters without annotations bind from request parameters of the same name and are null when
 * absent. The sendMailCode method reads its code from vetifyCode, while checkEmail and the later
 * steps read it from verifyCode.
 */
@RequestMapping("/portalSystemForgetPwd.do")
public interface SystemForgetPasswordRemote {
    
    /**
     * 首页页面
     */
    @RequestMapping
    ModelAndView index(String userName, String email);

    /**
     * 发送邮件接口
     * @param userName
     * @param email
     */
    @RequestMapping(params = "sendMailCode")
    @ResponseBody
    ZKResultMsg sendMailCode(String userName, String email, String vetifyCode);
    
    /**
     * 校验接口
     * @param userName
     * @param email
     * @param verifyCode
     */
    @RequestMapping(params = "checkEmail")
    @ResponseBody
    ZKResultMsg checkEmail(String userName, String email, String verifyCode, String language);

    /**
     * updata email status
     * @param userName
     * @param email
     * @param verifyCode
     * @param key
     */
    @RequestMapping(params = "verifyEmail")
    ModelAndView verifyEmail(String userName, String email, String verifyCode, String key, String language);
    
    /**
     * Mapped to the account parameter, not resetPws. This method returns a view, while resetPws
     * returns a result body.
     */
    @RequestMapping(params = "account")
    ModelAndView  resetPassword(String userName, String email, String verifyCode, String key, String language);
    
    /**
     * reset password
     * @param userName
     * @param password
     * @param confirmPwd
     */
    @RequestMapping(params = "resetPws")
    @ResponseBody
    ZKResultMsg resetPws(String userName, String password, String confirmPwd);  
    
}
