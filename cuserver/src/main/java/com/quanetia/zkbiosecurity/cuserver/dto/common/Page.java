package com.quanetia.zkbiosecurity.cuserver.dto.common;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class Page {
    private String no;
    private String orderName;
    private String size;
    private String sort;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
