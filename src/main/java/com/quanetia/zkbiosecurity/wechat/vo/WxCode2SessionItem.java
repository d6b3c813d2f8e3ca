/*
 * Carries the three values returned by a login code-to-session exchange: the session key, the
 * user's openId and the open-platform unionid. Lombok supplies getters, chained setters and
 * toString.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Accessors(chain = true, prefix = "")
@Setter
@ToString
@NoArgsConstructor
public class WxCode2SessionItem implements Serializable {

    /**
     * 会话密钥
     *
     */
    private String sessionKey;

    /**
     * 用户唯一标识
     *
     */
    private String openId;

    /**
     * 用户在开放平台的唯一标识符
     *
     */
    private String unionid;
}
