/*
 * Holds a handling type code and a list of related alarm outputs; setters return this for
 * chaining, and both fields are null until set.
 */
package com.quanetia.zkbiosecurity.ivs.vo.zknvr;

import java.util.List;

public class IvsZKNvrMotionHandleTypeItem {

    /**
     * 处理方式
     */
    private Integer handleType;

    private List<Integer> relAlarmOut;

    public IvsZKNvrMotionHandleTypeItem setHandleType(Integer handleType) {
        this.handleType = handleType;
        return this;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public IvsZKNvrMotionHandleTypeItem setRelAlarmOut(List<Integer> relAlarmOut) {
        this.relAlarmOut = relAlarmOut;
        return this;
    }

    public Integer getHandleType() {
        return handleType;
    }

    public List<Integer> getRelAlarmOut() {
        return relAlarmOut;
    }
}
