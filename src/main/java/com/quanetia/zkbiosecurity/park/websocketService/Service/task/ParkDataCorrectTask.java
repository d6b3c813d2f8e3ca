/*
 * Schedules a recount of total parking spaces at 02:00 on the first day of each month, following
 * the cron "0 0 2 1 * ?". Unlike the five-minute job, it runs whatever the online flag is. Calling
 * startTask again cancels the earlier schedule first.
 */
package com.quanetia.zkbiosecurity.park.websocketService.Service.task;

import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;

import java.util.concurrent.ScheduledFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 定时任务=>车场月底数据修正
 */
@Component
public class ParkDataCorrectTask {

	private static final Logger log = LoggerFactory.getLogger(ParkDataCorrectTask.class);

	@Autowired
	private ScheduleService scheduleService;

	private ScheduledFuture<?> scedulefuture;

	@Autowired
	private ParkParamsService parkParamsService;

	public void startTask() {
		if (scedulefuture != null) {
			scedulefuture.cancel(true);
		}
		scedulefuture = scheduleService.startScheduleTask(() -> {
			parkParamsService.totalParkingSpaces();
		}, "0 0 2 1 * ?");
	}


}
