/*
 * Represents one third-party X-ray device reached over a raw TCP socket and identified by its IP,
 * and forwards commands queued in Redis for that IP to the socket. A static map and a
 * monitor-thread field let other code track instances. getCmdAndSend reads the queue and encodes
 * each command with SicmDataUtil before writing it. Each entry is deleted only after it has been
 * written.
 */
package com.quanetia.zkbiosecurity.sis.websocket;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.thread.SicmXRayThirdSocketThread;
import com.quanetia.zkbiosecurity.sis.util.SicmDataUtil;

import java.io.OutputStream;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class SicmXRayThirdInfo {
	private static final Logger log = LoggerFactory.getLogger(SicmXRayThirdInfo.class);
	
	public String name;
    public String devIp;
    private Socket socket;
    public static final Map<String, SicmXRayThirdInfo> allXRayThirdMap = new ConcurrentHashMap<>();
    public SicmXRayThirdSocketThread monitorThread = null;
    @Autowired
	private StringRedisTemplate stringRedisTemplate = (StringRedisTemplate) SpringUtil.getBean("stringRedisTemplate");
	@Autowired
	private SisDeviceService sisDeviceService;

    private OutputStream out = null;

	public SicmXRayThirdInfo() {
	}
	
	public SicmXRayThirdInfo(String deviceIp,Socket socket) {
		this.devIp = deviceIp;
		this.socket = socket;
	}

	public String getDevIp() {
		return devIp;
	}

	public void setDevIp(String devIp) {
		this.devIp = devIp;
	}


	public Socket getSocket() {
		return socket;
	}

	public void setSocket(Socket socket) {
		this.socket = socket;
	}

	public List<String> getCmdAndSend() {
		// Returns null when no queue exists for this IP; otherwise up to 11 entries are read,
		// since LRANGE bounds are inclusive.
		if (!stringRedisTemplate.hasKey("sis:xraythird_device_common_cmd_" + devIp)) {
			return null;
		}

		List<String> cmdList = stringRedisTemplate.opsForList().range("sis:xraythird_device_common_cmd_" + devIp, 0, 10);
		if (cmdList.size() > 0) {
			try {
			out = socket.getOutputStream();
			for (String devCmd : cmdList) {
				log.info("第三方安检机下发指令===="+devIp+"======="+devCmd);
			    JSONObject jsonObject = JSONObject.parseObject(devCmd);
				String cmd = jsonObject.getString("cmd");
				byte[] cmdByteArray = SicmDataUtil.sendCmdOfXrayThird(cmd);
				// Each entry is JSON whose cmd field is encoded to bytes, written and flushed
				// before the entry is removed; the loop then waits one second before the next
				// command.
				out.write(cmdByteArray);
				out.flush();
				stringRedisTemplate.opsForList().remove("sis:xraythird_device_common_cmd_" + devIp, 1, devCmd);
				Thread.sleep(1000);
			}
			}catch (Exception e){
				// On any failure the remaining commands stay queued; if a status key exists for
				// this IP it is set to 1 and the same value is passed to the device service.
				if(stringRedisTemplate.hasKey("sis:sis_xraythird_status_" + devIp))
				{
					stringRedisTemplate.opsForValue().set("sis:sis_xraythird_status_" + devIp,"1");
					sisDeviceService.setBoradDevStatusData("1");
				}
				log.error("getCmdAndSend exception: " + e);
			}
		}
		// The returned list is what was read, including any entries left unsent after a failure.
		return cmdList;
	}


}
