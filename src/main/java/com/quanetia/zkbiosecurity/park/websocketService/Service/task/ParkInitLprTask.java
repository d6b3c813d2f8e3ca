/*
 * Schedules a repeating job that, every minute, fetches the parking devices of the CarID
 * integration type and sends each one a keep-alive through the HTTP device service; calling
 * startTask again replaces the earlier schedule.
 */
package com.quanetia.zkbiosecurity.park.websocketService.Service.task;

import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceHttpService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkInitLprTask {
	private static final org.slf4j.Logger log = LoggerFactory.getLogger(ParkInitLprTask.class);

	@Autowired
	private ScheduleService scheduleService;
	/**
	 * Handle of the currently scheduled keep-alive job; stays null until startTask first runs.
	 */
	private ScheduledFuture<?> scedulefuture;
	@Autowired
	private ParkDeviceHttpService parkDeviceHttpService;
	@Autowired
	private ParkDeviceService parkDeviceService;


	public void startTask(){
		// Cancelling the earlier job first keeps repeated startTask calls from stacking duplicate
		// schedules that would each send keep-alives.
		if(scedulefuture!=null){
			scedulefuture.cancel(true);
		}
		// send keep-alive to the LPR cameras once a minute
		scedulefuture = scheduleService.startScheduleTask(()-> {
			lprKeepAlive();
		},"0 */1 * * * ?");
	}

	private void lprKeepAlive(){
		ParkDeviceItem item = new ParkDeviceItem();
		item.setInteType(ParkConstants.INTEGRATE_CarID);
		// An empty result sends nothing that run.
		List<ParkDeviceItem> list = parkDeviceService.findByInteType(ParkConstants.INTEGRATE_CarID);
		for(ParkDeviceItem dev : list){
			parkDeviceHttpService.keepAlive(dev);
		}
	}
}
