/*
 * Resolves the logged-in SecuritySubject of a session through SessionManager and turns its user
 * id, area ids or department ids into the one-string form StrUtil.collectionToStr produces. The
 * NoSubNodes methods read the subject's own area or department ids directly. The other methods
 * either hand the user id to the area or department service, or widen the subject's departments
 * with getChildDeptIdsByDeptIds. When no subject is found, subject() supplies a fresh
 * SecuritySubject, so every filter method still runs on that object's values instead of failing on
 * null.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * The logged-in user of a session. Every caller passes the session id where the parameter says
 * user id, so every method here takes the session id.
 */
@Service
public class AuthSessionServcieImpl implements AuthSessionServcie, AuthSessionProvider {

    @Autowired
    private SessionManager sessionManager;

    /**
     * Injected as a lazy proxy, so the real AuthAreaService is looked up on its first method call
     * rather than when this bean is created; the same holds for the department service below.
     */
    @Autowired
    @Lazy
    private AuthAreaService authAreaService;

    @Autowired
    @Lazy
    private AuthDepartmentService authDepartmentService;

    @Override
    public SecuritySubject getSecuritySubject(String sessionId) {
        return sessionManager.getCurrentSubject(sessionId);
    }

    /**
     * Puts a new SecuritySubject in place of null so the filter methods can call its getters
     * without their own null checks.
     */
    private SecuritySubject subject(String sessionId) {
        SecuritySubject subject = getSecuritySubject(sessionId);
        return subject == null ? new SecuritySubject() : subject;
    }

    @Override
    public String getAreaIdsByAuthFilter(String sessionId) {
        // Hands the service the user id, not the session id; which areas count, sub-areas
        // included, is decided inside getAreaIdsByAuthFilter.
        return authAreaService.getAreaIdsByAuthFilter(subject(sessionId).getUserId());
    }

    @Override
    public String getAreaIdsNoSubNodesByAuthFilter(String sessionId) {
        return StrUtil.collectionToStr(subject(sessionId).getAreaIds());
    }

    @Override
    public String getAreaNamesByAuthFilter(String sessionId) {
        // Builds on getAreaIdsByAuthFilter, so the names cover exactly the ids that method
        // returns, passed on as its joined string.
        return StrUtil.collectionToStr(authAreaService.getItemsByIds(getAreaIdsByAuthFilter(sessionId)).stream()
            .map(AuthAreaItem::getName).collect(Collectors.toList()));
    }

    @Override
    public String getAreaNamesNoSubNodesByAuthFilter(String sessionId) {
        // Only the areas held directly by the subject are named here, with no widening by the area
        // service.
        return StrUtil.collectionToStr(authAreaService.getItemsByIds(subject(sessionId).getAreaIds()).stream()
            .map(AuthAreaItem::getName).collect(Collectors.toList()));
    }

    @Override
    public String getDeptIdsByAuthFilter(String sessionId) {
        // Two steps: the subject's direct department ids are joined by
        // getDeptIdsNoSubNodesByAuthFilter, then expanded by the department service and joined
        // again. Whether the starting departments stay in the result is up to
        // getChildDeptIdsByDeptIds.
        return StrUtil.collectionToStr(authDepartmentService.getChildDeptIdsByDeptIds(getDeptIdsNoSubNodesByAuthFilter(sessionId)));
    }

    @Override
    public String getDeptIdsNoSubNodesByAuthFilter(String sessionId) {
        return StrUtil.collectionToStr(subject(sessionId).getDepartmentIds());
    }

    @Override
    public String getDeptCodeByAuthFilter(String sessionId) {
        // Codes come from the department service keyed by user id, not from the subject's
        // department list.
        return authDepartmentService.getDeptCodesByAuthFilter(subject(sessionId).getUserId());
    }

    @Override
    public String getDeptCodeNoSubNodesByAuthFilter(String sessionId) {
        // Maps each directly assigned department to its code, so no child departments appear.
        return StrUtil.collectionToStr(authDepartmentService.getItemsByIds(subject(sessionId).getDepartmentIds()).stream()
            .map(AuthDepartmentItem::getCode).collect(Collectors.toList()));
    }
}
