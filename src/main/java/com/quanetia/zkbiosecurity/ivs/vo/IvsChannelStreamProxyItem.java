/*
 * Holds one stream-proxy row for a grid of channel streams, with a single delete operation guarded
 * by the ivs:dextchannel:del permission. No @From or @Column annotations appear, so rows are
 * filled through the chained setters rather than tied to table columns here.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The delete URL refers to the row's app and stream in parentheses, placed as the parentId and
 * channelCode parameters. The separate parentId and channelCode fields are not named in it.
 */
@GridConfig(operate = true, idField = "id", operates = @GridOperate(type = "del", permission = "ivs:dextchannel:del", url = "ivsRtmpStream.do?del&parentId=(app)&channelCode=(stream)", label = "common_op_del"))
public class IvsChannelStreamProxyItem extends BaseItem implements Serializable {
    /**
     * Every grid column in this class has sorting turned off with sort na.
     */
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * streaming_app
     */
    @GridColumn(label = "common_name", width = "120", sort = "na")
    private String app;

    @GridColumn(label = "ivs_streaming_ID", width = "120", sort = "na")
    private String stream;

    /**
     * This is a primitive boolean, so an item whose setOnline was never called reads as false. The
     * grid shows it through the custom convert named ivsConvertToString.
     */
    @GridColumn(label = "common_status", width = "120", convert = "ivsConvertToString", columnType = "custom", sort = "na")
    private boolean online;

    /**
     * originType is not a grid column; only its text form originTypeStr below is shown.
     */
    private String originType;

    @GridColumn(label = "ivs_streaming_type", width = "120", sort = "na")
    private String originTypeStr;

    @GridColumn(label = "ivs_streaming_vhost", width = "120", sort = "na")
    private String vhost;

    @GridColumn(label = "ivs_streaming_originUrl", width = "120", sort = "na")
    private String originUrl;
    private String parentId;
    private String channelCode;

    public IvsChannelStreamProxyItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsChannelStreamProxyItem setApp(String app) {
        this.app = app;
        return this;
    }

    public IvsChannelStreamProxyItem setStream(String stream) {
        this.stream = stream;
        return this;
    }

    public IvsChannelStreamProxyItem setOnline(boolean online) {
        this.online = online;
        return this;
    }

    public IvsChannelStreamProxyItem setOriginType(String originType) {
        this.originType = originType;
        return this;
    }

    public IvsChannelStreamProxyItem setOriginTypeStr(String originTypeStr) {
        this.originTypeStr = originTypeStr;
        return this;
    }

    public IvsChannelStreamProxyItem setVhost(String vhost) {
        this.vhost = vhost;
        return this;
    }

    public IvsChannelStreamProxyItem setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
        return this;
    }

    public IvsChannelStreamProxyItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public IvsChannelStreamProxyItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getApp() {
        return app;
    }

    public String getStream() {
        return stream;
    }

    public boolean isOnline() {
        return online;
    }

    public String getOriginType() {
        return originType;
    }

    public String getOriginTypeStr() {
        return originTypeStr;
    }

    public String getVhost() {
        return vhost;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    /**
     * parentId and channelCode come back exactly as set; nothing in this class derives them from
     * app or stream.
     */
    public String getParentId() {
        return parentId;
    }

    public String getChannelCode() {
        return channelCode;
    }
}
