/*
 * Servlet filter that runs once per request and holds a Redis template and a system-parameter
 * service supplied through its constructor. Its filtering step passes the request and response
 * straight on to the rest of the chain without inspecting them.
 */
package com.quanetia.zkbiosecurity.auth.config;

import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

@Component
public class SessionExpiredFilter extends OncePerRequestFilter {

    private static final Logger log = LoggerFactory.getLogger(SessionExpiredFilter.class);

    private RedisTemplate<Object, Object> redisTemplate;

    private BaseSysParamService baseSysParamService;

    /**
     * Both dependencies arrive through the constructor, which is how HttpSessionConfig supplies
     * them when it registers the filter.
     */
    public SessionExpiredFilter(RedisTemplate<Object, Object> redisTemplate, BaseSysParamService baseSysParamService) {
        this.redisTemplate = redisTemplate;
        this.baseSysParamService = baseSysParamService;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain) throws ServletException, IOException {
        // The chain always continues, and this method does not read the session, Redis or the
        // parameters.
        filterChain.doFilter(request, response);
    }
}
