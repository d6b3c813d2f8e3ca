/*
 * Computes how many 30-item pages are needed to hold a total item count.
 */
package com.quanetia.zkbiosecurity.pers.client.utils;

public class PersUploadPageUtil {
    public static final int PAGE_SIZE = 30;

    public static int getPage(long total){
        int page  = (int)(total / PAGE_SIZE);
        // Adds a page for leftover items, so 61 gives 2 then 3.
        if (total % PAGE_SIZE > 0){
            page += 1;
        }
        return page;
    }
}
