/*
 * Carries one advertisement media entry in API form. createAdMedia builds it by copying fields
 * from an InsAdMediaItem, and each setter returns the same object, so values can be set in a
 * chain. A null source gives null, so callers must check the result before using it.
 */
package com.quanetia.zkbiosecurity.ins.api.vo;

import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaItem;

import java.io.Serializable;

public class InsApiAdMediaItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;              //主键

    private String mediaName;       //媒体文件名称

    private String mediaSize;       //媒体文件大小，单位为（byte）字节 后台管理下没该字段

    private String mediaSuffix;     //媒体文件后缀

    /**
     * Matches InsConstant.MEDIA_TYPE_PICTURE ("1") and MEDIA_TYPE_VIDEO ("2").
     */
    private String mediaType;       //媒体文件类型 1：图片 (jpg|png|gif|bmp)；2：视频文件 (avi|mp4|wmv)

    private String mediaPath;       //存储位置 外部链接就是外部地址,本地就是存储路径

    /**
     * Copies id, name, suffix, type and path. mediaSize is not copied, so it stays null unless
     * setMediaSize is called afterwards. For a null argument no object is built and null is
     * returned.
     */
    public static InsApiAdMediaItem createAdMedia(InsAdMediaItem adMedia) {
        InsApiAdMediaItem apiAdMedia = null;
        if (null != adMedia) {
            apiAdMedia = new InsApiAdMediaItem();
            apiAdMedia.setId(adMedia.getId());
            apiAdMedia.setMediaName(adMedia.getMediaName());
            apiAdMedia.setMediaSuffix(adMedia.getMediaSuffix());
            apiAdMedia.setMediaType(adMedia.getMediaType());
            apiAdMedia.setMediaPath(adMedia.getMediaPath());
        }
        return apiAdMedia;
    }


    public String getId() {
        return id;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaSize() {
        return mediaSize;
    }

    public String getMediaSuffix() {
        return mediaSuffix;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    /**
     * Returning this lets calls chain, e.g. new InsApiAdMediaItem().setId(a).setMediaName(b).
     */
    public InsApiAdMediaItem setId(String id) {
        this.id = id;
        return this;
    }

    public InsApiAdMediaItem setMediaName(String mediaName) {
        this.mediaName = mediaName;
        return this;
    }

    public InsApiAdMediaItem setMediaSize(String mediaSize) {
        this.mediaSize = mediaSize;
        return this;
    }

    public InsApiAdMediaItem setMediaSuffix(String mediaSuffix) {
        this.mediaSuffix = mediaSuffix;
        return this;
    }

    public InsApiAdMediaItem setMediaType(String mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public InsApiAdMediaItem setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
        return this;
    }
}
