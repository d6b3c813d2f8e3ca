/*
 * A servlet filter that reads a token, asks PersApiTokenService to check it, and either passes the
 * request down the chain or ends it with the check's result as a JSON body.
 */
package com.quanetia.zkbiosecurity.pers.wx.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.service.wx.PersApiTokenService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Lets a request to /portal/visApi/* (VisFilterConfig) through only with a token that
 * PersApiTokenService.checkToken accepts, from the header or the parameter "token".
 */
@Component
public class VisApiTokenFilter implements Filter {

    @Autowired
    private PersApiTokenService persApiTokenService;

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        // Assumes an HTTP request; any other kind fails this cast.
        HttpServletRequest req = (HttpServletRequest) request;
        // A header that is present, even empty, wins over the parameter.
        String token = req.getHeader("token") != null ? req.getHeader("token") : req.getParameter("token");
        ZKResultMsg result = persApiTokenService.checkToken(token);
        if (result != null && result.isSuccess()) {
            chain.doFilter(request, response);
            return;
        }
        // On failure the chain is not called and no status code is set here, so the client gets
        // the JSON body with whatever status the response already has.
        response.setContentType("application/json");
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.getWriter().write(JSON.toJSONString(result != null ? result : ZKResultMsg.failMsg()));
    }
}
