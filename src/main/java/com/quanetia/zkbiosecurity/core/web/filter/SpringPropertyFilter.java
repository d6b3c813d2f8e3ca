/*
 * Servlet filter that runs on every request. Before passing the request on, it copies page-layout
 * settings into request attributes and can switch the application-wide skin. Each layout setting
 * comes from the request parameter of the same name, or from the configuration property with the
 * "system." prefix when the parameter is blank. A valid systemSkin parameter loads that skin's
 * skin.properties into ServletContext attributes, so the change applies to all later requests, not
 * just this one.
 */
package com.quanetia.zkbiosecurity.core.web.filter;

import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@WebFilter(urlPatterns = "/*", filterName = "springPropertyFilter")
public class SpringPropertyFilter implements Filter {
    private static final Logger log = LoggerFactory.getLogger(SpringPropertyFilter.class);

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    @Override
    public void doFilter(ServletRequest req, ServletResponse response, FilterChain chain) throws IOException, ServletException {

        HttpServletRequest request = (HttpServletRequest) req;

        // Each name is both the parameter that is read and the attribute that is written; for
        // example, leftHide=true sets the attribute leftHide to "true", and with no parameter
        // system.leftHide is used.
        setRequestParamToAttribute(request, "leftHide");
        setRequestParamToAttribute(request, "topHide");
        setRequestParamToAttribute(request, "leftMenuHide");
        setRequestParamToAttribute(request, "selectSysCode");
        setRequestParamToAttribute(request, "selectMenuId");
        setRequestParamToAttribute(request, "structType");

        // 支持皮肤切换
        resolveSkin(request);

        // Attributes are set before the chain runs so that later filters and the rendered view can
        // read them.
        chain.doFilter(request, response);
    }

    /**
     * @param request
     *
     * @description 解析皮肤配置, 并设置到全局ServletContext中
     */
    private void resolveSkin(HttpServletRequest request) {
        String skin = request.getParameter("systemSkin");
        // Names containing a slash or backslash, or equal to "." or "..", are rejected, so the
        // resource path stays one level below /static/public/skins/.
        if (StringUtils.isNotBlank(skin) && isSkinFolderName(skin)) {
            ServletContext ctx = request.getServletContext();

            InputStream is = this.getClass().getResourceAsStream("/static/public/skins/" + skin + "/skin.properties");
            if (is != null) {
                // Context attributes are shared across all requests, so one request's choice
                // switches the skin globally.
                ctx.setAttribute("system.skin", skin);
                ctx.setAttribute("system.skins", skin);
                // system.skin is set before loading, so a failed load leaves the new skin name
                // alongside the previous skin's keys.
                try (InputStream in = is) {
                    Properties properties = new Properties();
                    properties.load(in);
                    Enumeration<String> names = (Enumeration<String>) properties.propertyNames();
                    while (names.hasMoreElements()) {
                        String key = names.nextElement();
                        ctx.setAttribute(key, properties.getProperty(key));
                    }
                } catch (Exception e) {
                    log.error("load dynamic failed", e);
                }
            }
        }
    }

    /**
     * 皮肤名必须是 /static/public/skins/ 下的单级目录名
     */
    private boolean isSkinFolderName(String skin) {
        return !StringUtils.containsAny(skin, '/', '\\') && !".".equals(skin) && !"..".equals(skin);
    }

    /**
     * 请求参数为空时取配置项 system.{propName}, 非空值放入request属性
     *
     * @param request
     * @param propName
     */
    private void setRequestParamToAttribute(HttpServletRequest request, String propName) {
        String paramValue = request.getParameter(propName);
        // Empty or whitespace-only values count as absent and fall back to configuration.
        if (StringUtils.isBlank(paramValue)) {
            paramValue = SpringContextUtil.getApplicationContext().getEnvironment().getProperty("system." + propName);
        }
        // If both sources are blank, no attribute is set, rather than an empty one.
        if (StringUtils.isNotBlank(paramValue)) {
            request.setAttribute(propName, paramValue);
        }
    }

    @Override
    public void destroy() {

    }
}
