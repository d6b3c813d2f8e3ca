package com.quanetia.zkbiosecurity.vis.client.utils;

public class VisUploadPageUtil {

    public static final int pageSize = 30;

    public VisUploadPageUtil() {}

    /**
     * Number of pages of 30 items needed to hold count items.
     */
    public static int getPage(long count) {
        // Rounds up, so 61 items give 2 full pages plus 1, making 3, and 0 items give 0.
        int page = (int)(count / 30L);
        if (count % 30L > 0L) {
            ++page;
        }

        return page;
    }
}
