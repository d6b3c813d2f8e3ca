/*
 * Computes hotel stay lengths. getLiveDays counts billed days from a check-in time to now,
 * splitting the stay at a daily checkout time given as "HH:mm:ss". getLivedHour counts started
 * hours between two millisecond timestamps.
 */
package com.quanetia.zkbiosecurity.offlineHotel.utils;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OfflineWebHotelTimeUtil {
	/**
	 * 设置系统时间显示格式
	 */
	private static final String SYS_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	private static final String SYS_DATE_FORMAT = "yyyy-MM-dd";
	private static final String SYS_TIME_FORMAT = "HH:mm:ss";

	/**
	 * 计算入住时间离现在的天数（不足一天的，算一天）
	 */
	public static int getLiveDays(Date fromDate, String checkoutHour) {
		Date toDate = new Date();
		// A check-in in the future counts as zero days.
		if (fromDate.after(toDate)) {
			return 0;
		}
		int preLivDay = 0;
		try {
			SimpleDateFormat sdfTime = new SimpleDateFormat(SYS_TIME_FORMAT);
			SimpleDateFormat sdfLong = new SimpleDateFormat(SYS_DATETIME_FORMAT);
			SimpleDateFormat sdfShort = new SimpleDateFormat(SYS_DATE_FORMAT);

			String fromLongString = sdfLong.format(fromDate);
			String toLongString = sdfLong.format(toDate);

			// 入住时间是否早于结账时间
			if (!fromLongString.endsWith(checkoutHour)) {
				// A check-in before the checkout hour adds one day, and the start is then snapped
				// to checkout time on the check-in date.
				String fromTimeString = sdfTime.format(fromDate);
				long fromTimeInt = sdfTime.parse(fromTimeString).getTime();
				long zeroTimeInt = sdfTime.parse(checkoutHour).getTime();
				if (fromTimeInt < zeroTimeInt) {
					preLivDay++;
				}
				fromLongString = sdfShort.format(fromDate) + " " + checkoutHour;
			}
			// 离开时间是否大于结账时间
			if (!toLongString.endsWith(checkoutHour)) {
				// Likewise, now being past the checkout hour adds one day, and the end snaps to
				// today's checkout time. With checkout 12:00:00, check-in day 1 at 10:00 and now
				// day 3 at 14:00, the result is 1+1+2 = 4.
				String toTimeString = sdfTime.format(toDate);
				long fromTimeInt = sdfTime.parse(toTimeString).getTime();
				long zeroTimeInt = sdfTime.parse(checkoutHour).getTime();
				if (fromTimeInt > zeroTimeInt) {
					preLivDay++;
				}
				toLongString = sdfShort.format(toDate) + " " + checkoutHour;
			}
			Date d1 = sdfLong.parse(fromLongString);
			Date d2 = sdfLong.parse(toLongString);
			// Both ends now sit on checkout time, so whole-day division counts the full days
			// between them.
			preLivDay += (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
		} catch (ParseException e) {
			throw new ZKBusinessException(e);
		}
		return preLivDay;
	}

    public static int getLivedHour(long from, long to) {
        long interval = to - from;
        int hour = (int) (interval / (1000 * 60 * 60));
        // Any remainder rounds up, so 90 minutes gives 2.
        hour = interval % (1000 * 60 * 60) == 0 ? hour : hour + 1;
        return hour;
    }
}
