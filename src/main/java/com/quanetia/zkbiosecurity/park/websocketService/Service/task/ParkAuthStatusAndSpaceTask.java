/*
 * Every five minutes, asks the authorization service to expire lapsed vehicle authorizations and,
 * when the online flag is 0, recounts total and remaining parking spaces. Calling startTask again
 * cancels the schedule it started earlier before registering a new one, so repeated calls don't
 * stack jobs.
 */
package com.quanetia.zkbiosecurity.park.websocketService.Service.task;

import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;

import java.util.concurrent.ScheduledFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 定時任務=>修改授權車輛狀態為過期+更新總車位和剩餘車位
 */
@Component
public class ParkAuthStatusAndSpaceTask {

	private static final Logger log = LoggerFactory.getLogger(ParkAuthStatusAndSpaceTask.class);

	@Autowired
	private ScheduleService scheduleService;

	private ScheduledFuture<?> scedulefuture;

	@Autowired
	private ParkAuthorizeService parkAuthorizeService;
	@Autowired
	private ParkParamsService parkParamsService;


	public void startTask(){
		if(scedulefuture != null){
			scedulefuture.cancel(true);
		}
		// The six-field cron fires at second 0 of every fifth minute. The expiry update runs
		// before the space recount in each run.
		scedulefuture = scheduleService.startScheduleTask(() -> {
			parkAuthorizeService.updateExpireAuthStatus();
			//如果不是联机系统，每5分钟更新剩余车位和总车位
			offlineTotalLot();
		}, "0 0/5 * * * ?");
	}


	private void offlineTotalLot() {
		if (parkParamsService.isOnlineFlag() == 0) {
			parkParamsService.totalParkingSpaces();
		}
	}

}
