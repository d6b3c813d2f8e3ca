/*
 * Customizes the WebSocket handshake so the connecting user is identified by the HTTP session id.
 * For servlet requests it reads the session, records its id as the "userName" request attribute
 * and returns a Principal whose name is that id. A non-servlet request, or an empty id, yields
 * null.
 */
package com.quanetia.zkbiosecurity.auth.config;

import java.security.Principal;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServletServerHttpRequest;
import org.springframework.stereotype.Component;
import org.springframework.web.socket.WebSocketHandler;
import org.springframework.web.socket.server.support.DefaultHandshakeHandler;

@Component
public class PrincipalHandshakeHandler extends DefaultHandshakeHandler  {

    @Override
    protected Principal determineUser(ServerHttpRequest request, WebSocketHandler wsHandler,
                                      Map<String, Object> attributes) {
        if (request instanceof ServletServerHttpRequest) {
            ServletServerHttpRequest servletServerHttpRequest = (ServletServerHttpRequest)request;

            HttpServletRequest httpRequest = servletServerHttpRequest.getServletRequest();
            // getSession() creates a session when none exists, so a handshake without a prior
            // session still gets an id.
            String token = httpRequest.getSession().getId();
            if(StringUtils.isEmpty(token)){
                return null;
            }
            httpRequest.setAttribute("userName", token);


            // The anonymous Principal captures the effectively final token, and getName returns
            // that session id.
            return new Principal(){
                @Override
                public String getName() {
                    return token;
                }
            };
        }

        return null;
    }
}
