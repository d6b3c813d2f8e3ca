/*
 * Computes how many 30-item pages a count needs, rounding up.
 */
package com.quanetia.zkbiosecurity.acc.utils;

public class AccUploadPageUtil {
    public final static int pageSize = 30;

    public static int getPage(long size){
        int page = (int)(size / pageSize);
        // A partial last page counts: 61 gives 3, 0 gives 0.
        if (size % pageSize > 0){
            page += 1;
        }
        return page;
    }
}
