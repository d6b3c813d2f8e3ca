/*
 * Counts pages of PAGE_SIZE records needed for a record count.
 */
package com.quanetia.zkbiosecurity.pos.utils;

public class PosUploadPageUtil {

    public static final int PAGE_SIZE = 30;

    public static int getPage(long count) {
        int page = (int) (count / PAGE_SIZE);
        // Rounds up: 61 gives 2 plus 1, so 3; 0 gives 0.
        if (count % PAGE_SIZE > 0) {
            page++;
        }
        return page;
    }

}
