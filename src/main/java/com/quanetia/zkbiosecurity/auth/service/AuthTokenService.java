/*
 * Declares token operations: issuing login tokens from credentials or a user item, storing and
 * reading app tokens, turning a SecuritySubject into a token and back, and one-time form tokens.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface AuthTokenService {

    ZKResultMsg getToken(String username, String password, String key);

    ZKResultMsg getToken(AuthUserItem authUserItem);

    ZKResultMsg getToken(String username, String password);

    /**
     * Stores the token for an app id together with a version number.
     */
    void updateAppToken(String appId, String token, long version);

    String getAppTokenByAppKey(String appKey);

    String createToken(SecuritySubject securitySubject);

    /**
     * Resolves a token string, such as one from createToken, back to its subject.
     */
    SecuritySubject getSubjectByToken(String token);

    /**
     * 生成一次性的表单令牌
     */
    String createCSRFToken();

    boolean validCSRFToken(String csrfToken);
}
