/*
 * Declares password reset steps: user and email check, sending and checking a mailed code, reading
 * the strength level, and changing the password.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface SystemForgetPasswordService {
    String selectViewByType(String type);

    boolean userAndEmailCheck(String userId, String email,String langId);

    ZKResultMsg sendVerityCodeToMail(String userId,String toMail,String langId);

    boolean userEmailCodeCheck(String userId, String emailCode);

    String getSystemPwdStrengthLevel();
    ZKResultMsg changePassword(String langId, String userId, String pwd);
}
