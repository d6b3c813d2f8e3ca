/*
 * API endpoints under /api/persLogin.do for logging a person in by pin and password and fetching a
 * person by pin.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/api/persLogin.do")
public interface PersLoginRemote {

    @RequestMapping(params = {"persLogin"})
    @ResponseBody
    public ZKResultMsg persLogin(@RequestParam String pin, @RequestParam String password);

    @RequestMapping(params = {"getPersObjectByPin"})
    @ResponseBody
    public ZKResultMsg getPersObjectByPin(@RequestParam String pin);
}
