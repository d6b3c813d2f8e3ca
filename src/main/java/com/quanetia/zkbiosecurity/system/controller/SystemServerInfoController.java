/*
 * Supplies the server information page: index renders the view, getInfo gathers CPU, network,
 * memory, JVM, system and thread figures from SystemServerInfoService into one map, and
 * getRedisInfo returns the service's Redis figures. Both data calls look up the current session's
 * SecuritySubject and check the "system:info" permission in the method body rather than through an
 * annotation. Without that permission they return null.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.system.remote.SystemServerInfoRemote;
import com.quanetia.zkbiosecurity.system.service.SystemServerInfoService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
public class SystemServerInfoController implements SystemServerInfoRemote {
    @Autowired
    private SystemServerInfoService systemServerInfoService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    /**
     * 服务器信息
     */
    @Override
    public ModelAndView index() {
        return new ModelAndView("system/serverInfo/serverInfo");
    }

    @Override
    public Map getInfo() {
        // The subject is found through the id of the current session.
        SecuritySubject securitySubject=authSessionServcie.getSecuritySubject(WebContextUtil.getCurrentSessionId());
        if(securitySubject.hasPermission("system:info")){
            try{
                Map<String,Object> allInfo = new HashMap<String,Object>(5);
                // One call yields both the CPU and network figures, which are then split into the
                // separate "cpu" and "net" keys.
                Map<String,Object> cpuAndWork = systemServerInfoService.getCpuAndNetWorkInfo();
                allInfo.put("cpu", cpuAndWork.get("cpu"));
                allInfo.put("net",cpuAndWork.get("net"));
                // Host memory goes under "pc", kept apart from the JVM heap figures under "jvm".
                allInfo.put("pc", systemServerInfoService.getMemoryInfo());
                allInfo.put("jvm",systemServerInfoService.getJvmMemoryInfo());
                allInfo.put("system", systemServerInfoService.getSystemInfo());
                allInfo.put("thread",systemServerInfoService.getThreadInfo());
                return allInfo;
            }catch (Exception e){
                // Any failure from the service, checked or not, is rethrown inside a
                // RuntimeException, so no half-filled map is returned.
                throw new RuntimeException(e);
            }
        }

        // Without the permission the response body is empty rather than an error status.
        return null;
    }

    @Override
    public Map getRedisInfo() {
        SecuritySubject securitySubject=authSessionServcie.getSecuritySubject(WebContextUtil.getCurrentSessionId());
        if(securitySubject.hasPermission("system:info")){
            // The service's map is returned as it is.
            return  systemServerInfoService.getRedisInfo();
        }
        return null;
    }
}
