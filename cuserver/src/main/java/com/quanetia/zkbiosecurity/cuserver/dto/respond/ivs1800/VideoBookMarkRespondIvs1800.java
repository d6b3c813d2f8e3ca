package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VideoBookMarkRespondIvs1800 extends BaseRespondIvs1800 {
    private Object bookmarkID;

    public Object getBookmarkID() {
        return bookmarkID;
    }

    public void setBookmarkID(Object bookmarkID) {
        this.bookmarkID = bookmarkID;
    }
}
