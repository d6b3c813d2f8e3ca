package com.quanetia.zkbiosecurity.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid data as the grid widget reads it: total_count rows in all, pos the offset of the first row
 * sent, rows one object per row ({id, data: [cells]}).
 */
public class DxGrid implements Serializable {

    private static final long serialVersionUID = 1L;

    private int total_count;
    private int pos;
    private int total;
    private List rows = new ArrayList<>();

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List getRows() {
        return rows;
    }

    public void setRows(List rows) {
        this.rows = rows;
    }
}
