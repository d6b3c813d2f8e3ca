package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemClientInfoItem;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The Interface SystemRegRemote
 * Registration registration client.
 */
@RequestMapping("/portal/systemReg.do")
public interface SystemRegRemote {

    /**
     * Info.
     * @param clientInfo the client info
     * @return the zK result msg
     */
    @RequestMapping(params = "info", method = RequestMethod.POST)
    @ResponseBody
    ZKResultMsg info(@RequestBody SystemClientInfoItem clientInfo);

    /**
     * Auto registrationcode for client.
     * @param clientInfo
     */
    @RequestMapping(params = "autoInfo", method = RequestMethod.POST)
    @ResponseBody
    ZKResultMsg autoInfo(@RequestBody SystemClientInfoItem clientInfo);

}
