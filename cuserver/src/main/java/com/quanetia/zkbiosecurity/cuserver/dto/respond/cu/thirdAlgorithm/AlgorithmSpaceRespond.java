/*
 * Extends the shared base reply with the available and total sizes of algorithm space, both boxed
 * Integers that stay null until set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.BaseRespond;

public class AlgorithmSpaceRespond extends BaseRespond
{
    private Integer availableSize;
    private Integer totalSize;

    public Integer getAvailableSize()
    {
        return availableSize;
    }

    public Integer getTotalSize()
    {
        return totalSize;
    }

    public void setAvailableSize(Integer availableSize)
    {
        this.availableSize = availableSize;
    }

    public void setTotalSize(Integer totalSize)
    {
        this.totalSize = totalSize;
    }
}
