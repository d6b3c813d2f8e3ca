/*
 * Holds one page of vectorized image results: the total count, page size, page number, whether
 * more pages follow, and the result list. The counts are boxed Integer and the flag is a Boolean,
 * so each reads as null until it is set.
 */
package com.quanetia.zkbiosecurity.ais.vo;

import java.util.List;

public class Ais4OtherImagePagerItem {

    private Integer total;
    private Integer pageSize;
    private Integer pageNo;
    private Boolean hasMore;
    private List<Ais4OtherImageVectorizedItem> data;

    public Integer getTotal() {
        return total;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public List<Ais4OtherImageVectorizedItem> getData() {
        return data;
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

    public void setData(List<Ais4OtherImageVectorizedItem> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Builds the text from the getters. The list prints through its own toString, so each
        // element uses Ais4OtherImageVectorizedItem.toString, and unset fields print as "null".
        return "Ais4OtherImagePagerItem(total=" + this.getTotal() + ", pageSize=" + this.getPageSize() + ", pageNo=" + this.getPageNo() + ", hasMore=" + this.getHasMore() + ", data=" + this.getData() + ")";
    }
}
