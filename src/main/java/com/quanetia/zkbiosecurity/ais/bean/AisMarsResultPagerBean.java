/*
 * Serializable wrapper for one page of a paged result: total count, page size, page number, a
 * more-pages flag and the page's payload. The counts and the flag are boxed, so each can be null
 * when absent. data is an untyped Object, so callers must cast it to the element type they expect.
 */
package com.quanetia.zkbiosecurity.ais.bean;

import java.io.Serializable;

public class AisMarsResultPagerBean implements Serializable {
    private Integer total;
    private Integer pageSize;
    private Integer pageNo;
    private Boolean hasMore;
    private Object data;

    public AisMarsResultPagerBean() {
    }

    public Integer getTotal() {
        return this.total;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public Integer getPageNo() {
        return this.pageNo;
    }

    public Boolean getHasMore() {
        return this.hasMore;
    }

    public Object getData() {
        return this.data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Appends data through its own toString, so the output depends on what the payload prints. A
     * large list here makes the string large too.
     */
    public String toString() {
        return "AisMarsResultPagerBean(total=" + this.getTotal() + ", pageSize=" + this.getPageSize() + ", pageNo=" + this.getPageNo() + ", hasMore=" + this.getHasMore() + ", data=" + this.getData() + ")";
    }
}
