/*
 * Manages face-alarm tasks on an NVR800 device by reading and rewriting the alarm fields of face
 * repository groups over its JSON HTTP interface. Writes first look up the repository through the
 * injected face repository service and take the group Id of the first match. They then post a
 * single-element {"data":{"Group":[...]}} update. Channel sets and half-hour schedules travel as
 * arrays of 8-bit masks. add and weekSchedule encode them, and taskConvert and taskTimeConvert
 * decode them back into the same request shapes.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.SuspectTaskRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.TaskTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskInfo;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.FaceRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SuspectTaskService;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("suspectTaskNvr800Service")
public class SuspectTaskServiceNvr800Impl extends AbstractNvr800Service implements SuspectTaskService<IServerType.NVR800> {

	private static final Logger LOGGER = LoggerFactory.getLogger(SuspectTaskServiceNvr800Impl.class);
	/**
	 * Used only to resolve a repository name and type into the device group Id that every update
	 * targets.
	 */
	@Autowired
	private FaceRepositoryManagementService<IServerType.NVR800> faceRepositoryManagementNvr800Service;

	/**
	 * Sends the full task (enabled flag, optional threshold, channel mask and schedule) as an
	 * update of an existing repository group, so the repository must already exist on the device.
	 */
	@Override
	public boolean add(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
		try {
			// 获取人脸库的groupId
			FaceRepositoryRequest faceRepositoryRequest = new FaceRepositoryRequest();
			faceRepositoryRequest.setName(suspectTaskRequest.getRepositoryInfo().getName());
			faceRepositoryRequest.setType(suspectTaskRequest.getRepositoryInfo().getType());
			FaceRepositorySearchRespond res = faceRepositoryManagementNvr800Service.search(vcmReqBaseInfo, faceRepositoryRequest);
			// A missing repository is an error here, while commonOperate just returns false for
			// the same case.
			if (CollectionUtils.isEmpty(res.getRepositories())) {
				throw new InvokeException("500", DeviceUtil.CU_FACE_REPOSITORY_NOT_EXIST);
			}
			JSONObject groupInfo = new JSONObject();
			groupInfo.put("Id", Integer.parseInt(res.getRepositories().get(0).getGroupId()));
			groupInfo.put("AlarmEnabled", 1);
			// 布控阈值
			if (StringUtils.isNotBlank(suspectTaskRequest.getConfidenceThreshold())) {
				// When the threshold is blank no Similarity key is sent.
				groupInfo.put("Similarity", Integer.parseInt(suspectTaskRequest.getConfidenceThreshold()));
			}
			// 通道号列表
			List<Integer> cameraCodes = new ArrayList<>();
			// Camera codes are expected as a two-character prefix plus a 1-based number; "CH10"
			// becomes zero-based channel 9.
			suspectTaskRequest.getCameraCodes().forEach(code -> cameraCodes.add(Integer.parseInt(code.substring(2)) - 1));
			// weekSchedule relies on this ascending order to read the highest channel from the
			// last element.
			cameraCodes.sort(Comparator.comparingInt(code -> code));
			// 通道号
			int[] enableChnAlarm = new int[4];
			// Each int holds 8 channels, bit code % 8 of element code / 8; channel 9 adds 2 to
			// element 1, so only CH1 to CH32 fit.
			cameraCodes.forEach(code -> enableChnAlarm[code / 8] += Math.pow(2, code % 8));
			groupInfo.put("EnableChnAlarm", enableChnAlarm);
			// 布控时段信息
			JSONArray alarmSchedule = weekSchedule(suspectTaskRequest.getTimeList(), cameraCodes);
			groupInfo.put("AlarmSchedule", alarmSchedule);

			JSONArray updateArray = new JSONArray();
			updateArray.add(groupInfo);
			JSONObject updateData = new JSONObject();
			updateData.put("Group", updateArray);
			JSONObject updateRequest = new JSONObject();
			updateRequest.put("data", updateData);
			// The update response is passed through checkJsonRespond, unlike commonOperate, which
			// reads the Result code itself.
			JSONObject updateRsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.UPDATE_FACE_REPOSITORY_URI,
					objectToMsgConvertor(updateRequest, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
			checkJsonRespond(updateRsp);
			return true;
		} catch (SDKException e) {
			LOGGER.error(" addSuspectTask happen exception ", e);
			throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
		}
	}

	/**
	 * Updating is the same full rewrite as adding.
	 */
	@Override
	public boolean update(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
		return add(vcmReqBaseInfo, suspectTaskRequest);
	}

	/**
	 * Deleting only clears AlarmEnabled on the group; the repository itself is left in place.
	 * Failures are logged and reported as false.
	 */
	@Override
	public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
		try {
			return commonOperate(vcmReqBaseInfo, suspectTaskRequest, false);
		} catch (SDKException e) {
			LOGGER.error("deleteSuspectTask happen exception ", e);
			return false;
		}
	}

	/**
	 * The request's own enable flag decides whether the alarm is switched on or off.
	 */
	@Override
	public boolean enable(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
		try {
			return commonOperate(vcmReqBaseInfo, suspectTaskRequest, suspectTaskRequest.getEnable());
		} catch (SDKException e) {
			if (suspectTaskRequest.getEnable()) {
				LOGGER.error("startSuspectTask happen exception ", e);
			} else {
				LOGGER.error("stopSuspectTask happen exception ", e);
			}
			return false;
		}
	}

	/**
	 * A null request or null repository info searches all groups without name or type filtering.
	 */
	@Override
	public List<SuspectTaskInfo> search(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
		List<JSONObject> groupJsons = searchRepository(vcmReqBaseInfo, suspectTaskRequest == null ? null : suspectTaskRequest.getRepositoryInfo());
		return taskConvert(groupJsons);
	}


	/**
	 * Toggles only AlarmEnabled for the matched group and leaves channels, schedule and threshold
	 * out of the update.
	 */
	public boolean commonOperate(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest, boolean alarmFlag) throws SDKException {
		// 获取人脸库的groupId
		FaceRepositoryRequest faceRepositoryRequest = new FaceRepositoryRequest();
		faceRepositoryRequest.setName(suspectTaskRequest.getRepositoryInfo().getName());
		faceRepositoryRequest.setType(suspectTaskRequest.getRepositoryInfo().getType());
		FaceRepositorySearchRespond res = faceRepositoryManagementNvr800Service.search(vcmReqBaseInfo, faceRepositoryRequest);
		if (CollectionUtils.isEmpty(res.getRepositories())) {
			return false;
		}

		JSONObject groupInfo = new JSONObject();
		// Only the first matching repository is used.
		groupInfo.put("Id", Integer.parseInt(res.getRepositories().get(0).getGroupId()));
		groupInfo.put("AlarmEnabled", alarmFlag ? 1 : 0);
		JSONArray updateArray = new JSONArray();
		updateArray.add(groupInfo);
		JSONObject updateData = new JSONObject();
		updateData.put("Group", updateArray);
		JSONObject updateRequest = new JSONObject();
		updateRequest.put("data", updateData);

		JSONObject updateRsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.UPDATE_FACE_REPOSITORY_URI,
				objectToMsgConvertor(updateRequest, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
		if (updateRsp != null) {
			// Success means the first entry of data.Result is 0.
			int updateCode = (Integer) updateRsp.getJSONObject("data").getJSONArray("Result").get(0);
			return "0".equals(String.valueOf(updateCode));
		}
		return false;
	}

	/**
	 * 布控时段转换
	 *
	 * @param timeList    布控时段
	 * @param cameraCodes 通道列表
	 */
	public JSONArray weekSchedule(List<TaskTime> timeList, List<Integer> cameraCodes) {
		// 7天 24小时 1表示布控
		int[][] weekSchedule = new int[7][48];
		// Marks 48 half-hour slots per day, and day values index the week array directly, so they
		// must lie in 0 to 6.
		timeList.forEach(taskTime -> {
			int day = taskTime.getDay();
			int start = Integer.parseInt(taskTime.getStartTime().substring(0, 2)) * 2;
			// Only the hour digits are read and the end hour is inclusive. For example, "08:00:00"
			// to "17:59:59" gives start 16 and end 36, which marks slots 16 to 35.
			int end = (Integer.parseInt(taskTime.getEndTime().substring(0, 2)) + 1) * 2;
			for (int halfHour = start; halfHour < end; halfHour++) {
				weekSchedule[day][halfHour] = 1;
			}
		});
		// 将时间转换为二进制存储
		JSONArray weekAlarmSchedule = new JSONArray();
		for (int i = 0; i < weekSchedule.length; i++) {
			int[] dayArray = new int[6];
			int[] dayValues = weekSchedule[i];
			for (int j = 0; j < dayValues.length; j++) {
				// Packs each day into 6 bytes, slot j as bit j % 8 of element j / 8; slots 16 to
				// 35 give [0,0,255,255,15,0].
				dayArray[j / 8] += (dayValues[j] * Math.pow(2, j % 8));
			}
			weekAlarmSchedule.add(dayArray);
		}
		// 布控时间转换
		JSONArray alarmSchedule = new JSONArray();
		int[][] emptyAlarmSchedule = new int[7][6];
		// Writes one entry per channel from 0 up to the highest selected channel. Selected
		// channels share the week schedule and the rest get all-zero days, so cameraCodes must be
		// non-empty.
		for (int i = 0; i < cameraCodes.get(cameraCodes.size() - 1) + 1; i++) {
			if (cameraCodes.contains(i)) {
				alarmSchedule.add(weekAlarmSchedule);
			} else {
				alarmSchedule.add(emptyAlarmSchedule);
			}
		}
		return alarmSchedule;
	}


	/**
	 * Returns the device's groups filtered by the repository's name and type, or an empty list
	 * when the device call fails.
	 */
	public List<JSONObject> searchRepository(VcmReqBaseInfo vcmReqBaseInfo, FaceRepository faceRepository) {
		List<JSONObject> groups = new ArrayList<>();
		try {
			JSONObject data = new JSONObject();
			data.put("DefaultVal", 0);
			data.put("WithInternal", 0);
			data.put("SimpleInfo", 0);
			// The name is sent to the device and checked again locally below.
			if (faceRepository != null && !StringUtils.isEmpty(faceRepository.getName())) {
				data.put("Name", faceRepository.getName());
			}
			JSONObject request = new JSONObject();
			request.put("data", data);
			JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_FACE_REPOSITORY_URI,
					objectToMsgConvertor(request, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
			checkJsonRespond(rsp);
			if (!CollectionUtils.isEmpty(rsp.getJSONObject("data").getJSONArray("Group"))) {
				JSONArray array = rsp.getJSONObject("data").getJSONArray("Group");
				array.stream().filter(obj -> {
					if (faceRepository != null && !StringUtils.isEmpty(faceRepository.getName())) {
						// Groups with Id 4 or lower are never returned, and a given name must
						// match exactly.
						return ((JSONObject) obj).getIntValue("Id") > 4 && faceRepository.getName().equals(((JSONObject) obj).getString("Name"));
					}
					return ((JSONObject) obj).getIntValue("Id") > 4;
				}).filter(obj -> {
					// Type "2" keeps groups with Policy 1 and type "3" keeps Policy 0; any other
					// type keeps every group.
					if (faceRepository != null && !StringUtils.isEmpty(faceRepository.getType())) {
						if ("2".equals(faceRepository.getType())) {
							return ((JSONObject) obj).getIntValue("Policy") == 1;
						} else if ("3".equals(faceRepository.getType())) {
							return ((JSONObject) obj).getIntValue("Policy") == 0;
						}
					}
					return true;
				}).forEach(obj -> groups.add((JSONObject) obj));
			}
		} catch (SDKException e) {
			LOGGER.error("searchGroup happen exception ", e);
		}
		return groups;
	}

	/**
	 * 格式转换
	 */
	public List<SuspectTaskInfo> taskConvert(List<JSONObject> groupJsons) {
		// Rebuilds SuspectTaskInfo objects from raw group JSON, reversing the encoding used by
		// add.
		List<SuspectTaskInfo> suspectTaskInfos = new ArrayList<>();
		if (!CollectionUtils.isEmpty(groupJsons)) {
			for (JSONObject groupJson : groupJsons) {
				SuspectTaskInfo taskInfo = new SuspectTaskInfo();
				taskInfo.setEnable(groupJson.getIntValue("AlarmEnabled") == 1);
				taskInfo.setConfidenceThreshold(groupJson.getIntValue("Similarity"));
				// 通道号
				List<String> cameraCodes = new ArrayList<>();
				// Channels are decoded only for enabled groups, so a disabled group reports no
				// channels and an empty time list.
				if (groupJson.getIntValue("AlarmEnabled") == 1) {
					JSONArray enableChnAlarm = groupJson.getJSONArray("EnableChnAlarm");
					int alarmIntValue;
					// 通道号信息
					for (int i = 0; i < enableChnAlarm.size(); i++) {
						alarmIntValue = enableChnAlarm.getIntValue(i);
						// 化为二进制
						String alarmInfo = Integer.toBinaryString(alarmIntValue);
						// 反转字符串
						String alarmInfoReverse = new StringBuffer(alarmInfo).reverse().toString();
						// 根据下标存储
						String[] alarmInfoSplit = alarmInfoReverse.split("");
						for (int j = 0; j < alarmInfoSplit.length; j++) {
							if ("1".equals(alarmInfoSplit[j])) {
								cameraCodes.add("CH" + (8 * i + j + 1));
							}
						}
					}
				}
				taskInfo.setCameraCodes(cameraCodes);
				// 布控时段信息，取第一个通道的布控时段即可
				if (!CollectionUtils.isEmpty(cameraCodes)) {
					String channelCode = cameraCodes.get(0);
					// add writes the same schedule for every selected channel, so the first
					// channel's entry, at its number minus one, stands for all of them.
					JSONArray alarmSchedule = groupJson.getJSONArray("AlarmSchedule").getJSONArray(Integer.parseInt(channelCode.substring(2)) - 1);
					// 解码布控时间
					taskInfo.setTimeList(taskTimeConvert(alarmSchedule));
				} else {
					taskInfo.setTimeList(new ArrayList<>());
				}

				FaceRepository faceRepository = new FaceRepository();
				faceRepository.setName(groupJson.getString("Name"));
				// This is the inverse of the Policy filter in searchRepository: Policy 0 maps to
				// type "3" and anything else to "2".
				faceRepository.setType(groupJson.getIntValue("Policy") == 0 ? "3" : "2");
				faceRepository.setGroupId(groupJson.getString("Id"));
				taskInfo.setRepositoryInfo(faceRepository);
				suspectTaskInfos.add(taskInfo);
			}
		}
		return suspectTaskInfos;
	}

	/**
	 * 布控时间解码
	 *
	 * @param alarmSchedule 单通道的周数据
	 */
	public List<TaskTime> taskTimeConvert(JSONArray alarmSchedule) {
		List<TaskTime> timeList = new ArrayList<>();
		JSONArray weekISchedule;
		// Each outer element is one day, and its index becomes the TaskTime day.
		for (int i = 0; i < alarmSchedule.size(); i++) {
			weekISchedule = alarmSchedule.getJSONArray(i);
			StringBuilder weekIScheduleStr = new StringBuilder();
			int scheduleJ;
			String scheduleJStr;
			StringBuilder scheduleJStrReverse;
			for (int j = 0; j < weekISchedule.size(); j++) {
				scheduleJ = weekISchedule.getIntValue(j);
				scheduleJStr = Integer.toBinaryString(scheduleJ);
				scheduleJStrReverse = new StringBuilder(scheduleJStr).reverse();
				// Padding each byte to 8 reversed bits keeps slot positions aligned, so the six
				// bytes concatenate into a 48-character slot string.
				while (scheduleJStrReverse.length() < 8) {
					scheduleJStrReverse.append("0");
				}
				weekIScheduleStr.append(scheduleJStrReverse);
			}
			String[] weekIScheduleStrArray = weekIScheduleStr.toString().split("");
			// 99 lies outside the 0 to 47 slot range and marks that no run of set slots is open.
			int startIndex = 99;
			int endIndex = 99;
			for (int k = 0; k < weekIScheduleStrArray.length; k++) {
				if ("1".equals(weekIScheduleStrArray[k]) && startIndex == 99) {
					startIndex = k;
				}
				if ("1".equals(weekIScheduleStrArray[k])) {
					endIndex = k;
				}
				//存储
				if (("0".equals(weekIScheduleStrArray[k]) || k == weekIScheduleStrArray.length - 1) && startIndex != 99) {
					TaskTime taskTime = new TaskTime();
					taskTime.setDay(i);
					// Slots are halved to hours. Slots 16 to 35 give "08:00:00" to "17:59:59",
					// which matches the example in weekSchedule; a run starting on a half hour
					// rounds down.
					String start = String.valueOf(startIndex / 2);
					String end = String.valueOf(endIndex / 2);
					if (start.length() < 2) {
						start = "0" + start;
					}
					if (end.length() < 2) {
						end = "0" + end;
					}
					taskTime.setStartTime(start + ":00:00");
					taskTime.setEndTime(end + ":59:59");
					timeList.add(taskTime);
					// Only startIndex is reset, because endIndex is overwritten by the next set
					// slot before it is read again.
					startIndex = 99;
				}
			}
		}
		return timeList;
	}

	/**
	 * The isTransferred flag is ignored, and every request body is serialized as JSON.
	 */
	@Override
	public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
		return new ObjectToJSONMsgConvertor<>(e);
	}

	/**
	 * Only the target class is used; pClass is ignored.
	 */
	@Override
	public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
		return new JSONMsgToObjectConvertor<>(cClass);
	}
}
