/*
 * Pair of page values, the number and the size, both held as strings, so callers must convert them
 * before any arithmetic; the no-argument constructor leaves both null.
 */
package com.quanetia.zkbiosecurity.esdc.vo.cu;

import java.io.Serializable;

public class Page implements Serializable {
    private String no;//当前页数
    private String size;//总数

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
