/*
 * Carries only the /eleAlarmMonitor.do base path mapping and declares no handler methods.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/eleAlarmMonitor.do")
public interface EleAlarmMonitorRemote {

}
