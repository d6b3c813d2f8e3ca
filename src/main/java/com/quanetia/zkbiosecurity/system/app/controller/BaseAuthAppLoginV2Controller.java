/*
 * Handles version 2 app login by taking the request body as a login item and passing it unchanged
 * to the login service. The service's message is returned as the response.
 */
package com.quanetia.zkbiosecurity.system.app.controller;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthAppLoginService;
import com.quanetia.zkbiosecurity.system.app.vo.BaseAuthAppItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * App登录业务操作类V2
 */
@RestController
@RequestMapping("/app/v2")
@ApiIgnore
public class BaseAuthAppLoginV2Controller {

    @Autowired
    private BaseAuthAppLoginService baseAuthAppLoginService;

    /**
     * app登录
     */
    @RequestMapping(value = "/login", method = RequestMethod.POST)
    public AppResultMessage login(@RequestBody BaseAuthAppItem baseAuthAppItem) {
        // Spring binds the JSON request body to the item, and because the class is a REST
        // controller the returned message becomes the response body directly.
        return baseAuthAppLoginService.appLogin(baseAuthAppItem);
    }

}
