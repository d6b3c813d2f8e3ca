/*
 * Exposes POST endpoints under /rest/ics/v1/zk/picture for picture playback, face, person,
 * human-body and vehicle-dictionary searches. Each endpoint forwards the request to a
 * PictureSearchService for the device type named in the request's device info. The getters at the
 * end supply those services, one autowired bean per supported type, and IVS3800 is refused with an
 * InvokeException. Most endpoints hand the whole ParamBean to one device and wrap the result with
 * ResultHelper.success. The human search can instead query several devices in parallel, merge
 * their pass records, sort them newest first and cut the list to the requested count.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.DataDictionaryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceImageSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.HumanSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.PerInfoSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.PicturePlaybackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.DataDictionaryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.HumanSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.HumanSearchRespond.peoplePassInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.PicturePlaybackRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.AiBox;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.IVS1800;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.NVR800;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.T2Box;
import com.quanetia.zkbiosecurity.cuserver.service.PictureSearchService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 图片搜索
 *
 */
@Api(tags = "图片搜索")
@RestController
@RequestMapping("/rest/ics/v1/zk/picture")
public class PictureSearchController implements BaseController<PictureSearchService<?>> {
	/**
	 * Used only by the multi-device human search, to log per-device failures, interrupts and the
	 * merged result size.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(PictureSearchController.class);
	/**
	 * Spring matches each of these four fields by its generic type argument, so each holds the
	 * service implementation for one device type and is returned by the matching getter below.
	 */
	@Autowired
	private PictureSearchService<NVR800> pictureSearchNvr800Service;

	@Autowired
	private PictureSearchService<IVS1800> pictureSearchIvs1800Service;

	@Autowired
	private PictureSearchService<AiBox> pictureSearchAiboxService;

	@Autowired
	private PictureSearchService<T2Box> pictureSearchT2boxService;

	@ApiOperation(value = "图片回放（资料中心） NVR800接口")
	@RequestMapping(value = "/playback", method = RequestMethod.POST)
	public ContentResponse<String, PicturePlaybackRespond> picturePlayback(@RequestBody ParamBean<PicturePlaybackRequest> obj) {
		// Single-device endpoints follow this shape: the service is chosen from obj's vcmInfo and
		// receives the whole ParamBean, and any exception it throws propagates out of the
		// controller unwrapped.
		PicturePlaybackRespond config = getServer(obj.getVcmInfo()).picturePlayback(obj);
		return ResultHelper.success(config);
	}

	@ApiOperation(value = "人脸检索总数量（不包含图片） NVR800接口")
	@RequestMapping(value = "/faceSearch", method = RequestMethod.POST)
	public ContentResponse<String, FaceSearchRespond> faceSearch(@RequestBody ParamBean<FaceSearchRequest> obj) {
		FaceSearchRespond config = getServer(obj.getVcmInfo()).faceSearch(obj);
		return ResultHelper.success(config);
	}

	@ApiOperation(value = "根据人脸UUID检索人脸信息（包含图片） NVR800接口")
	@RequestMapping(value = "/faceImageSearch", method = RequestMethod.POST)
	public ContentResponse<String, FaceSearchRespond> faceImageSearch(@RequestBody ParamBean<FaceImageSearchRequest> obj) {
		FaceSearchRespond config = getServer(obj.getVcmInfo()).faceImageSearch(obj);
		return ResultHelper.success(config);
	}

	@ApiOperation(value = "人脸检索以图收图 NVR800接口")
	@RequestMapping(value = "/faceSearchByImage", method = RequestMethod.POST)
	public ContentResponse<String, FaceSearchRespond> faceSearchByImage(@RequestBody ParamBean<FaceSearchRequest> obj) {
		FaceSearchRespond config = getServer(obj.getVcmInfo()).faceSearchByImage(obj);
		return ResultHelper.success(config);
	}

	@ApiOperation(value = "回头客 NVR800接口")
	@RequestMapping(value = "/getReturnFace", method = RequestMethod.POST)
	public ContentResponse<String, JSONArray> getReturnFace(@RequestBody ParamBean<FaceSearchRequest> obj) {
		// This endpoint and the next three return the service's fastjson array unchanged inside
		// the success wrapper.
		JSONArray config = getServer(obj.getVcmInfo()).getReturnFace(obj);
		return ResultHelper.success(config);
	}
	@ApiOperation(value = "回头客总数 NVR800接口")
	@RequestMapping(value = "/getFaceSearchCount", method = RequestMethod.POST)
	public ContentResponse<String, JSONArray> getFaceSearchCount(@RequestBody ParamBean<FaceSearchRequest> obj) {
		JSONArray config = getServer(obj.getVcmInfo()).getFaceSearchCount(obj);
		return ResultHelper.success(config);
	}

	@ApiOperation(value = "回头客 NVR800接口")
	@RequestMapping(value = "/getFilterSnapedFace", method = RequestMethod.POST)
	public ContentResponse<String, JSONArray> getFilterSnapedFace(@RequestBody ParamBean<FaceSearchRequest> obj) {
		JSONArray config = getServer(obj.getVcmInfo()).getFilterSnapedFace(obj);
		return ResultHelper.success(config);
	}

	@ApiOperation(value = "回头客 NVR800接口")
	@RequestMapping(value = "/getSnapedFacesById", method = RequestMethod.POST)
	public ContentResponse<String, JSONArray> getSnapedFacesById(@RequestBody ParamBean<FaceSearchRequest> obj) {
		JSONArray config = getServer(obj.getVcmInfo()).getSnapedFacesById(obj);
		return ResultHelper.success(config);
	}

	@ApiOperation(value = "身份确认比对 IVS1800接口")
	@RequestMapping(value = "/getPerInfoByBase64", method = RequestMethod.POST)
	public ContentResponse<String, JSONObject> getPerInfoByBase64(@RequestBody ParamBean<PerInfoSearchRequest> obj) {
		JSONObject result = getServer(obj.getVcmInfo()).getPerInfoByBase64(obj);
		return ResultHelper.success(result);
	}

	@ApiOperation(value = "人体检索图片")
	@RequestMapping(value = "/getHumanSearch", method = RequestMethod.POST)
	public ContentResponse<String, HumanSearchRespond> getHumanDynamicRetrieval(@RequestBody ParamBean<HumanSearchRequest> obj) {

		// A non-empty vcmInfos list selects the multi-device path; a null or empty one falls
		// through to the single-device call at the end, which uses vcmInfo instead.
		if (!CollectionUtils.isEmpty(obj.getVcmInfos())) {

			List<CompletableFuture<List<peoplePassInfo>>> futureList = new ArrayList<>();
			HumanSearchRespond respond = new HumanSearchRespond();
			// The original request is shared by all tasks and only read; each task copies it into
			// its own object so that per-device camera lists never overwrite one another.
			final HumanSearchRequest request = obj.getRequestBody();
			for (final VcmReqBaseInfo vcmInfo : obj.getVcmInfos()) {
				// With no executor given, supplyAsync runs each device query on the common
				// ForkJoinPool, so the devices are queried concurrently.
				final CompletableFuture<List<peoplePassInfo>> future = CompletableFuture.supplyAsync(() -> {
					try {
						ParamBean<HumanSearchRequest> paramBean = new ParamBean<>();
						HumanSearchRequest humanSearchRequest = new HumanSearchRequest();
						BeanUtils.copyProperties(request, humanSearchRequest);
						// channelCode maps each device's domain code to a camera list, and this
						// device gets only the cameras under its own domain code. A domain code
						// missing from the map gives null here and then a NullPointerException,
						// which the catch turns into an empty result for that device.
						humanSearchRequest
								.setCameraList(humanSearchRequest.getChannelCode().getJSONArray(vcmInfo.getDomainCode()).toJavaList(String.class));
						paramBean.setVcmInfo(vcmInfo);
						paramBean.setRequestBody(humanSearchRequest);
						HumanSearchRespond result = getServer(vcmInfo).humanDynamicRetrieval(paramBean);
						// A null peoplepass becomes an empty list, so the merge below can add
						// every result without null checks.
						return result.getPeoplepass() != null ? result.getPeoplepass() : new ArrayList<peoplePassInfo>();
					} catch (Exception e) {
						// The failure is logged with the device IP and turned into an empty list,
						// so the future completes normally and one failing device does not fail
						// the whole search.
						LOGGER.error("CompletableFuture get human search error,IP:" + vcmInfo.getVcmIp(), e);
						return new ArrayList<peoplePassInfo>();
					}
				});
				futureList.add(future);
			}

			// Collects every device's records; it is filled only by the completion callback below.
			List<peoplePassInfo> passInfoList = new ArrayList<>();
			// allOf completes once every device future is done, and the whenComplete stage then
			// copies each future's list into passInfoList. getNow(null) returns the real value
			// because every future is already complete at that point.
			final CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[0])).whenComplete((v, t) -> {
				futureList.forEach(temp -> {
					synchronized (this) {
						passInfoList.addAll(temp.getNow(null));
					}
				});
			});
			// allFuture is the whenComplete stage, not allOf itself, so waiting on it also waits
			// for the merge, and passInfoList is full before sorting starts.
			try {
				// This blocks the request thread with no timeout until every device answers. An
				// interrupt or join error fails the request instead of returning partial results.
				allFuture.get();
			} catch (InterruptedException e) {
				// Restores the interrupt flag before rethrowing, so code further up the call chain
				// can still see the interrupt.
				Thread.currentThread().interrupt();
				LOGGER.error("human complex CompletableFuture get interrupted", e);
				throw new IllegalStateException("human complex CompletableFuture get interrupted", e);
			} catch (ExecutionException e) {
				LOGGER.error("human complex CompletableFuture get error", e);
				throw new IllegalStateException("human complex CompletableFuture get error", e);
			}
			// Sorts newest first by recordTime, read as epoch seconds. Both sides use the same
			// current offset, so the order matches the numbers: "1700000100" sorts before
			// "1700000000". Equal times compare as 0 and keep merge order; a null or non-numeric
			// recordTime throws NumberFormatException.
			List<peoplePassInfo> resultList = passInfoList.stream().sorted((o1, o2) -> {
				LocalDateTime time1 = LocalDateTime.ofEpochSecond(Long.parseLong(o1.getRecordTime()), 0, OffsetDateTime.now().getOffset());
				LocalDateTime time2 = LocalDateTime.ofEpochSecond(Long.parseLong(o2.getRecordTime()), 0, OffsetDateTime.now().getOffset());
				if (time1.isAfter(time2)) {
					return -1;
				} else if (time1.isBefore(time2)) {
					return 1;
				} else {
					return 0;
				}
			}).collect(Collectors.toList());

			LOGGER.info("human complex result size:" + resultList.size());
			// Keeps only the newest searchCount records across all devices. For example, three
			// devices returning 40 each with searchCount 50 give 120 sorted records, of which the
			// first 50 are kept; subList returns a view backed by resultList.
			if (resultList.size() > obj.getRequestBody().getSearchCount()) {
				respond.setPeoplepass(resultList.subList(0, obj.getRequestBody().getSearchCount()));
			} else {
				respond.setPeoplepass(resultList);
			}
			// total counts only the records returned, 50 in the example above, not the 120 that
			// were merged.
			respond.setTotal(respond.getPeoplepass().size());

			return ResultHelper.success(respond);
		}
		// On the single-device path the original ParamBean is passed on unchanged, so no
		// per-domain camera split, sorting or truncation happens in the controller.
		HumanSearchRespond result = getServer(obj.getVcmInfo()).humanDynamicRetrieval(obj);
		return ResultHelper.success(result);
	}

	@ApiOperation(value = "人脸比对1：1 IVS1800接口")
	@RequestMapping(value = "/getFaceToFace", method = RequestMethod.POST)
	public ContentResponse<String, JSONObject> getFaceToFace(@RequestBody ParamBean<FaceSearchRequest> obj) {
		JSONObject result = getServer(obj.getVcmInfo()).getFaceToFace(obj);
		return ResultHelper.success(result);
	}

	@ApiOperation(value = "此接口用于车辆的数据字典查询 IVS1800接口")
	@RequestMapping(value = "/getVehicleData", method = RequestMethod.POST)
	public ContentResponse<String, DataDictionaryRespond> getVehicleData(@RequestBody ParamBean<DataDictionaryRequest> obj) {
		DataDictionaryRespond result = getServer(obj.getVcmInfo()).getVehicleData(obj);
		return ResultHelper.success(result);
	}

	@Override
	public PictureSearchService<?> getIvs3800Server() {
		// IVS3800 is not supported for picture search; selecting it fails with code "500" and the
		// message key cu_device_not_support.
		throw new InvokeException("500", "cu_device_not_support");
	}

	@Override
	public PictureSearchService<AiBox> getAiBoxServer() {
		// The remaining getters return the bean autowired for their device type without checking
		// the device info.
		return pictureSearchAiboxService;
	}

	@Override
	public PictureSearchService<T2Box> getT2BoxServer() {
		return pictureSearchT2boxService;
	}

	@Override
	public PictureSearchService<IVS1800> getIvs1800Server() {
		return pictureSearchIvs1800Service;
	}

	@Override
	public PictureSearchService<NVR800> getNvr800Server() {
		return pictureSearchNvr800Service;
	}

}
