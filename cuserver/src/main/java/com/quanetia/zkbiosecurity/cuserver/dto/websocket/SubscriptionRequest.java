/*
 * Holds the settings of one subscription request as a fastjson-mapped bean, with nested Filter,
 * AuthHeader and AcceptType objects for its list and object parts. Each @JSONField name here
 * equals the Java field name, so the annotations fix the JSON keys without renaming anything.
 * Fields without the annotation, such as domainCode or natEnabled, take their keys from the getter
 * names under fastjson's default naming. No method checks or transforms a value: callers fill the
 * object through setters and read it back through getters.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.websocket;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SubscriptionRequest {
    /**
     * These four fields carry no annotation, so their JSON keys come from getDomainCode,
     * getSubscribeId, getDeviceVersion and getCloudTiken; renaming a getter would rename the key.
     */
    private String domainCode;
    private String subscribeId;
    private String deviceVersion;
    private String cloudTiken;

    /**
     * Integer rather than int, so id can stay null; fastjson omits null values by default when
     * writing, so an unset id is left out of the output.
     */
    @JSONField(name = "id")
    private Integer id;

    @JSONField(name = "topic")
    private String topic;

    @JSONField(name = "url")
    private String url;

    @JSONField(name = "acceptType")
    private AcceptType acceptType;

    @JSONField(name = "auth")
    private String auth;

    @JSONField(name = "name")
    private String name;

    /**
     * pwd is a plain string kept and returned as given; nothing here masks it.
     */
    @JSONField(name = "pwd")
    private String pwd;

    /**
     * A primitive boolean, so it reads false until set and always has a value to write. Its getter
     * is isNatEnabled, which fastjson maps to the key natEnabled.
     */
    private boolean natEnabled;

    private String callbackIp;

    /**
     * Both lists start null, not empty, so readers must check for null before iterating.
     */
    @JSONField(name = "filter")
    private List<Filter> filter;

    @JSONField(name = "authHeaders")
    private List<AuthHeader> authHeaders;


    public String getDomainCode() {
        return domainCode;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getCloudTiken() {
        return cloudTiken;
    }

    public Integer getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getUrl() {
        return url;
    }

    public AcceptType getAcceptType() {
        return acceptType;
    }

    public String getAuth() {
        return auth;
    }

    public String getName() {
        return name;
    }

    public String getPwd() {
        return pwd;
    }

    public boolean isNatEnabled() {
        return natEnabled;
    }

    public String getCallbackIp() {
        return callbackIp;
    }

    public List<Filter> getFilter() {
        return filter;
    }

    public List<AuthHeader> getAuthHeaders() {
        return authHeaders;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setCloudTiken(String cloudTiken) {
        this.cloudTiken = cloudTiken;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAcceptType(AcceptType acceptType) {
        this.acceptType = acceptType;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setNatEnabled(boolean natEnabled) {
        this.natEnabled = natEnabled;
    }

    public void setCallbackIp(String callbackIp) {
        this.callbackIp = callbackIp;
    }

    public void setFilter(List<Filter> filter) {
        this.filter = filter;
    }

    public void setAuthHeaders(List<AuthHeader> authHeaders) {
        this.authHeaders = authHeaders;
    }

    /**
     * Private nested type: code outside SubscriptionRequest cannot name it, so other classes can
     * pass to setAcceptType only null or an instance obtained from getAcceptType.
     */
    private static class AcceptType {
        @JSONField(name = "dataType")
        private String dataType;

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }
    }

    /**
     * One filter entry whose four values are strings with no defaults or checks.
     */
    public static class Filter {
        @JSONField(name = "uuid")
        private String uuid;

        @JSONField(name = "type")
        private String type;

        @JSONField(name = "app")
        private String app;

        @JSONField(name = "name")
        private String name;


        public String getUuid() {
            return uuid;
        }

        public String getType() {
            return type;
        }

        public String getApp() {
            return app;
        }

        public String getName() {
            return name;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One header given as a separate key and value; nothing here checks that a key is present.
     */
    public static class AuthHeader {

        @JSONField(name = "authHeadKey")
        private String authHeadKey;

        @JSONField(name = "authHeadValue")
        private String authHeadValue;

        public String getAuthHeadKey() {
            return authHeadKey;
        }

        public String getAuthHeadValue() {
            return authHeadValue;
        }

        public void setAuthHeadKey(String authHeadKey) {
            this.authHeadKey = authHeadKey;
        }

        public void setAuthHeadValue(String authHeadValue) {
            this.authHeadValue = authHeadValue;
        }

    }
}
