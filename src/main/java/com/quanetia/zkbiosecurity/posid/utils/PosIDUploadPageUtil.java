/*
 * Counts the pages of fixed size needed to hold a number of items.
 */
package com.quanetia.zkbiosecurity.posid.utils;

public class PosIDUploadPageUtil {

    public static final int PAGE_SIZE = 30;

    public static int getPage(long sum) {
        int page = (int) (sum / PAGE_SIZE);
        // Rounds up: 61 items gives 2 full pages plus 1, so 3.
        if (sum % PAGE_SIZE > 0) {
            page ++;
        }
        return page;
    }

}
