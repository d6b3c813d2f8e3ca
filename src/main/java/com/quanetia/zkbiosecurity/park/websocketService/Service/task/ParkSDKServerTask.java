/*
 * Every 30 seconds, checks the SDK websocket link of camera parks and recovers it. When the
 * session is missing or closed, or the comm mode is not "sdk", it marks cached devices offline and
 * then asks for the SDK service to be created again. Otherwise it retries devices cached as
 * offline. Device state lives in the cache, as a comma-separated device IP list under
 * park:alldev_ip and per-device JSON under park:dev_info_<ip>.
 */
package com.quanetia.zkbiosecurity.park.websocketService.Service.task;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.cmd.service.ParkHttpCmdService;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkWebsocketService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 定時任務=>車場websocketService服務監控
 */
@Component
public class ParkSDKServerTask {

	private static final Logger log = LoggerFactory.getLogger(ParkSDKServerTask.class);

	@Autowired
	private ScheduleService scheduleService;

	private ScheduledFuture<?> scedulefuture;

	@Autowired
	private ParkParamsService parkParamsService;
	@Autowired
	private ParkWebsocketService parkWebsocketService;
	@Autowired
	private ParkCacheService parkCacheService;
	@Autowired
	private ParkHttpCmdService parkHttpCmdService;


	public void startTask(){
		if(scedulefuture != null){
			scedulefuture.cancel(true);
		}
		// The session null check comes before isOpen, so a missing session goes straight to
		// recovery. In any mode other than sdk, the recovery branch runs on every tick.
		scedulefuture = scheduleService.startScheduleTask(() -> {
			websocketServiceMonitor();
		}, "0/30 * * * * ?");
	}


	/**
	 * 車場websocketService服務監控+设备在线监控
	 */
	private void websocketServiceMonitor() {
		// 摄像头 才有 websocketService服务
		if (parkParamsService.isLprCamera()) {
			//车场通讯模式
			String parkingLotCommMode = parkParamsService.getParkingLotCommMode();
			//服务未连接或非sdk通讯模式时进入这里
			if (Objects.isNull(parkWebsocketService.getSDKSession()) ||
					!parkWebsocketService.getSDKSession().isOpen() ||
					!"sdk".equals(parkingLotCommMode)) {
				//更新设备状态为offline
				updateDeviceStatus(parkingLotCommMode);
				//创建service
				parkWebsocketService.createSDKService();
			}else{
				//websocketService服务正常时，看看有没有尝试重连
				if(parkParamsService.printParkLogger()){
					log.info("PARK_SDK == Connected isOpen: "+ parkWebsocketService.getSDKSession().isOpen());
				}
				// This point is reached only in sdk mode with an open session. The list is split
				// on commas without trimming, so each token must match the cache key suffix
				// exactly.
				String devIpStr = parkCacheService.getStr("park:alldev_ip");
				if (StringUtils.isNotBlank(devIpStr)) {
					String[] devIpAry = devIpStr.split(",");
					for (String devIp : devIpAry) {
						// A device is retried only when its cached JSON exists, channelId is
						// non-blank and state is exactly "offLine". Online or unregistered devices
						// are skipped.
						JSONObject devJson = parkCacheService.getCacheDevInfo(devIp);
						//offLine状态的设备 且 有注册通道ID
						if (!Objects.isNull(devJson) && !StringUtils.isBlank(devJson.getString("channelId")) &&
								"offLine".equals(devJson.getString("state"))) {
							// http devices get a heartbeat probe. Any other protype, including a
							// missing one, gets a websocket reconnect.
							if ("http".equals(devJson.getString("protype"))) {
								parkHttpCmdService.getDevHeart(devIp);//http协议设备 检查设备是否恢复联机
							} else {
								parkWebsocketService.reconnDevice(devIp);//重联设备
							}
						}
					}
				}
			}

		}
	}

	/**
	 * 如果service连接断开， 更新设备状态为offLine
	 * @param parkingLotCommMode
	 */
	private void updateDeviceStatus(String parkingLotCommMode) {
		// In sdk mode, the park:dev_handle: entries are removed up front via dels. In other modes,
		// handles are dropped below only for devices actually marked offline.
		if("sdk".equals(parkingLotCommMode)){
			parkCacheService.dels("park:dev_handle:");
		}
		String devIpStr = parkCacheService.getStr("park:alldev_ip");
		if(StringUtils.isNotBlank(devIpStr)){
			String[] devIpAry = devIpStr.split(",");
			for (String devIp : devIpAry) {
				String devInfo = "park:dev_info_" + devIp;
				if(parkCacheService.exists(devInfo)){
					JSONObject devObj = parkCacheService.getJson(devInfo);
					//sdk设备更新设备状态为offLine
					//http设备在best-w通信模式下才更新状态为offLine
					if("sdk".equals(devObj.getString("protype"))||
							("http".equals(devObj.getString("protype")) &&
									"best-w".equals(parkingLotCommMode))
					){
						// Only two kinds of device reach this point: protype sdk in any mode, and
						// http when the mode is best-w. In sdk mode, update stays true, so each
						// such device is marked offline at once.
						boolean update = true;
						if(!"sdk".equals(parkingLotCommMode) && devObj.containsKey("updateTime")){
							//zk-CarId设备
							if("zk-CarId".equals(devObj.getString("vendorsType"))){
								// zk-CarId devices are never marked offline here. An offline one
								// gets a heartbeat probe, and the loop moves on either way.
								if("offLine".equals(devObj.getString("state"))){
									parkHttpCmdService.getDevHeart(devIp);
								}
								continue;//进行下一个设备修改
							}

							// The status entry's updateTime wins; the info entry's updateTime is
							// used when no status entry exists.
							JSONObject devStatus = parkCacheService.getJson("park:device:status:" + devIp);
							long timeDifference = 0;
							if(Objects.isNull(devStatus)){
								timeDifference = ParkWebCommonUtil.timeDifference(0, devObj.getLongValue("updateTime"));
							}else{
								timeDifference = ParkWebCommonUtil.timeDifference(0, devStatus.getLongValue("updateTime"));
							}
							// Example: a difference of 90000 is under 120000, so the device is
							// left alone. At 150000 with state onLine, it is marked offline.
							if(timeDifference<120000 || "offLine".equals(devObj.getString("state"))){//距离上次更新不足2分钟或已是offLine，不更新状态
								update = false;
							}
						}
						if(update){
							// Drops the handle-keyed entries, passes devObj to updateDevOffLine,
							// then writes devObj back with 0L, so changes made to the object are
							// stored.
							parkCacheService.delExistsKey("park:view_defa_content:" + devObj.getString("handle"));
							parkCacheService.delExistsKey("park:dev_handle:" + devObj.getString("handle"));
							parkCacheService.updateDevOffLine(devObj);
							parkCacheService.setJson(devInfo, devObj, 0L);
						}
					}
				}
			}
		}
	}

}
