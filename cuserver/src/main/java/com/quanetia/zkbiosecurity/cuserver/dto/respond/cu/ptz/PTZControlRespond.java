/*
 * Reports the outcome of a PTZ control call as a lock status and a result text.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz;

public class PTZControlRespond {
    /**
     * A boxed Integer, so null here means the status was never set, which is distinct from any
     * number.
     */
    private Integer lockStatus; //云台锁定状态
    private String  result;     //操作结果

    public Integer getLockStatus() {
        return lockStatus;
    }

    public String getResult() {
        return result;
    }

    public void setLockStatus(Integer lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
