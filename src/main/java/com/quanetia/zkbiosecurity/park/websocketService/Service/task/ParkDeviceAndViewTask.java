/*
 * Every 20 seconds, while isLprCamera reports true, tells the command sender to push the default
 * display-screen content. Nothing is sent otherwise.
 */
package com.quanetia.zkbiosecurity.park.websocketService.Service.task;

import com.quanetia.zkbiosecurity.park.sdkClient.protocol.ParkSendCmd;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;

import java.util.concurrent.ScheduledFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 定時任務=>车场默认 广告屏内容 (数据库 第二默认)
 */
@Component
public class ParkDeviceAndViewTask {

	private static final Logger log = LoggerFactory.getLogger(ParkDeviceAndViewTask.class);

	@Autowired
	private ScheduleService scheduleService;

	private ScheduledFuture<?> scedulefuture;

	@Autowired
	private ParkParamsService parkParamsService;
	@Autowired
	private ParkSendCmd parkSendCmd;

	public void startTask(){
		// Cancelling with interrupt before rescheduling keeps repeated startTask calls from
		// leaving two 20-second jobs running side by side.
		if(scedulefuture != null){
			scedulefuture.cancel(true);
		}
		scedulefuture = scheduleService.startScheduleTask(() -> {
			//摄像头设备才执行
			if (parkParamsService.isLprCamera()) {
				parkSendCmd.viewDefaContent();
			}
		}, "0/20 * * * * ?");
	}


}
