/*
 * Starts the scheduled park jobs once the Spring Boot application has started, as a
 * CommandLineRunner whose @Order(89) places it among other runners, lower values running first.
 * The startTask calls run in the order written. The four task classes shown only register a cron
 * job, so none waits for another's work.
 */
package com.quanetia.zkbiosecurity.park.websocketService.Service.task;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 車場服務啓動時 需要定時執行的任務列表
 */
@Component
@Order(89)
public class ParkInitTask implements CommandLineRunner{

	@Autowired
	private ParkAuthStatusAndSpaceTask parkAuthStatusAndSpaceTask;//修改授權車輛狀態+更新總車位和剩餘車位
	@Autowired
	private ParkDeviceAndViewTask parkDeviceAndViewTask;//设备默认广告屏内容
	@Autowired
	private ParkPhotoFileTask parkPhotoFileTask;//定時任務=>清除過期圖片文件
	@Autowired
	private ParkSDKServerTask parkSDKServerTask;//定時任務=>車場websocketService服務監控
	@Autowired
	private ParkDataCorrectTask parkDataCorrectTask;//定時任務=>車場月底數據修正


	@Override
	public void run(String... strings) throws Exception {
		parkAuthStatusAndSpaceTask.startTask();
		parkSDKServerTask.startTask();
		parkDeviceAndViewTask.startTask();
		parkDataCorrectTask.startTask();
		parkPhotoFileTask.startTask();
	}
}
