/*
 * Holds the linkage handling shared by the motion, occlusion, smart motion and detection configs:
 * a handle type value and a list of related alarm outputs. NON_NULL leaves out whichever is unset.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ZKNvrMotionHandleType {

    /**
     * 联动处理类型
     */
    private Integer handleType;

    /**
     * 关联报警输出
     */
    private List<Integer> relAlarmOut;


    public Integer getHandleType() {
        return handleType;
    }

    /**
     * The list is returned as stored. It stays null until set and is then omitted from the output.
     */
    public List<Integer> getRelAlarmOut() {
        return relAlarmOut;
    }

    public void setHandleType(Integer handleType) {
        this.handleType = handleType;
    }

    public void setRelAlarmOut(List<Integer> relAlarmOut) {
        this.relAlarmOut = relAlarmOut;
    }
}
