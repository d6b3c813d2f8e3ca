/*
 * Wraps one page of visitor records with a total count. The total is a separate field and is never
 * derived from the list size.
 */
package com.quanetia.zkbiosecurity.adms.bean;

import java.util.List;

public class Adms2VisUploadInfoPager {
    /**
     * Starts at 0 and changes only through setTotal_num. It may differ from recordList.size(), for
     * example a total of 57 with a 20-record page.
     */
    private int total_num=0;
    /**
     * Null until setRecordList is called, so getRecordList can return null. Being protected,
     * subclasses in other packages can also reach it.
     */
    protected List<Adms2VisUploadInfo> recordList=null;

    public int getTotal_num() {
        return total_num;
    }

    public List<Adms2VisUploadInfo> getRecordList() {
        return recordList;
    }

    public Adms2VisUploadInfoPager setTotal_num(int total_num) {
        this.total_num = total_num;
        return this;
    }

    /**
     * Stores the given list reference itself. Later changes to that list show through this pager.
     */
    public Adms2VisUploadInfoPager setRecordList(List<Adms2VisUploadInfo> recordList) {
        this.recordList = recordList;
        return this;
    }
}
