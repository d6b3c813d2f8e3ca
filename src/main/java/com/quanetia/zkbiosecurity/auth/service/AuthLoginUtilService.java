/*
 * Declares login helper operations for implementations to provide: checking whether a request
 * comes from the local machine, loading a user's grid column settings, reducing full lists of
 * areas, departments and apps to the ids for one user, and setting a session's inactivity timeout
 * and license information.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthAppItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.GridColumnIndividuationItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 登录相关的工具类
 *
 * @ClassName AuthLoginUtilService
 */
public interface AuthLoginUtilService {

    /**
     * 请求是否来自本机
     */
    Boolean isRequestFromLocal(HttpServletRequest request);

    /**
     * Returns a map from a string key to that user's list of column settings.
     */
    Map<String, List<GridColumnIndividuationItem>> handleIndividuationColumnForUser(String userId);

    /**
     * Returns a set, so an id appears at most once in the result.
     */
    Set<String> loadAreaIds(AuthUserItem userItem, List<AuthAreaItem> allAreas);

    Set<String> loadDepartmentIds(AuthUserItem userItem, List<AuthDepartmentItem> allAreas);

    Set<String> loadAppIds(AuthUserItem userItem, List<AuthAppItem> allAppItem);

    void setMaxInactiveIntervalForSession(HttpSession session, String sessionId);


    public void licenseInfoForLogin(HttpSession session);
}
