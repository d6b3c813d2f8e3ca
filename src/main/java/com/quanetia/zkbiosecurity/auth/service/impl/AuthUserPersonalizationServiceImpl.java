/*
 * Keeps named preference values per user as rows of user id, parameter name and value. Saving
 * updates the first matching row or creates one, reading returns a copy of that row, and deletion
 * removes all rows of a list of users. Save and read take a session id and go through userId() to
 * reach the stored user id.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthUserPersonalizationDao;
import com.quanetia.zkbiosecurity.auth.model.AuthUserPersonalization;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.service.AuthUserPersonalizationService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserPersonalizationItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The callers pass the session id as userId; the preferences are kept under the user id of its
 * logged-in user.
 */
@Service
@Transactional
public class AuthUserPersonalizationServiceImpl implements AuthUserPersonalizationService {

    @Autowired
    private AuthUserPersonalizationDao authUserPersonalizationDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    /**
     * With no subject for the value, the value itself is used as the user id, so a caller passing
     * a real user id still reaches that user's rows.
     */
    private String userId(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        return subject == null ? sessionId : subject.getUserId();
    }

    @Override
    public AuthUserPersonalizationItem savePersonalizationParam(String sessionId, AuthUserPersonalizationItem item) {
        String userId = userId(sessionId);
        // The first row for this user and name is updated in place; a new row is made only when
        // none exists.
        AuthUserPersonalization personalization = authUserPersonalizationDao.findFirstByUserIdAndParamName(userId, item.getParamName());
        if (personalization == null) {
            personalization = new AuthUserPersonalization().setUserId(userId).setParamName(item.getParamName());
        }
        // Only the value is overwritten. The saved row is copied back into the caller's item,
        // which is returned with the stored fields filled in.
        personalization = authUserPersonalizationDao.save(personalization.setParamValue(item.getParamValue()));
        return ModelUtil.copyProperties(personalization, item);
    }

    /**
     * Never null: an item with no value when the user has not set this one.
     */
    @Override
    public AuthUserPersonalizationItem getPersonalizationValueByParamName(String sessionId, String operationName) {
        AuthUserPersonalization personalization = authUserPersonalizationDao.findFirstByUserIdAndParamName(userId(sessionId), operationName);
        return personalization == null ? new AuthUserPersonalizationItem() : ModelUtil.copyProperties(personalization, new AuthUserPersonalizationItem());
    }

    @Override
    public void delPersonalizationValueByUserIds(String userIds) {
        // These are user ids as stored, split by StrUtil.strToList, with no session lookup.
        authUserPersonalizationDao.deleteByUserIdIn(StrUtil.strToList(userIds));
    }
}
