package com.quanetia.zkbiosecurity.push.service;

import com.quanetia.zkbiosecurity.push.enums.PushCenter4OtherEnum;

import java.util.Date;

/**
 * 信息推送通知给其他模块接口(只有通知,无数据)<br>
 * 其他模块可以这样用:直接注入,调用相应接口即可<br>
 */
public interface PushCenterNotifyOtherService {


    /**
     * 通知推送信息<br>
     *
     * @param startTime           开始时间
     * @param endTime             结束时间
     * @param pushCenter4OtherEnum 某某信息的枚举
     * @return 为false时，表示时间区间内无预警推送信息
     */
    default boolean notifyPushData(Date startTime, Date endTime, PushCenter4OtherEnum pushCenter4OtherEnum) {
        // Returns true when not overridden, so a module without its own implementation never
        // reports an empty interval.
        return true;
    }


}
