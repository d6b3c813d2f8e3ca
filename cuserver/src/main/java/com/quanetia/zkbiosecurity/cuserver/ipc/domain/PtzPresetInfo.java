/*
 * Pairs a numeric preset index with a preset name. Both are private and are set and read only
 * through plain accessors, with no checks.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

public class PtzPresetInfo {
    private long index;
    private String presetName;

    public void setIndex(long index){
        this.index = index;
    }

    public void setPresetName(String presetName){
        this.presetName = presetName;
    }

    public long getIndex(){
        return index;
    }

    public String getPresetName(){
        return presetName;
    }
}
