/*
 * Carries one reservation's guest, times, day count, type and minimum bed count; Lombok generates
 * accessors, and its setters return this so calls can chain.
 */
package com.quanetia.zkbiosecurity.hotel.bean;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ReservationInfo {
    /**
     * Has no default, so it stays null until set, unlike the time and day fields, which start as
     * empty strings.
     */
    private GuestInfo guestInfo;
    //预订时间:格式yyyy-MM-dd HH:mm:ss
    private String reservationTime = "";
    //入住时间:格式yyyy-MM-dd HH:mm:ss
    private String checkInTime = "";
    //离开时间:格式yyyy-MM-dd HH:mm:ss
    private String checkOutTime = "";
    //预约房间天数
    private String daysNum = "";
    //预订类型:"I:接待预订","M:会议预订","C:其他类型预订"
    private String type;
    //床位数:表示入住时最少有几张床位可分配
    private Short bedCount;
}
