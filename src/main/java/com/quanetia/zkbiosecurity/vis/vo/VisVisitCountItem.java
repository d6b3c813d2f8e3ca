/*
 * Holds two visit counts, registered and arrived, as boxed Integer values that stay null until
 * set; setters return this so both can be set in one chain.
 */
package com.quanetia.zkbiosecurity.vis.vo;

/**  VIS Visit count Item Information
 *
 */

public class VisVisitCountItem{

    private Integer registerCount;//预约人数
    private Integer visitCount;//到访人数

    public Integer getRegisterCount() {
        return registerCount;
    }

    public Integer getVisitCount() {
        return visitCount;
    }

    public VisVisitCountItem setRegisterCount(Integer registerCount) {
        this.registerCount = registerCount;
        return this;
    }

    public VisVisitCountItem setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
        return this;
    }
}
