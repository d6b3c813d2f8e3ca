/*
 * A plain serializable bean holding an access token together with openId, appId and originalId,
 * with Lombok chained setters and no table mapping.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Getter
@Setter
@Accessors(chain = true)
@ToString
public class WeChatWebTokenItem implements Serializable {

    private String accessToken;

    private String openId;

    private String appId;

    private String originalId;

}
