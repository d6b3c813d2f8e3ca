package com.quanetia.zkbiosecurity.ad.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

public interface AdLoginRemote {

    /**
     * The directory login page; a session id that is still logged in goes on to the home page.
     */
    ModelAndView adLoginView(String sessionId);
    /**
     * Both parameters default to required, so Spring rejects a request missing either before this
     * runs.
     */
    @RequestMapping("/adLogin.do")
    @ResponseBody
    ZKResultMsg adLogin(@RequestParam(value = "username") String username,
                        @RequestParam(value = "password") String password);

}
