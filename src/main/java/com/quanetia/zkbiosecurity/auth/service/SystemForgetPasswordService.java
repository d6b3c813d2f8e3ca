package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface SystemForgetPasswordService {
    /**
     * Query the get password mode according to the type
     * @param type
     */
    String selectViewByType(String type);

    /**
     * Verify email and user name and type
     * @param userName
     * @param email
     * @param type
     */
    boolean userAndEmailCheck(String userName, String email, String type);

    /**
     * Send the security verification code
     * @param userName
     * @param email
     * @param type
     */
    ZKResultMsg sendVerityCodeToMail(String userName, String email, String type);

    /**
     * Checks the verification code against the user name only; email and type are not passed here.
     */
    boolean userEmailCodeCheck(String userName, String verityCode);

    /**
     * Get the system password strength level
     */
    String getSystemPwdStrengthLevel();

    /**
     * The verification code is passed again with the new password, not only to the separate check.
     */
    ZKResultMsg changePassword(String userName, String verityCode, String newPwd);
}
