/*
 * Converts a time configuration into date and time fields, fixing the date format to MM/DD/YYYY
 * and copying the time zone; it is sent with version 1.0.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;

import org.apache.commons.lang3.StringUtils;

public class TimeConfigRequestNvr800 {

    private String          version = "1.0";
    private JSONObject data;

	public TimeConfigRequestNvr800(TimeConfigRequest timeConfigRequest) {
	    data = new JSONObject();
	    data.put("date_format","MM/DD/YYYY");
	    data.put("time_zone",timeConfigRequest.getTimezone());
	    // The time is read as a compact string: characters 0-3 are the year, 4-5 the month, 6-7
	    // the day, 8-9 the hour, 10-11 the minute and 12-13 the second. A string shorter than 14
	    // characters throws StringIndexOutOfBoundsException.
	    String strTime = timeConfigRequest.getTime();
	    // The date is reordered to month/day/year so that it matches date_format.
	    data.put("date", StringUtils.joinWith("/", strTime.substring(4, 6), strTime.substring(6, 8), strTime.substring(0, 4)));
        data.put("time",StringUtils.joinWith(":", strTime.substring(8, 10), strTime.substring(10, 12), strTime.substring(12, 14)));
    }

    public String getVersion() {
        return version;
    }

    public JSONObject getData() {
        return data;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }


}
