/*
 * Talks to the upgrade server over HTTP: it lists the available patch versions, downloads a chosen
 * patch to a local file while reporting progress, and polls the total progress for a client. Every
 * URL starts with HttpUtils.URI, and request parameters come from the INI options and the
 * installer.version config value. Failures are logged. The list and download calls also show an
 * error dialog and rethrow, while the progress call returns 0 instead.
 */
package com.quanetia.patch.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.patch.bean.VersionItem;
import com.quanetia.patch.handler.LocaleHandler;
import com.quanetia.patch.ui.IProcess;
import com.quanetia.patch.utils.ConfigUtils;
import com.quanetia.patch.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpgradeServer {

	private final static Logger log = LoggerFactory.getLogger(UpgradeServer.class);

	/**
	 * Builds one VersionItem per element of the response's data array, copying id, version and
	 * updateLog (as cont). The list is empty when data has no elements, or when data is absent and
	 * msg is blank.
	 */
	public static List<VersionItem> getVersionList() {
		List<VersionItem> result = new ArrayList<VersionItem>();
		try {
			String url = HttpUtils.URI + API.CHECK_VERSION;
			Map<String, String> params = new HashMap<>();
			params.put("productCode", ConfigUtils.getIniValue("options", "product_code", ""));
			params.put("os", "windows");
			params.put("arch", ConfigUtils.getIniValue("options", "arch", "32"));
			params.put("version", ConfigUtils.getIniValue("options", "system_version", ""));
			params.put("upgradeFlag", ConfigUtils.getIniValue("options", "upgrade_flag", ""));
			params.put("release", ConfigUtils.getValue("installer.version", ""));
			
			JSONObject json = JSON.parseObject(HttpUtils.post(url, params));
			if (json.get("data") != null) {
				JSONArray jsonA = json.getJSONArray("data");
				for (int i = 0; i < jsonA.size(); i++) {
					Map map = jsonA.getObject(i, Map.class);
					VersionItem v = new VersionItem();
					v.setCont((String)map.get("updateLog"));
					v.setVersion((String)map.get("version"));
					v.setId((String)map.get("id"));
					result.add(v);
				}
			} else {
				// A server msg is shown once here. Then the marker message "version" is thrown so
				// the catch below skips its generic dialog.
				if(StringUtils.isNotBlank(json.getString("msg"))) {
					JOptionPane.showMessageDialog(null, json.getString("msg"), LocaleHandler.get("ui_title_tip"),JOptionPane.ERROR_MESSAGE);
					throw new RuntimeException("version");
				}
			}
		} catch (Exception e) {
			log.error("check version error", e);
			// Only errors other than the marker get the generic check-failed dialog. Every error,
			// marker included, is rethrown to the caller.
			if (!StringUtils.equals(e.getMessage(), "version")) {
                                JOptionPane.showMessageDialog(null, LocaleHandler.get("app_msg_checkerror"), LocaleHandler.get("ui_title_tip"),
						JOptionPane.ERROR_MESSAGE);
			}
			throw e;
		}
		return result;
	}

	/**
	 * Works in two steps. The first POST returns a download path relative to HttpUtils.URI, and
	 * the same params are then sent with a GET that streams the file into localFilePath, reporting
	 * through pro. A blank path skips the download with no message.
	 */
	public static void download(VersionItem item, String localFilePath, IProcess pro) {
		try {
			Map<String, String> params = new HashMap<>();
			params.put("id", item.getId());
			params.put("thirdClient", "true");
			params.put("release", ConfigUtils.getValue("installer.version", ""));
			String url = HttpUtils.URI + API.DOWNLOAD_PATCH;
			String durl = HttpUtils.post(url, params);
			if (StringUtils.isNotBlank(durl)) {
				HttpUtils.downloadGet(HttpUtils.URI + durl, params, localFilePath, pro);
			}
		} catch (Exception e) {
			log.error("download error", e);
			JOptionPane.showMessageDialog(null, LocaleHandler.get("app_msg_downerror"), LocaleHandler.get("ui_title_tip"),
					JOptionPane.ERROR_MESSAGE);
			throw e;
		}
	}

	/**
	 * Appends clientId to the PROCESS endpoint as a query parameter and posts an empty parameter
	 * map. It returns totalProgress, or 0 on any failure. A missing field also gives 0, because
	 * unboxing the null Integer throws inside the try.
	 */
	public static int getProcess(String clientId) {
            String url = HttpUtils.URI + API.PROCESS+"&clientId="+clientId;
            Map<String, String> params = new HashMap<>();
            try {
                JSONObject json = JSON.parseObject(HttpUtils.post(url, params));
                return json.getInteger("totalProgress");
            } catch (Exception e) {
                log.error("process error", e);
            }
            return 0;
	}
}
