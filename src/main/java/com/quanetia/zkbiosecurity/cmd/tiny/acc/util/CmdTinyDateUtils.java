/*
 * Formats a Date in the JVM's default time zone to seconds precision, with the offset written like
 * +08:00, or as Z when the offset is zero.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class CmdTinyDateUtils {
    public static String parseDateToTinyDateString(Date time) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

        Instant instant = time.toInstant();
        ZonedDateTime zdt = instant.atZone(ZoneId.systemDefault());
        return zdt.format(formatter);
    }
}
