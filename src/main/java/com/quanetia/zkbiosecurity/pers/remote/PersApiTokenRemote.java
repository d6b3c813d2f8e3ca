/*
 * Declares the token endpoints under /public/persApiToken/: getToken reads login details from a
 * JSON body, and logout takes the token to end as a request parameter.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.wx.LoginTokenItem;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 接口的安全验证接口
 */
@RequestMapping("/public/persApiToken/")
public interface PersApiTokenRemote {
    /**
     * The parameter must be named token, matching the annotation.
     */
    @PostMapping("logout")
    ZKResultMsg logOut(@RequestParam("token") String token);

    @PostMapping("getToken")
    ZKResultMsg getToken(@RequestBody LoginTokenItem loginTokenItem);
}
