/*
 * Pings an address from the server. The name is resolved, four reachability checks of up to 2000
 * ms each run one after another, and a line per check is collected into the result data.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseManagementPingRemote;

import java.io.IOException;
import java.net.InetAddress;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 计算机管理：从服务器ping一个地址
 */
@Controller
public class BaseManagementPingController extends BaseController implements BaseManagementPingRemote {

    /** 每次请求的超时（毫秒） */
    private static final int TIMEOUT = 2000;

    @Override
    @RequiresPermissions("system:management:ping")
    public ModelAndView index() {
        return new ModelAndView("system/managementPing/baseManagementPing");
    }

    /**
     * Sends four echo requests from the server.
     *
     * @return ok when the address answers, with a line for each request
     */
    @Override
    @RequiresPermissions("system:management:ping")
    public ZKResultMsg ping(String ip) {
        if (StringUtils.isBlank(ip)) {
            return ZKResultMsg.failMsg();
        }
        StringBuilder output = new StringBuilder();
        boolean answered = false;
        try {
            // Host names are resolved too; an unknown host throws an IOException, caught below,
            // whose message becomes the output.
            InetAddress address = InetAddress.getByName(ip.trim());
            for (int i = 0; i < 4; i++) {
                // The measured time includes the wait inside isReachable; a silent address takes
                // about 4 × 2000 ms = 8 s in all.
                long start = System.currentTimeMillis();
                if (address.isReachable(TIMEOUT)) {
                    answered = true;
                    output.append("Reply from ").append(address.getHostAddress()).append(": time=")
                        .append(System.currentTimeMillis() - start).append("ms\n");
                } else {
                    output.append("Request timed out.\n");
                }
            }
        } catch (IOException e) {
            output.append(e.getMessage());
        }
        // One reply out of four is enough for success; an exception leaves answered false unless a
        // reply came before it.
        ZKResultMsg msg = ZKResultMsg.msg(answered);
        msg.setData(output.toString());
        return msg;
    }
}
