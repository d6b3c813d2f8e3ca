/*
 * Carries three string values (language, username and login type) as a serializable holder whose
 * setters each return the same instance so calls can be chained, and whose toString lists all
 * three fields.
 */
package com.quanetia.zkbiosecurity.base.vo;

import java.io.Serializable;

public class ApiAiParam implements Serializable {
    /**
     * Fixed stream version id, which Java serialization compares when reading an instance back.
     */
    private static final long serialVersionUID = 1L;
    private String language;
    private String username;
    private String loginType;

    public String getLanguage() {
        return this.language;
    }

    public String getUsername() {
        return this.username;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public ApiAiParam setLanguage(String language) {
        this.language = language;
        return this;
    }

    public ApiAiParam setUsername(String username) {
        this.username = username;
        return this;
    }

    public ApiAiParam setLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }


    @Override
    public String toString() {
        return "ApiAiParam(language=" + this.getLanguage() + ", username=" + this.getUsername() + ", loginType=" + this.getLoginType() + ")";
    }

}
