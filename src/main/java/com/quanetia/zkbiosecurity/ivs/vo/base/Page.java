/*
 * Carries paging input as a page number and page size. Both are strings, so no parsing or range
 * check happens here, and the no-argument constructor leaves both null.
 */
package com.quanetia.zkbiosecurity.ivs.vo.base;

import java.io.Serializable;

/**
 * 分页
 */
public class Page implements Serializable {

    /**
     * 页码
     */
    private String no;

    /**
     * 每页条数
     */
    private String size;

    public Page(String no, String size) {
        this.no = no;
        this.size = size;
    }

    public Page() {
    }

    public String getNo() {
        return no;
    }

    public String getSize() {
        return size;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
