/*
 * Exposes POST endpoints under /ivsPlugin that take JSON request bodies, hand them to the injected
 * IvsApiDealService and return its outcome as a ZKResultMsg. Most handlers pass the service's
 * message through I18nUtil.i18nMsg. A few do more: the two tree queries set a subset flag before
 * calling, the RTSP lookup turns the service's raw JSONObject into a success or failure message,
 * and the snapshot maps a boolean to a message. Favorites use the HTTP session id from the
 * inherited request field, while the device tree uses a session id taken from the body.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.service.IvsApiDealService;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiChannelGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspPlayBackItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspRealPlayItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiVideoListItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsFavoritesReqItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsFavoritesReqListItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsGetAllRtspItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsGuardPointItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsIntercomSnapShotItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsOsdConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPTZControlItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPluginConfigReqItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPresetCruiseItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPresetPositionItem;
import com.quanetia.zkbiosecurity.ivs.vo.video.IvsRtspVideoDownloadItem;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/ivsPlugin")
public class IvsVideoPluginController extends BaseController {

	private static final Logger log = LoggerFactory.getLogger(IvsVideoPluginController.class);

	/**
	 * Every endpoint in this controller goes through this one field-injected service; the
	 * controller keeps no other per-request state.
	 */
	@Autowired private IvsApiDealService ivsApiDealService;

	/**
	 * The produces value only matches clients that accept application/json; every other mapping
	 * here repeats the same POST and JSON constraints.
	 */
	@RequestMapping(value = "/getDeviceTree", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getDeviceTree(@RequestBody IvsApiParentDeviceItem ivsApiParentDeviceItem) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// Overwrites whatever the client sent, so the tree is always requested with its subsets.
		ivsApiParentDeviceItem.setIsShowSubset(true);
		// The session id comes from a field in the request body, not from the HTTP session as in
		// getFavorites.
		List<IvsApiParentDeviceItem> ivsApiParentDeviceItems = this.ivsApiDealService
				.getV2DeviceTree(ivsApiParentDeviceItem, ivsApiParentDeviceItem.getJsSessionId());
		zkResultMsg.setData(ivsApiParentDeviceItems);

		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequestMapping(value = "/getDeviceRtsp", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getDeviceRtsp(@RequestBody IvsApiRtspRealPlayItem ivsApiRtspRealPlayItem) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// The service returns a raw JSONObject here rather than a ZKResultMsg, so this method has
		// to decide success or failure itself.
		JSONObject result = this.ivsApiDealService.getClientDeviceRtsp(ivsApiRtspRealPlayItem);

		// A null result skips every check and falls through to a success message with no data.
		if (Objects.nonNull(result)) {
			// The code is compared as a string. A missing resultCode gives null, which is not "0",
			// so it also fails. For example, {"resultCode":"1","resultText":"busy"} gives
			// failMsg("busy").
			if (!"0".equals(result.getString("resultCode"))) {
				// Returned directly without I18nUtil.i18nMsg, so resultText reaches the client
				// exactly as the service produced it.
				return ZKResultMsg.failMsg(result.getString("resultText"));
			}

			// The whole object becomes the payload, including resultCode and resultText, and not
			// just the stream data.
			resultMsg.setData(result);
		}

		return I18nUtil.i18nMsg(resultMsg);
	}

	@RequestMapping(value = "/getGroupTree", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getGroupTree(@RequestBody IvsApiChannelGroupItem ivsApiChannelGroupItem) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// Same forced subset flag as the device tree. Unlike that endpoint, no session id is
		// passed to the service.
		ivsApiChannelGroupItem.setIsShowSubset(true);
		List<IvsApiChannelGroupItem> ivsApiChannelGroupItems = this.ivsApiDealService
				.getGroupTree(ivsApiChannelGroupItem);
		zkResultMsg.setData(ivsApiChannelGroupItems);

		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequestMapping(value = "/getVideoList", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getVideoList(@RequestBody IvsApiVideoListItem ivsApiVideoListItem) {
		// From here on, handlers get a ready ZKResultMsg from the service, and the controller only
		// runs it through I18nUtil.i18nMsg.
		ZKResultMsg zkResultMsg = this.ivsApiDealService.getVideoList(ivsApiVideoListItem);

		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequestMapping(value = "/getRtspPlayBack", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getRtspPlayBack(@RequestBody IvsApiRtspPlayBackItem ivsApiRtspPlayBackItem) {
		ZKResultMsg zkResultMsg = this.ivsApiDealService.getRtspPlayBack(ivsApiRtspPlayBackItem);

		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequestMapping(value = "/ptzControl", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg ptzControl(@RequestBody IvsPTZControlItem ivsPTZControlItem) {
		ZKResultMsg zkResultMsg = this.ivsApiDealService.ptzControl(ivsPTZControlItem);

		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequestMapping(value = "/voice", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg voice(@RequestBody IvsApiRtspRealPlayItem ivsApiRtspRealPlayItem) {
		// Takes the same body type as getDeviceRtsp, but the service builds a ZKResultMsg itself
		// instead of returning raw JSON.
		ZKResultMsg zkResultMsg = this.ivsApiDealService.getRtspVoice(ivsApiRtspRealPlayItem);

		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequestMapping(value = "/broadcast", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg broadcast(@RequestBody IvsApiRtspRealPlayItem ivsApiRtspRealPlayItem) {
		// Same input as voice; the only difference is that this calls getRtspBroadcast.
		ZKResultMsg zkResultMsg = this.ivsApiDealService.getRtspBroadcast(ivsApiRtspRealPlayItem);

		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequestMapping(value = "/setOsdConfig", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg setOsdConfig(@RequestBody IvsOsdConfigItem ivsOsdConfigItem) {
		// setOsdConfig and getOsdConfig share IvsOsdConfigItem, so one body type carries both the
		// lookup keys and the values to write.
		ZKResultMsg zkResultMsg = this.ivsApiDealService.setOsdConfig(ivsOsdConfigItem);

		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequestMapping(value = "/getOsdConfig", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getOsdConfig(@RequestBody IvsOsdConfigItem ivsOsdConfigItem) {
		ZKResultMsg zkResultMsg = this.ivsApiDealService.getOsdConfig(ivsOsdConfigItem);

		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	@RequestMapping(value = "/videoDownload", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg videoDownload(@RequestBody IvsRtspVideoDownloadItem ivsRtspVideoDownloadItem) {
		// The body type comes from the vo.video package rather than vo.api like the other
		// requests.
		ZKResultMsg zkResultMsg = this.ivsApiDealService.videoDownload(ivsRtspVideoDownloadItem);

		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequestMapping(value = "/creatFavorites", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg creatFavorites(@RequestBody IvsFavoritesReqItem item) {
		// The service method name is spelled creatFavorites, and the endpoint path matches that
		// spelling.
		return I18nUtil.i18nMsg(this.ivsApiDealService.creatFavorites(item));
	}

	@RequestMapping(value = "/changeFavoritesName", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg changeFavoritesName(@RequestBody IvsFavoritesReqItem item) {
		// Calls the same service method as creatFavorites, so this endpoint and creation take one
		// code path here, and the request body alone drives the outcome.
		return I18nUtil.i18nMsg(this.ivsApiDealService.creatFavorites(item));
	}

	@RequestMapping(value = "/delFavorites", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg delFavorites(@RequestBody IvsFavoritesReqItem item) {
		// Takes a single-favorite body, while adding or removing channels takes the list-based
		// IvsFavoritesReqListItem.
		return I18nUtil.i18nMsg(this.ivsApiDealService.delFavorites(item));
	}

	@RequestMapping(value = "/addChannel2Favorites", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg addChannel2Favorites(@RequestBody IvsFavoritesReqListItem item) {
		// The list request type lets one call carry several channels for a favorite.
		return I18nUtil.i18nMsg(this.ivsApiDealService.addChannel2Favorites(item));
	}
	
	@RequestMapping(value = "/delChannel4Favorites", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg delChannel4Favorites(@RequestBody IvsFavoritesReqListItem item) {
		return I18nUtil.i18nMsg(this.ivsApiDealService.delChannel4Favorites(item));
	}

	@RequestMapping(value = "/getFavorites", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getFavorites(@RequestBody IvsFavoritesReqItem item) {
		// The session id is read from the HTTP session via the request field inherited from
		// BaseController, not from the body.
		return I18nUtil.i18nMsg(this.ivsApiDealService.getFavorites(item, request.getSession().getId()));
	}

	@RequestMapping(value = "/creatPluginConfig", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg creatPluginConfig(@RequestBody IvsPluginConfigReqItem item) {
		// Create and update share the creatPluginConfig service call below, so both endpoints
		// behave identically in this controller.
		return I18nUtil.i18nMsg(this.ivsApiDealService.creatPluginConfig(item));
	}

	@RequestMapping(value = "/updatePluginConfig", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg updatePluginConfig(@RequestBody IvsPluginConfigReqItem item) {
		// Delegates to creatPluginConfig, exactly as the create endpoint does.
		return I18nUtil.i18nMsg(this.ivsApiDealService.creatPluginConfig(item));
	}

	@RequestMapping(value = "/delPluginConfig", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg delPluginConfig(@RequestBody IvsPluginConfigReqItem item) {
		return I18nUtil.i18nMsg(this.ivsApiDealService.delPluginConfig(item));
	}

	@RequestMapping(value = "/getPluginConfigs", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getPluginConfigs(@RequestBody IvsPluginConfigReqItem item) {
		// The listing query reuses the same IvsPluginConfigReqItem body as create, update and
		// delete.
		return I18nUtil.i18nMsg(this.ivsApiDealService.getPluginConfigs(item));
	}

	/**
	 * The path has no leading slash. Spring still joins it to the class-level /ivsPlugin, giving
	 * /ivsPlugin/getPresetPositionList.
	 */
	@RequestMapping(value = "getPresetPositionList", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getPresetPositionList(@RequestBody IvsPresetPositionItem item) {
		return I18nUtil.i18nMsg(this.ivsApiDealService.getPresetPositionList(item));
	}

	@RequestMapping(value = "addPresetPosition", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg addPresetPosition(@RequestBody IvsPresetPositionItem item) {
		// Add, edit, delete and list of preset positions all take IvsPresetPositionItem and differ
		// only in the service method called.
		return I18nUtil.i18nMsg(this.ivsApiDealService.addPresetPosition(item));
	}

	@RequestMapping(value = "editPresetPosition", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg editPresetPosition(@RequestBody IvsPresetPositionItem item) {
		return I18nUtil.i18nMsg(this.ivsApiDealService.editPresetPosition(item));
	}

	@RequestMapping(value = "delPresetPosition", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg delPresetPosition(@RequestBody IvsPresetPositionItem item) {
		return I18nUtil.i18nMsg(this.ivsApiDealService.delPresetPosition(item));
	}

	@RequestMapping(value = "getGuardPoint", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getGuardPoint(@RequestBody IvsGuardPointItem item) {
		// getGuardPoint and setGuardPoint share IvsGuardPointItem for both the query and the
		// update.
		return I18nUtil.i18nMsg(this.ivsApiDealService.getGuardPoint(item));
	}

	@RequestMapping(value = "setGuardPoint", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg setGuardPoint(@RequestBody IvsGuardPointItem item) {
		return I18nUtil.i18nMsg(this.ivsApiDealService.setGuardPoint(item));
	}

	@RequestMapping(value = "getCruiseNo", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getCruiseNo(@RequestBody IvsPresetCruiseItem item) {
		// The cruise endpoints below all take IvsPresetCruiseItem; each maps one-to-one to a
		// service method of the same name.
		return I18nUtil.i18nMsg(this.ivsApiDealService.getCruiseNo(item));
	}

	@RequestMapping(value = "uptPresetCruise", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg uptPresetCruise(@RequestBody IvsPresetCruiseItem item) {
		return I18nUtil.i18nMsg(this.ivsApiDealService.uptPresetCruise(item));
	}

	@RequestMapping(value = "setPresetCruise", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg setPresetCruise(@RequestBody IvsPresetCruiseItem item) {
		return I18nUtil.i18nMsg(this.ivsApiDealService.setPresetCruise(item));
	}

	@RequestMapping(value = "delPresetCruise", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg delPresetCruise(@RequestBody IvsPresetCruiseItem item) {
		return I18nUtil.i18nMsg(this.ivsApiDealService.delPresetCruise(item));
	}

	@RequestMapping(value = "getPresetCruiseList", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getPresetCruiseList(@RequestBody IvsPresetCruiseItem item) {
		// The list and detail queries use the same body type as the cruise update and delete
		// calls.
		return I18nUtil.i18nMsg(this.ivsApiDealService.getPresetCruiseList(item));
	}

	@RequestMapping(value = "getPresetCruiseDetail", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getPresetCruiseDetail(@RequestBody IvsPresetCruiseItem item) {
		return I18nUtil.i18nMsg(this.ivsApiDealService.getPresetCruiseDetail(item));
	}

	@RequestMapping(value = "isOnWall", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg isOnWall() {
		return I18nUtil.i18nMsg(this.ivsApiDealService.isOnWall());
	}

	@RequestMapping(value = "getRtspDynamicAndStatic", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getRtspDynamicAndStatic(@RequestBody IvsGetAllRtspItem item) {
		// Passes IvsGetAllRtspItem straight through; how dynamic and static streams are combined
		// is decided by the service.
		return I18nUtil.i18nMsg(this.ivsApiDealService.getRtspDynamicAndStatic(item));
	}

	@RequestMapping(value = "snapShot", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg snapShot(@RequestBody IvsIntercomSnapShotItem item) {
		// The service answers with a boolean rather than a message. Only the id, base64 and event
		// type fields of the body are passed on.
		boolean isSucceed = this.ivsApiDealService.snaShot(item.getId(), item.getBase64(), item.getEventType());
		// The result is not run through I18nUtil.i18nMsg, unlike the other handlers, and a failure
		// carries no reason text.
		return isSucceed ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg();
	}
}
