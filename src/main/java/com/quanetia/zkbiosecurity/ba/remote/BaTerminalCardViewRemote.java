/*
 * Declares two page endpoints under /baTerminalCardView.do: the bare path renders index, and
 * listTerminalBySubsystemId renders a view from the subsystemId parameter.
 */
package com.quanetia.zkbiosecurity.ba.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/baTerminalCardView.do")
public interface BaTerminalCardViewRemote {
    
    @RequestMapping
    ModelAndView index();
    
    @RequestMapping(params = "listTerminalBySubsystemId")
    ModelAndView listTerminalBySubsystemId(String subsystemId);
}
