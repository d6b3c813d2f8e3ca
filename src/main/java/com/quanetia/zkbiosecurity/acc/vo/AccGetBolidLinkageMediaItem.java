/*
 * Holds one media action of a linkage configuration, its content text and its type. The setters
 * return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * 获取 联动配置 -> 媒体联动 信息对象Item
 */
public class AccGetBolidLinkageMediaItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 联动内容信息
     */
    private String mediaContent;

    /**
     * 媒体类型
     */
    private Short mediaType;

    public String getMediaContent() {
        return mediaContent;
    }

    public Short getMediaType() {
        return mediaType;
    }

    public AccGetBolidLinkageMediaItem setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
        return this;
    }

    /**
     * mediaType is a boxed Short, so null means the type is unset.
     */
    public AccGetBolidLinkageMediaItem setMediaType(Short mediaType) {
        this.mediaType = mediaType;
        return this;
    }
}
