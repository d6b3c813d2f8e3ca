/*
 * Both methods return the view named index; index delegates to bioLogin, so changing the login
 * view needs only one edit.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IspMobileLoginController {
    /**
     * 登录页面
     */
    public ModelAndView bioLogin() {
        return new ModelAndView("index");
    }

    /**
     * 默认跳转到登录页面
     *
     * @return ModelAndView 登录页面
     */
    public ModelAndView index() {
        return bioLogin();
    }

}
