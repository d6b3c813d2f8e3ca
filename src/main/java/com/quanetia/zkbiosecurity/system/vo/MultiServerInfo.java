/*
 * Holds one server's multi-server settings (site code, name, zone id string, and init, enable and
 * primary flags) plus a nested list of further server entries. It turns the zone string into a
 * ZoneId and a UTC-offset key, and getUtcKey depends on getZoneId for the zone.
 */
package com.quanetia.zkbiosecurity.system.vo;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import lombok.Data;

@Data
public class MultiServerInfo {

    private Boolean initStatus = false;
    private Boolean enableStatus = false;
    private Boolean primaryFlag;
    private String siteCode;
    private String serverName;
    private String zoneIdStr;
    private List<MultiServerInfo> serverList = new ArrayList<>();

    public String getUtcKey() {
        ZoneId zoneId = getZoneId();
        if (Objects.isNull(zoneId)) {
            zoneId = ZoneId.systemDefault();
        }

        // The offset is read at the current instant, so a zone with daylight saving can give
        // different keys at different times of year.
        ZoneOffset offset = zoneId.getRules().getOffset(Instant.now());
        int totalSeconds = offset.getTotalSeconds();
        // Integer division truncates toward zero, so +05:30 (19800 s) gives 5 and "system_utc5",
        // and -03:30 (-12600 s) gives -3 and "system_utc_3".
        int hours = totalSeconds / 3600;
        // A zero offset takes the else branch and yields "system_utc_0".
        if (hours > 0) {
            return String.format("system_utc%d", hours);
        } else {
            return String.format("system_utc_%d", -hours);
        }
    }

    /**
     * 获取时区
     */
    public ZoneId getZoneId() {
        // A null or empty string falls back to the JVM default zone, and ZoneId.of throws
        // DateTimeException for an id it cannot parse.
        if (StringUtils.isEmpty(zoneIdStr)) {
            return ZoneId.systemDefault();
        }

        return ZoneId.of(zoneIdStr);
    }
}
