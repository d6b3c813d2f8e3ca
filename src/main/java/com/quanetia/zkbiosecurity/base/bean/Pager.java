package com.quanetia.zkbiosecurity.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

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

    /**
     * @param page a query read by pages (page counted from 0, then size)
     * @return the rows beginIndex to endIndex (counted from 0, both included) of the query, as the exports ask: the
     *         one or two pages of that length that hold them, cut to them
     */
    public static <T> List<T> rows(BiFunction<Integer, Integer, Pager> page, int beginIndex, int endIndex) {
        int size = Math.max(endIndex - beginIndex + 1, 1);
        List<T> rows = new ArrayList<>(page.apply(beginIndex / size, size).getData());
        if (beginIndex % size != 0) {
            rows.addAll(page.apply(beginIndex / size + 1, size).getData());
        }
        int from = Math.min(beginIndex % size, rows.size());
        return rows.subList(from, Math.min(from + size, rows.size()));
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
