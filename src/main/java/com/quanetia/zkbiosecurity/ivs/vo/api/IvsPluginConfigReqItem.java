/*
 * Mutable holder for a plugin configuration request, with id, name, type, config and sign as plain
 * strings. Its setters return this, so calls chain, for example new
 * IvsPluginConfigReqItem().setId(a).setName(b). Because these setters are not void,
 * java.beans.Introspector does not treat them as property setters.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

public class IvsPluginConfigReqItem {

    /**
     * 插件id
     */
    private String id;

    /**
     * 插件名称
     */
    private String name;

    /**
     * 插件类型
     */
    private String type;

    /**
     * Kept as one opaque string; this class never checks or parses its format.
     */
    private String config;

    /**
     * Stored and returned unchanged; this class neither computes nor verifies it.
     */
    private String sign;

    public IvsPluginConfigReqItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsPluginConfigReqItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsPluginConfigReqItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsPluginConfigReqItem setConfig(String config) {
        this.config = config;
        return this;
    }

    public IvsPluginConfigReqItem setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public String getConfig() {
        return this.config;
    }

    public String getSign() {
        return this.sign;
    }

}
