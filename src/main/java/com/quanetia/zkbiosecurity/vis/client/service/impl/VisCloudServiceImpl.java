/*
 * Pushes visitor-module data to a cloud service as ZKMessage objects passed to the license client
 * service, and uploads reservation photos over HTTP. Every sending path checks isActiveLicense,
 * which needs "vis" in the provider's active module list. The visited-person and notification
 * paths also need a non-blank app id, and the reservation and notification paths need the optional
 * cloud message service to allow business data. Visited-person and notification lists go out in
 * batches from CollectionUtil.split with size 30. Reservations go one per message, after their
 * certificate names and photo paths are filled in. Deletion and notification sends run in
 * CompletableFuture tasks, so their callers return before anything is sent.
 */
package com.quanetia.zkbiosecurity.vis.client.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.cloud.sdk.bean.FileBean;
import com.quanetia.cloud.sdk.resp.BaseResponse;
import com.quanetia.cloud.sdk.util.ZKCloudApiFileUploadUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthCloudMessageSendService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.vis.service.VisCloudService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionLinkService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitedPersonService;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class VisCloudServiceImpl implements VisCloudService {

	private static final Logger logger = LoggerFactory.getLogger(VisCloudServiceImpl.class);

	@Autowired
	private BaseLicenseService baseLicenseService;

	@Autowired
	private BaseLicenseClientService baseLicenseClientService;

	@Autowired
	private VisVisitedPersonService visVisitedPersonService;

	@Autowired
	private BaseLicenseProvider baseLicenseProvider;

	/**
	 * Optional bean. Its isAllowSendBusinessData result decides whether reservations and
	 * notification messages are sent at all.
	 */
	@Autowired(required = false)
	private BaseAuthCloudMessageSendService industrial4BaseDataService;

	@Autowired
	private VisReservationService visReservationService;

	/**
	 * Photo upload endpoint, read from cloud.server.file.url, with a built-in default when the
	 * property is unset.
	 */
	@Value("${cloud.server.file.url:http://192.168.213.50:9888/portal/file/upload}")
	private String cloudServerFileUrl;

	/**
	 * Optional bean that supplies the certificateType dictionary, used to turn reservation
	 * certificate codes into names.
	 */
	@Autowired(required = false)
	private BaseDictionaryValueService baseDictionaryValueService;

	@Autowired
	private VisTransactionLinkService visTransactionLinkService;

	public VisCloudServiceImpl() {
	}

	/**
	 * Sends on the calling thread. A blank app id, an inactive license or an empty list ends the
	 * call without sending, and any exception is logged rather than thrown to the caller.
	 */
	@Override
	public void syncPushVisitedPersonToCloud(List<VisVisitedPersonItem> visVisitedPersonItemList) {
		try {
			if (StringUtils.isNotBlank(this.baseLicenseService.getAppId())) {
				if (!this.isActiveLicense()) {
					return;
				}
				if (CollectionUtil.isEmpty(visVisitedPersonItemList)) {
					return;
				}
				List<List<VisVisitedPersonItem>> visVisitedPersonItemsList = CollectionUtil
						.split(visVisitedPersonItemList, 30);
				ZKMessage zkMessage = new ZKMessage();
				zkMessage.setModuleCode("vis");
				zkMessage.setMessageId("visCloudReservationHandleMessage#visitedPersonMessageHandle");
				// One message object is reused for every batch: its list content is replaced with
				// the next batch just before each send. This message carries no app id.
				visVisitedPersonItemsList.forEach((visVisitedPersonItems) -> {
					zkMessage.setListContent(visVisitedPersonItems);
					this.baseLicenseClientService.sendMessage(zkMessage);
				});
			}
		} catch (Exception e) {
			logger.error("----VisCloudServiceImpl syncPushVisitedPersonToCloud error---:", e);
		}

	}

	/**
	 * ids is passed whole to getItemByIds, and the items found go through the shared delete path.
	 * A blank string does nothing.
	 */
	public void asyncDelVisVisitedPersonToCloud(String ids) {
		if (StringUtils.isNotBlank(ids)) {
			List<VisVisitedPersonItem> visVisitedPersonItems = this.visVisitedPersonService.getItemByIds(ids);
			this.delVisVisitedPersonToCloud(visVisitedPersonItems);
		}

	}

	/**
	 * Works like the id variant, but looks up the visited-person items by person ids.
	 */
	public void asyncDelVisitedPersonToCloudByPersonId(String personIds) {
		if (StringUtils.isNotBlank(personIds)) {
			List<VisVisitedPersonItem> visVisitedPersonItems = this.visVisitedPersonService
					.getItemByPersonIds(personIds);
			this.delVisVisitedPersonToCloud(visVisitedPersonItems);
		}

	}

	/**
	 * The app id, license and emptiness checks run on the caller's thread. Only collecting the
	 * pins and sending run in the background task.
	 */
	private void delVisVisitedPersonToCloud(List<VisVisitedPersonItem> visVisitedPersonItems) {
		if (StringUtils.isNotBlank(this.baseLicenseService.getAppId())) {
			if (!this.isActiveLicense()) {
				return;
			}
			if (CollectionUtil.isEmpty(visVisitedPersonItems)) {
				return;
			}
			// runAsync without an executor uses the common fork-join pool. The returned future is
			// dropped, so the caller neither waits for the sends nor sees their exceptions.
			CompletableFuture.runAsync(() -> {
				// Deletion is sent by person pin, so only the pins go out, batched by split with
				// size 30.
				Collection<String> allPins = CollectionUtil.getPropertyList(visVisitedPersonItems,
						VisVisitedPersonItem::getPersonPin, "-1");
				List<List<String>> pinsList = CollectionUtil.split(allPins, 30);
				ZKMessage zkMessage = new ZKMessage();
				zkMessage.setModuleCode("vis");
				zkMessage.setMessageId("visCloudReservationHandleMessage#delVisitedPersonByPin");
				// Unlike the visited-person push, this message is stamped with the app id.
				zkMessage.setAppId(this.baseLicenseService.getAppId());
				pinsList.forEach((pins) -> {
					zkMessage.setListContent(pins);
					this.baseLicenseClientService.sendMessage(zkMessage);
				});
			});
		}

	}

	public void asyncPushTransactionToCloud(List<VisTransactionItem> visTransactionItemLists) {
	}

	public void asyncPushVisReservationVisitedToCloud(List<VisReservationItem> visReservationItemList) {
	}

	/**
	 * Returns true only when the provider's active module list contains "vis". For example,
	 * ["acc", "vis"] gives true and ["acc"] gives false.
	 */
	@Override
	public boolean isActiveLicense() {
		List<String> activeModuleCodeList = this.baseLicenseProvider.getActiveModuleLIist();
		if (activeModuleCodeList.contains("vis")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Runs entirely on the calling thread despite its name. It sends nothing unless business data
	 * is allowed, the license is active and the list is non-empty. The items are reloaded by their
	 * ids, so the sent fields come from the reservation service, not from the caller's objects.
	 */
	public void asyncPushReservationToCloud(List<VisReservationItem> visReservationItemList) {
		if (this.industrial4BaseDataService.isAllowSendBusinessData()) {
			if (!this.isActiveLicense()) {
				return;
			}
			if (!CollectionUtil.isEmpty(visReservationItemList)) {
				String ids = CollectionUtil.getItemIds(visReservationItemList);
				List<VisReservationItem> visReservationItems = this.visReservationService.getItemsByIds(ids);
				List<BaseDictionaryValueItem> valueItems = baseDictionaryValueService
						.getDictionaryValues("certificateType");
				// Keyed by dictionary code, so each reservation's certType can be matched
				// directly.
				Map<String, BaseDictionaryValueItem> map = CollectionUtil.listToKeyMap(valueItems,
						BaseDictionaryValueItem::getCode);
				for (VisReservationItem visReservationItem : visReservationItems) {
					// A cert type with no dictionary entry yields an empty certificate name rather
					// than null.
					visReservationItem.setCertName(map.get(visReservationItem.getCertType()) == null ? ""
							: map.get(visReservationItem.getCertType()).getDictValue());
					if (StringUtils.isNotBlank(visReservationItem.getPhotoPath())) {
						// When the upload result carries data, its string form replaces the local
						// photo path, so the message carries the value the upload returned.
						ZKResultMsg zkResultMsg = this.upload(visReservationItem.getPhotoPath(),
								"vis/" + this.baseLicenseService.getAppId() + "/" + getDatePhotoPath(),
								visReservationItem.getId(), System.currentTimeMillis() + ".png");
						if (Objects.nonNull(zkResultMsg.getData())) {
							visReservationItem.setPhotoPath(zkResultMsg.getData().toString());
						}
					}
					if (StringUtils.isNotBlank(visReservationItem.getCropPhotoPath())) {
						// The cropped face photo is handled the same way, independently of whether
						// the full photo upload returned data.
						ZKResultMsg zkResultMsg = this.upload(visReservationItem.getCropPhotoPath(),
								"vis/" + this.baseLicenseService.getAppId() + "/cropFace/" + getDatePhotoPath(),
								visReservationItem.getId(), System.currentTimeMillis() + ".png");
						if (Objects.nonNull(zkResultMsg.getData())) {
							visReservationItem.setCropPhotoPath(zkResultMsg.getData().toString());
						}
					}
					// visitCode is filled from the visit number, so the sent item carries both
					// fields.
					visReservationItem.setVisitCode(visReservationItem.getVisitNumber());
					ZKMessage zkMessage = new ZKMessage();
					zkMessage.setModuleCode("vis");
					zkMessage.setMessageId("visCloudReservationHandleMessage#handleReservationMessage");
					zkMessage.setAppId(this.baseLicenseService.getAppId());
					// Each reservation goes in its own message once its fields are filled, rather
					// than in the batches of 30 used by the other pushes.
					zkMessage.setListContent(Collections.singletonList(visReservationItem));
					this.baseLicenseClientService.sendMessage(zkMessage);
				}
			}
		}
	}

	/**
	 * Today's date in DateUtil's YYYY_MM_DD style, used as a date folder segment in the upload
	 * path arguments.
	 */
	public static String getDatePhotoPath() {
		return DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD.getValue());
	}

	/**
	 * Decrypts the file at photoPath to base64 with FileEncryptUtil, then strips CRLF pairs and
	 * tabs; a lone newline is left in place. A null or blank path gives an empty string.
	 */
	public String buildBioPhoto(String photoPath) {
		String infoFileStr;
		if (StringUtils.isNoneBlank(photoPath)) {
			infoFileStr = FileEncryptUtil.getDecryptFileBase64(photoPath);
			infoFileStr = infoFileStr.replaceAll("\r\n", "");
			infoFileStr = infoFileStr.replaceAll("\t", "");
			return infoFileStr;
		} else {
			return "";
		}
	}

	/**
	 * Builds the upload request from the module name, the app id and key of the license client
	 * service, and the configured endpoint. It then parses the response body as a ZKResultMsg. A
	 * blank path still posts an empty image. Any exception after the photo is read returns ret
	 * "fail" with data "upload fail" instead.
	 */
	public ZKResultMsg upload(String photoPath) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		String base64Image = this.buildBioPhoto(photoPath);

		try {
			FileBean fileBean = new FileBean();
			fileBean.setModuleName("vis");
			fileBean.setAppId(this.baseLicenseClientService.getAppid());
			fileBean.setAppKey(this.baseLicenseClientService.getAppKey());
			fileBean.setBase64Image(base64Image);
			fileBean.setCloudServerFileUrl(this.cloudServerFileUrl);
			BaseResponse response = ZKCloudApiFileUploadUtil.upload(fileBean);
			zkResultMsg = JSON.parseObject(response.getBody(), ZKResultMsg.class);
		} catch (Exception e) {
			zkResultMsg.setData("upload fail");
			zkResultMsg.setRet("fail");
		}

		return zkResultMsg;
	}

	// The target path, file id and file name are not used; the upload only needs the photo
	private ZKResultMsg upload(String photoPath, String path, String fileId, String fileName) {
		return this.upload(photoPath);
	}

	public void asyncPushTransactionAndSmsStatusToCloud(List<VisTransactionItem> visTransactionItemList) {
	}

	public ZKResultMsg asyncPushVisitorToCloud(List<VisVisitorItem> itemList) {
		return ZKResultMsg.successMsg();
	}

	public ZKResultMsg delVisitorToCloud(List<VisVisitorItem> items) {
		return ZKResultMsg.successMsg();
	}

	/**
	 * Sends nothing unless business data is allowed, the app id is non-blank, the license is
	 * active and the list is non-empty. These checks run on the caller's thread, while the batched
	 * sends run in a dropped CompletableFuture on the common pool.
	 */
	public void asyncPushNotifyMsgToCloud(List<VisReservationItem> visReservationItemList) {
		if (this.industrial4BaseDataService.isAllowSendBusinessData()) {
			if (StringUtils.isNotBlank(this.baseLicenseService.getAppId())) {
				if (!this.isActiveLicense()) {
					return;
				}
				if (CollectionUtil.isEmpty(visReservationItemList)) {
					return;
				}
				CompletableFuture.runAsync(() -> {
					List<List<VisReservationItem>> visReservationItemsList = CollectionUtil
							.split(visReservationItemList, 30);
					ZKMessage zkMessage = new ZKMessage();
					zkMessage.setModuleCode("vis");
					// This message goes to a different handler than the reservation push and
					// carries no app id.
					zkMessage.setMessageId("visCloudHandleMessage#sendVisMessage");
					visReservationItemsList.forEach((visReservationItems) -> {
						zkMessage.setListContent(visReservationItems);
						// Logs only the first reservation of each batch, as JSON, before that
						// batch is sent.
						logger.info("----asyncPushNotifyMsgToCloud---:"
								+ JSONObject.toJSONString(visReservationItems.get(0)));
						this.baseLicenseClientService.sendMessage(zkMessage);
					});
				});
			}
		}
	}
}
