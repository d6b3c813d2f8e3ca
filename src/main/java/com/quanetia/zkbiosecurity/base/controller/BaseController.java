/*
 * Abstract base for controllers that reads paging values, limit values, the token and the session
 * user from the injected current request. getPageNo uses getPageSize to turn the row offset
 * posStart into a page index. getLimitCount and getPageList read optional query parameters.
 */
package com.quanetia.zkbiosecurity.base.controller;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 基础控制器
 */
public abstract class BaseController {

    @Autowired
    protected HttpServletRequest request;

    @Autowired
    protected HttpServletResponse response;

    protected Logger log = LoggerFactory.getLogger(getClass());

    /**
     * 获取分页请求第几页
     *
     * @return
     */
    protected int getPageNo() {
        String posStart = request.getParameter("posStart");
        int pageSize = getPageSize();
        // posStart is a row offset: posStart 100 with pageSize 50 gives page 2. A missing posStart
        // gives page 0, and a non-numeric value throws NumberFormatException.
        int pageNo = posStart == null ? 0 : Integer.parseInt(posStart) / pageSize;
        return pageNo;
    }

    /**
     * 获取每页显示的数量
     *
     * @return
     */
    protected int getPageSize() {
        String count = request.getParameter("pageSize");
        // Without the parameter the page size is 50 rows.
        int pageSize = count == null ? 50 : Integer.parseInt(count);
        return pageSize;
    }

    /**
     * 获取查询的限制条数，大于0时多取一条
     *
     * @return
     */
    protected long getLimitCount() {
        String count = request.getParameter("limitCount");
        long limitCount = StringUtils.isBlank(count) ? 0 : Long.parseLong(count);
        // A limitCount of 20 returns 21. A blank or missing parameter, or any value of 0 or less,
        // is returned unchanged without the extra row.
        return (limitCount > 0) ? (limitCount + 1) : limitCount;
    }

    protected boolean getPageList() {
        String pageList = request.getParameter("pageList");
        // Returns false only when pageList is exactly "true", case-sensitive. A missing parameter
        // or any other value returns true.
        return !Boolean.TRUE.toString().equals(pageList);
    }

    /**
     *获取该请求中的token
     *return String
     */
    protected String getToken(){
        String tokenHeader = request.getHeader("Access-Token");
        return tokenHeader;
    }

    /**
     * 从session中读取当前用户的信息
     *
     * @return
     */
    protected SecuritySubject getCurrentSubject() {
        // Returns null when the session holds no "user" attribute. getSession() creates a session
        // if none exists yet.
        SecuritySubject securitySubject = (SecuritySubject) request.getSession().getAttribute("user");
        return securitySubject;
    }

}
