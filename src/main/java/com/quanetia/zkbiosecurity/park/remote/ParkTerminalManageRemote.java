package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 停车终端信息页面Remote
 * 
 */
@RequestMapping("/parkTerminalManage.do")
public interface ParkTerminalManageRemote {
    /**
     * 
     * index主页
     * 
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();
    
    /**
     * 
     * 终端信息心跳
     * 
     *
     * @return
     */
    @RequestMapping(params = "heartbeat")
    @ResponseBody
    public ZKResultMsg heartbeat();
}
