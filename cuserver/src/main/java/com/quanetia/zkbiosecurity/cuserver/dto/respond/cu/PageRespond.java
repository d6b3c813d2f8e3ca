/*
 * Generic over the item type T, so one class serves every paged list. It only stores values and
 * computes nothing.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu;

import com.alibaba.fastjson.JSONArray;
import java.util.List;

/**
 * One page of a search result: the page asked for, its size, the total count and the items.
 */
public class PageRespond<T> {
    /**
     * data is stored and returned exactly as given, and nothing ties its size to pageSize or
     * total.
     */
    private List<T> data;
    private JSONArray exceptionInfo;
    /**
     * multiDevice and exceptionInfo are object types and stay null until set, while page, pageSize
     * and total are primitives that read 0.
     */
    private Integer multiDevice;
    private int page;
    private int pageSize;
    /**
     * total is set separately from data, so the page count is left for the reader to compute. For
     * example, total 45 and pageSize 10 give 45 / 10 rounded up, which is 5 pages.
     */
    private int total;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public JSONArray getExceptionInfo() {
        return exceptionInfo;
    }

    public void setExceptionInfo(JSONArray exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    public Integer getMultiDevice() {
        return multiDevice;
    }

    public void setMultiDevice(Integer multiDevice) {
        this.multiDevice = multiDevice;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
