package com.quanetia.zkbiosecurity.apartment.bean;

import lombok.Data;

@Data
public class RoomStatusCount {
    // 全部
    private long statusAll;
    // 正常
    private long statusNormal ;
    // 待清洁
    private long statusDirty;
    // 住宿中
    private long statusStay;
    // 外宿
    private long statusDelay;
    // 报修
    private long statusRepair;
    // 锁定
    private long statusLock;
    //service status
    private long serviceStatus;
    //disturb status
    private long disturbStatus;
    //status prepare stay
    private long statusPrepareStay;
    //status prepare leave
    private long statusPrepareLeave;
    //status day
    private long statusDay;
    //status clock
    private long statusClock;

}
