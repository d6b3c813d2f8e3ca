/*
 * Web admin handlers for event records. They list and export records while passing the HTTP
 * session id, delete records, confirm events under remark rules, return decrypted photos as data
 * URIs, and manage quick remark entries. Confirmation reads the event.notesRequire system
 * parameter once and applies it to each record according to that record's event level. Several
 * handlers delegate to EventRecordService and wrap the result with I18nUtil.i18nMsg.
 */
package com.quanetia.zkbiosecurity.event.center.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.event.center.remote.EventRecordRemote;
import com.quanetia.zkbiosecurity.event.center.service.EventLevelService;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EventRecordController extends ExportController implements EventRecordRemote {
	@Autowired
	private EventRecordService eventRecordService;
	@Autowired
	private EventLevelService eventLevelService;
	@Autowired
	private BaseSysParamService baseSysParamService;

	@Override
	@RequiresPermissions(value = { "event:center:record" })
	public ModelAndView index() {
		return new ModelAndView("eventCenter/record/eventRecord");
	}

	@Override
	@RequiresPermissions(value = { "event:center:record:edit" })
	public ModelAndView edit(String id) {
		if (StringUtils.isNotBlank(id)) {
			// When an id is given, the record is placed in the "item" request attribute.
			request.setAttribute("item", eventRecordService.getItemById(id));
		}
		return null;
	}

	@Override
	@RequiresPermissions(value = { "event:center:record:edit" })
	public ZKResultMsg save(EventRecordItem item) {
		ZKResultMsg res = new ZKResultMsg();
		eventRecordService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions(value = { "event:center:record:refresh" })
	public DxGrid list(EventRecordItem condition) {
		// The session id and getLimitCount() go to the service together with the paging numbers,
		// and getPageList() is passed on to GridUtil.convert.
		Pager pager = eventRecordService.getItemsByPageAndAreaIds(request.getSession().getId(), condition, getPageNo(),
				getPageSize(), getLimitCount());
		return GridUtil.convert(pager, condition.getClass(), getPageList());
	}

	@Override
	@RequiresPermissions(value = { "event:center:record:del" })
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();
		eventRecordService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}

	/**
	 * 确认事件
	 */
	public ZKResultMsg affirm(List<String> ids, String eventRemark) {
		ZKResultMsg retMsg = new ZKResultMsg();
		// The parameter is read once before the loop and reused for every id.
		String eventRequire = baseSysParamService.getValByName("event.notesRequire");
		for (String id : ids) {
			EventRecordItem eventRecordItem = eventRecordService.getItemById(id);
			// Ids whose record is not found are skipped without any message.
			if (Objects.isNull(eventRecordItem)) {
				continue;
			}
			// For a level other than "0", a remark is needed unless event.notesRequire is "0"; for
			// level "0", a remark is always needed. Examples: level "2" with the parameter "1" and
			// a blank remark throws; level "2" with the parameter "0" confirms with a blank
			// remark; level "0" with a blank remark throws whatever the parameter.
			if (!eventRecordItem.getEventLevelVal().equals("0")) { // 事件等级不为0时, 按参数判断备注是否必填
				if (!(eventRequire.equals("0")) && !StringUtils.isNotBlank(eventRemark)) { // 备注必填且备注为空
					// The exception stops the loop at this record, and its text is the localized
					// "remark" label followed by the "required" message.
					throw new ZKBusinessException(
							I18nUtil.i18nCode("common_remark") + I18nUtil.i18nCode("common_jqMsg_required"));
				}
				String businessId = eventRecordService.affirmEventLog(id, eventRemark);
				// Each confirmed record overwrites data, so after several ids only the last
				// business id is returned.
				retMsg.setData(businessId);
			} else if (StringUtils.isNotBlank(eventRemark)) { // 事件等级为0时, 备注不为空才保存
				String businessId = eventRecordService.affirmEventLog(id, eventRemark);
				retMsg.setData(businessId);
			} else {
				// 备注: 必填!
				throw new ZKBusinessException(
						I18nUtil.i18nCode("common_remark") + I18nUtil.i18nCode("common_jqMsg_required"));
			}
		}
		return I18nUtil.i18nMsg(retMsg);
	}

	/** 获取解密后照片 **/
	public ZKResultMsg getDecryptFileBase64(String recordId, String imageName) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		if (StringUtils.isNotBlank(recordId)) {
			EventRecordItem item = eventRecordService.getItemById(recordId);
			if (Objects.nonNull(item)) {
				String decryptFileBase64 = "";
				// "captureImgURL" selects the capture photo, and any other imageName selects the
				// panorama photo.
				if (imageName.equals("captureImgURL")) {// 抓拍照
					decryptFileBase64 = FileEncryptUtil.getDecryptFileBase64(item.getCaptureImgURL());
				} else {// 全景照
					decryptFileBase64 = FileEncryptUtil.getDecryptFileBase64(item.getPanoramaImgURL());
				}
				if (StringUtils.isNotBlank(decryptFileBase64)) {
					// The prefix turns the Base64 text into a data URI that can be used directly
					// as an image source; a blank decryption leaves data unset.
					decryptFileBase64 = "data:image/jpg;base64," + decryptFileBase64;
					zkResultMsg.setData(decryptFileBase64);
				}
			}
		}
		return zkResultMsg;
	}

	/** 保存快速事件备注 */
	public ZKResultMsg saveQuickInput(String name) {
		// Returns the service's message as it stands, without I18nUtil.i18nMsg, as
		// findAllQuickInput also does.
		return eventRecordService.saveQuickInput(name);
	}

	/** 获取快速事件备注列表 */
	public ZKResultMsg findAllQuickInput() {
		return eventRecordService.findAllQuickInput();
	}

	/** 删除快速事件备注 */
	public ZKResultMsg delQuickInputById(String id) {
		ZKResultMsg ret = new ZKResultMsg();
		// Unlike save and list for quick remarks, deletion returns a fresh message passed through
		// I18nUtil.i18nMsg.
		eventRecordService.delQuickInputById(id);
		return I18nUtil.i18nMsg(ret);
	}

	/**
	 * 事件记录Excel导出接口
	 */
	@RequiresPermissions(value = { "event:center:record:export" })
	@LogRequest(module = "monitor_center_module", object = "event_center_record", opType = "common_op_export", opContent = "common_op_export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		EventRecordItem recordItem = new EventRecordItem();
		// setConditionValue fills the empty condition before it is used as the export filter.
		setConditionValue(recordItem);
		// 导出数据按权限过滤
		List<EventRecordItem> itemList = eventRecordService.exportItemListByAuthFilter(request.getSession().getId(),
				EventRecordItem.class, recordItem, getBeginIndex(), getEndIndex());
		// The session id and the getBeginIndex and getEndIndex bounds are passed to the service
		// above, and excelExport then writes the list using EventRecordItem as the row type.
		excelExport(itemList, EventRecordItem.class);
	}

}
