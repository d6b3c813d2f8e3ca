/*
 * Holds the cloud upload batch size and a ceiling division that turns a record count into a page
 * count.
 */
package com.quanetia.zkbiosecurity.att.client.utils;

/**
 * 云端分页上报工具类
 */
public class AttUploadPageUtil {

    /**
     * 每页最大记录数，每次发送30条
     */
    public static final int pageSize = 30;

    /**
     * 根据总记录数计算分页
     *
     * @param count 总记录数
     * @return 页数
     */
    public static int getPage(long count) {
        int page = (int) (count / pageSize);
        // A remainder adds one page, so 61 records give 2 full pages plus 1, which is 3.
        if (count % pageSize > 0) {
            page++;
        }
        return page;
    }
}
