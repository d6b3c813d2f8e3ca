/*
 * Holds the search parameters for a vectorized image lookup: keyword, minimum score, page number
 * and sort order. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ais.vo;

public class Ais4OtherImageParamsItem {

    //搜索关键字
    private String keyWord;
    //最小分数
    private Double minScore;
    //页码
    private int pageNo=1;
    //排序方式，默认time
    private String sortedBy="time";

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * May return null, because minScore is a boxed Double with no default.
     */
    public Double getMinScore() {
        return minScore;
    }

    /**
     * Returns 1 unless setPageNo was called, since the field starts at 1. Being an int, it is
     * never null.
     */
    public int getPageNo() {
        return pageNo;
    }

    public String getSortedBy() {
        return sortedBy;
    }

    public Ais4OtherImageParamsItem setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    public Ais4OtherImageParamsItem setMinScore(Double minScore) {
        this.minScore = minScore;
        return this;
    }

    public Ais4OtherImageParamsItem setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public Ais4OtherImageParamsItem setSortedBy(String sortedBy) {
        this.sortedBy = sortedBy;
        return this;
    }
}
