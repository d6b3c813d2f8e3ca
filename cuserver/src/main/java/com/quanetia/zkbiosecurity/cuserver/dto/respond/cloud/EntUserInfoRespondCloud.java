/*
 * Maps user profile values and a msg/code pair from JSON keys set by fastjson @JSONField names,
 * all held as Strings with plain accessors.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud;

import com.alibaba.fastjson.annotation.JSONField;

public class EntUserInfoRespondCloud {
    /**
     * The key is all lower case, nickname, while the Java property is nickName. Without the
     * annotation, fastjson would use nickName as the key.
     */
    @JSONField(name = "nickname")
    private String nickName;
    @JSONField(name = "account")
    private String account;
    @JSONField(name = "user_id")
    private String userId;
    @JSONField(name = "profile_picture")
    private String profilePicture;
    /**
     * msg and code sit beside the profile fields, so one object can carry both; nothing here
     * checks code.
     */
    @JSONField(name = "msg")
    private String msg;
    @JSONField(name = "code")
    private String code;

    public String getNickName() {
        return nickName;
    }

    public String getAccount() {
        return account;
    }

    public String getUserId() {
        return userId;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
