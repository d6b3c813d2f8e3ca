package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserPersonalizationItem;

/**
 * @Describe Personalized preference
 */
public interface AuthUserPersonalizationService {

    /**
     * Save personalized preferences
     *
     * @param userId
     *            user ID or user Name
     * @param personalizationItem
     *            param to be saved
     */
    AuthUserPersonalizationItem savePersonalizationParam(String userId, AuthUserPersonalizationItem personalizationItem);

    /**
     * Query the personalized user preferences based on the user ID and operation
     * name
     *
     * @param userId
     *            用户ID
     * @param operationName
     *            操作名称
     */
    AuthUserPersonalizationItem getPersonalizationValueByParamName(String userId, String operationName);

    /**
     * Delete personalized user preferences based on user ids
     *
     */
    void delPersonalizationValueByUserIds(String userIds);
}
