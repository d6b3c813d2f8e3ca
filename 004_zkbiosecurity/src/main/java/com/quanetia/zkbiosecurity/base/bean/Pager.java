package com.quanetia.zkbiosecurity.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a query: page is counted from 0, size is the page size, total the number of rows
 * that the whole query gives.
 */
public class Pager implements Serializable {

    private static final long serialVersionUID = 1L;

    private int page;
    private int size;
    private int total;
    private List data = new ArrayList<>();

    public Pager() {
    }

    public Pager(int page, int size) {
        this.page = page;
        this.size = size;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }
}
