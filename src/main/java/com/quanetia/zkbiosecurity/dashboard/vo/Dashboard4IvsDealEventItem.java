/*
 * Holds total, processed and unprocessed event counts as primitive longs, so a count never set
 * reads as 0 rather than null. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

public class Dashboard4IvsDealEventItem implements Serializable {

    private long totalCount;     //  总事件

    private long processedCount;   //  已处理事件

    private long unProcessedCount;  //   未处理事件

    public long getTotalCount(){
        return this.totalCount;
    }

    public long getProcessedCount(){
        return this.processedCount;
    }

    public long getUnProcessedCount(){
        return this.unProcessedCount;
    }

    public Dashboard4IvsDealEventItem setTotalCount(long totalCount){
        this.totalCount = totalCount;
        return this;
    }

    public Dashboard4IvsDealEventItem setProcessedCount(long processedCount){
        this.processedCount = processedCount;
        return this;
    }

    /**
     * Each count is stored as given, and nothing here checks that processed plus unprocessed
     * equals total. For 10 total and 7 processed, the caller must set 3 explicitly.
     */
    public Dashboard4IvsDealEventItem setUnProcessedCount(long unProcessedCount){
        this.unProcessedCount = unProcessedCount;
        return this;
    }
}
