/*
 * Builds a SavePassword update for the API_ADMIN account. The constructor enables the account with
 * a fixed username and a validity window that runs one year from now. setCipher then attaches the
 * encrypted password with its sequence number.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

public class UserUpdateRequestNvr800 {


	private JSONObject      data;
	private String          version = "1.0";


	public UserUpdateRequestNvr800(String userName) {
		data = new JSONObject();

		data.put("type","SavePassword");
		data.put("user_info",new JSONObject());
		data.getJSONObject("user_info").put("API_ADMIN",new JSONObject());
		data.getJSONObject("user_info").getJSONObject("API_ADMIN").put("user_enable",true);
		data.getJSONObject("user_info").getJSONObject("API_ADMIN").put("username", "apiadmin");
        // The date and the time are formatted separately, in the JVM's default time zone, to fill
        // the MM/dd/yyyy and HH:mm:ss fields.
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
        Date now = new Date();
        data.getJSONObject("user_info").getJSONObject("API_ADMIN").put("start_date",sdfDate.format(now));
        data.getJSONObject("user_info").getJSONObject("API_ADMIN").put("start_time",sdfTime.format(now));
        // The end is the same instant one year later, so end_time equals start_time and end_date
        // falls one year after start_date.
        Date nextYear =  DateUtils.addYears(now, 1);
        data.getJSONObject("user_info").getJSONObject("API_ADMIN").put("end_date",sdfDate.format(nextYear));
        data.getJSONObject("user_info").getJSONObject("API_ADMIN").put("end_time",sdfTime.format(nextYear));
	}

	/**
	 * Relies on the path user_info.API_ADMIN that the constructor builds. If setData replaced data
	 * with an object lacking that path, the lookup returns null and this throws a
	 * NullPointerException.
	 */
	public void setCipher(String cipher,int seq) {
        JSONObject encPassword = new JSONObject();
        encPassword.put("cipher",cipher);
        encPassword.put("seq",seq);
	    data.getJSONObject("user_info").getJSONObject("API_ADMIN").put("enc_password",encPassword);
    }

	public JSONObject getData() {
		return data;
	}

	public String getVersion() {
		return version;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
