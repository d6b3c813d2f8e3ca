/*
 * Computes how many pages of PAGE_SIZE (30) records a count needs, rounding up.
 */
package com.quanetia.zkbiosecurity.hotel.client.utils;

/**
 * <p>
 * 本地流水上传工具模块：分页工具类
 * </p>
 */
public class HotelUploadPageUtil {

    // 每页多少条记录
    public static final int PAGE_SIZE = 30;

    public static int getPage(long count) {// 处理分页
        int page = (int) (count / PAGE_SIZE);
        // Any remainder needs one more page; for example, 61 records give 2 full pages plus 1, so
        // 3.
        if (count % PAGE_SIZE > 0) {
            page += 1;
        }
        return page;
    }

}
