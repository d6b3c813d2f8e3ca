package com.quanetia.zkbiosecurity.hotel.bean;

import lombok.Data;

/**
 * Unlike the other beans, setters here return void. Counts are primitive longs, so an unset count
 * reads 0, never null.
 */
@Data
public class RoomStatusCount {
    private long statusAll; //所有房间数目
    private long statusNormal; //“正常”的房间总数
    private long statusDirty; //脏房状态的房间总数
    private long statusStay; //客房入住状态的房间总数
    private long statusDelay; //逾期的房间总数
    private long statusRepair; //修理中房间总数
    private long statusLock; //锁定的房间总数
    private long serviceStatus; //服务状态的房间总数
    private long disturbStatus; //勿扰的房间总数
    private long statusPrepareStay; //预入住的房间总数
    private long statusPrepareLeave; //预离开的房间总数
    private long statusUnlocked; //开锁的房间总数
    private long statusDay; //房间只能单日的房间总数
    private long statusClock; //房间只能钟房的总数
}
