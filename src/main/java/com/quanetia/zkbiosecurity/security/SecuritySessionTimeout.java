/*
 * Holds the session inactivity timeout in seconds, seeded from server.session.timeout or 1800, and
 * lets callers change it in minutes, applying the new value to the current request's HTTP session
 * when a request is bound to the thread.
 */
package com.quanetia.zkbiosecurity.security;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
public class SecuritySessionTimeout {

    @Value("${server.session.timeout:1800}")
    private Integer timeout;

    public int getTimeoutSeconds(){
        return timeout;
    }

    public void setTimeoutMinutes(int minutes){
        // Values outside 30 to 720 minutes are ignored; for example 45 is stored as 2700 seconds.
        if (minutes >= 30 && minutes <= 720){
            timeout = minutes * 60;
            RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
            if (requestAttributes != null){
                HttpServletRequest httpRequest = ((ServletRequestAttributes)RequestContextHolder.getRequestAttributes()).getRequest();
                // getSession() creates a session if the request has none.
                HttpSession session = httpRequest.getSession();
                session.setMaxInactiveInterval(timeout);
            }
        }
    }
}
