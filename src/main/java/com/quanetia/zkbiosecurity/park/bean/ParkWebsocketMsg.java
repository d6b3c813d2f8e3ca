/*
 * A serializable message envelope with a version, key, function id, result code, message id, token
 * and string payload. Both constructors give each message a fresh random UUID as msgId, so two
 * messages with the same funcId still differ. Fields not passed in keep their defaults: ver "1.0",
 * key "111", ret 1.
 */
package com.quanetia.zkbiosecurity.park.bean;

import java.io.Serializable;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
public class ParkWebsocketMsg implements Serializable {
    private static final long serialVersionUID = 7802060374495166218L;

    //版本
    private String ver = "1.0";
    //key,默认"111"
    private String key = "111";
    //功能id
    private String funcId;
    //结果,默认1
    private int ret = 1;
    //消息唯一ID
    private String msgId;
    //令牌
    private String token;
    //数据
    private String data;

    /**
     * Sets only funcId, so ver and key keep their defaults.
     */
    public ParkWebsocketMsg(String funcId) {
        this.funcId = funcId;
        this.msgId = UUID.randomUUID().toString();
    }

    public ParkWebsocketMsg(String ver, String key, String funcId) {
        this.ver = ver;
        this.key = key;
        this.funcId = funcId;
        this.msgId = UUID.randomUUID().toString();
    }
}
