/*
 * Holds a lock's keep-open window; formatTime rewrites both times in place without colons,
 * defaulting blank values to 0000 and 2359.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class ApartmentLockKeepOpenItem {
    private String lockId;
    private String startTime;
    private String endTime;

    public void formatTime(){
        // Example: "08:30" becomes "0830".
        startTime = StringUtils.isNotBlank(startTime)?startTime.replace(":",""):"0000";
        endTime = StringUtils.isNotBlank(endTime)?endTime.replace(":",""):"2359";
    }
}
