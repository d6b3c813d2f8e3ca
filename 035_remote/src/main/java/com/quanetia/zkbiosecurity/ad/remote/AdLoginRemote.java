package com.quanetia.zkbiosecurity.ad.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

public interface AdLoginRemote {
    /**
     * Both parameters default to required, so Spring rejects a request missing either before this
     * runs.
     */
    @RequestMapping("/adLogin.do")
    @ResponseBody
    ZKResultMsg adLogin(@RequestParam(value = "username") String username,
                        @RequestParam(value = "password") String password);

}
