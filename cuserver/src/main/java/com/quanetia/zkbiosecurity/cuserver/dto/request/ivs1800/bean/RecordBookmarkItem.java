package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.bean;

/**
 * @Description: 录像书签信息
 */
public class RecordBookmarkItem {
    /**
     * 设备编码
     */
    private String cameraCode;
    /**
     * 标记名称
     */
    private String bookmarkName;
    /**
     * 书签时间
     */
    private String bookmarkTime;
    /**
     * 书签id
     */
    private Long bookmarkID;

    /**
     * 获取 获取cameraCode属性值
     *
     * @return 返回 cameraCode属性值
     */
    public String getCameraCode() {
        return cameraCode;
    }

    /**
     * 获取 获取bookmarkName属性值
     *
     * @return 返回 bookmarkName属性值
     */
    public String getBookmarkName() {
        return bookmarkName;
    }

    /**
     * 获取 获取bookmarkTime属性值
     *
     * @return 返回 bookmarkTime属性值
     */
    public String getBookmarkTime() {
        return bookmarkTime;
    }

    /**
     * 获取 获取bookmarkID属性值
     *
     * @return 返回 bookmarkID属性值
     */
    public Long getBookmarkID() {
        // bookmarkID is a boxed Long and may be null, and unboxing it to long then throws
        // NullPointerException.
        return bookmarkID;
    }

    /**
     * 设置 设置设备编号属性值
     *
     * @param cameraCode 设置 设备编号属性值
     */
    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    /**
     * 设置 设置标记名称属性
     *
     * @param bookmarkName 设置 标记名称属性
     */
    public void setBookmarkName(String bookmarkName) {
        this.bookmarkName = bookmarkName;
    }

    /**
     * 设置 设置书签时间属性
     *
     * @param bookmarkTime 设置 书签时间属性
     */
    public void setBookmarkTime(String bookmarkTime) {
        // bookmarkTime is stored as given, and this class never checks its format.
        this.bookmarkTime = bookmarkTime;
    }

    /**
     * 设置 设置书签id属性
     *
     * @param bookmarkID 设置 书签id属性
     */
    public void setBookmarkID(Long bookmarkID) {
        this.bookmarkID = bookmarkID;
    }
}
