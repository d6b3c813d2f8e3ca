/*
 * Computes stay lengths for hotel check-ins: billed days aligned to a daily checkout time, and
 * elapsed hours rounded up. The formatters are created per call, and all parsing uses the default
 * time zone.
 */
package com.quanetia.zkbiosecurity.hotel.utils;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * 入住时间工具类
 */
public class HotelWebTimeUtil {

    private static final String SYS_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String SYS_DATE_FORMAT = "yyyy-MM-dd";
    private static final String SYS_TIME_FORMAT = "HH:mm:ss";

    /**
     * 先按跨天补齐逻辑,凑效的退房时间,再计算入住天数
     * @param fromDate 入住时间
     * @param checkoutHour 退房时间
     * @return 入住天数
     */
    public static int getLiveDays(Date fromDate,String checkoutHour){
        Date toDate = new Date();
        // A check-in later than now counts as zero days.
        if(fromDate.after(toDate)){
            return 0;
        }
        int preLivDay = 0; // 预计入住天数
        try{
            SimpleDateFormat sdfTime = new SimpleDateFormat(SYS_TIME_FORMAT);
            SimpleDateFormat sdfLong = new SimpleDateFormat(SYS_DATETIME_FORMAT);
            SimpleDateFormat sdfShort = new SimpleDateFormat(SYS_DATE_FORMAT);

            String fromLongString = sdfLong.format(fromDate);
            String toLongString = sdfLong.format(toDate);
            //跨天， 时间按退房时间对齐处理
            if (!StringUtils.endsWith(fromLongString, checkoutHour)) {
                // Arriving before the checkout hour counts that morning as one day; the start is
                // then moved to the checkout hour of the same date.
                if(sdfTime.parse(sdfTime.format(fromDate)).getTime() < sdfTime.parse(checkoutHour).getTime()) {
                    preLivDay ++;
                }
                fromLongString = sdfShort.format(fromDate) + " " + checkoutHour;
            }
            if (!StringUtils.endsWith(toLongString, checkoutHour)) {

                // Being past today's checkout hour adds one more day; the end is moved to today's
                // checkout hour.
                if(sdfTime.parse(sdfTime.format(toDate)).getTime() > sdfTime.parse(checkoutHour).getTime()) {
                    preLivDay ++;
                }
                toLongString = sdfShort.format(toDate) + " " + checkoutHour;
            }
            // 时间差
            Date d1 = sdfLong.parse(fromLongString);
            Date d2 = sdfLong.parse(toLongString);
            // 间隔时间
            preLivDay +=   (d2.getTime() - d1.getTime()) / (24 * 60 * 60 * 1000);
        }catch (ParseException e){
            // 字符串转时间异常
           throw new ZKBusinessException(e);
        }
        return preLivDay;
    }


    /**
     * from 与 to 之间的小时数,不足1小时补齐
     * @param from 时间戳(ms)
     * @param to 时间戳(ms)
     * @return 间隔小时数
     */
    public static int getLivedHour(long from,long to){
        long interval = to - from;
        int hour = (int)(interval / (60 * 60 * 1000));
        // 余数不为0时,不足1小时的部分按1小时计
        hour = interval % (60 * 60 * 1000) == 0 ? hour : hour + 1;
        return hour;
    }

}
