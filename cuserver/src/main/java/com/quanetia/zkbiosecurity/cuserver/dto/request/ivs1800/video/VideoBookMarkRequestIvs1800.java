/*
 * Groups what a recording bookmark call needs: the NVR, domain and camera codes, plus the bookmark
 * itself as a RecordBookmarkItem. bookmarkID is a nullable Long that the field note ties to
 * updates, so it can stay null for other calls.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video;

import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.bean.RecordBookmarkItem;

public class VideoBookMarkRequestIvs1800 {

    /**NVR编码 */
    private String nvrCode;
    /**域编码 */
    private String domainCode;
    /**摄像机编码 */
    private String cameraCode;
    /**录像书签ID 更新时使用 */
    private Long bookmarkID;
    /**录像书签实体 */
    private RecordBookmarkItem recordBookmark;

    public String getNvrCode() {
        return nvrCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public Long getBookmarkID() {
        return bookmarkID;
    }

    /**
     * Returns the held item by reference, so changes made to it after the getter call show up in
     * this request.
     */
    public RecordBookmarkItem getRecordBookmark() {
        return recordBookmark;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    /**
     * Leave this null when not updating; the boxed Long keeps an absent ID distinct from an ID of
     * 0.
     */
    public void setBookmarkID(Long bookmarkID) {
        this.bookmarkID = bookmarkID;
    }

    public void setRecordBookmark(RecordBookmarkItem recordBookmark) {
        this.recordBookmark = recordBookmark;
    }
}
