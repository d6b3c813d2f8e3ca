/*
 * Declares the contact-book contract on top of BaseService, linking contact books to persons,
 * devices, levels and contact groups. Callers fetch items by id, name or a condition object, page
 * them through an auth filter string plus an order index and order type, and look up person or
 * device ids from level ids. Many parameters that carry several ids are typed as one String rather
 * than a List, so callers must build that String in the form the implementation parses.
 */
package com.quanetia.zkbiosecurity.videoIntercom.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookMemberItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookPersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookSelectDeviceItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonLevelOptItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonOptItem;

import java.util.List;
import java.util.Map;

public interface VideoIntercomContactBookService extends BaseService {

	public VideoIntercomContactBookItem saveItem(VideoIntercomContactBookItem t);

	public List<VideoIntercomContactBookItem> getByCondition(VideoIntercomContactBookItem relation);

	public VideoIntercomContactBookItem getItemById(String id);

	/**
	 * Overloaded: this form takes person ids and level ids as two Strings, while the Map<String,
	 * String> form below packs them into one map whose keys this signature does not fix.
	 */
	public void immeDelPersonLevel(String personIds, String levelIds);

	public VideoIntercomContactBookItem getItemByName(String ContactBookName);

	public void immeDelPersonLevel(Map<String, String> map);

	/**
	 * Paired with the two-String overload that takes a contact-book id and a level id; which one a
	 * caller picks decides how the ids must be packaged.
	 */
	public void immeDelIndoorMonitorLevel(Map<String, String> delMap);

	public Pager loadPagerByAuthFilter(String filter, VideoIntercomContactBookItem condition, int orderIdx, int orderType);

	public List<String> getPersonIdsByLevelId(String ids);

	public List<String> getDevIdsByLevelId(String levelIds);

	/**
	 * Mixes a List of person ids with three positional Strings of device and level ids, so
	 * swapping those Strings still compiles but sends the wrong ids.
	 */
	public void addPerson(List<String> NoExistPersonIds, String levelDevicesIds, String personDevicesIds, String pLevelIdAndLevelDevIds);

	public List<VideoIntercomPersonOptItem> getVideoIntercomOptByIds(Map<String, List<String>> map);

	public List<String> getAllSelectedDeviceId();

	public List<String> getDeviceIdsByContactBookId(String contactBookId);

	public List<VideoIntercomPersonLevelOptItem> getPersonLevelOptByParam(String contactBookId, String deviceId);

	/**
	 * Overload that starts from already loaded contact-book person items and a department map
	 * keyed by String, instead of a contact-book id and a device id.
	 */
	public List<VideoIntercomPersonLevelOptItem> getPersonLevelOptByParam(List<VideoIntercomContactBookPersonItem> items, Map<String, AuthDepartmentItem> departmentMap);

	public Pager getPagerFilterAuth(String authFilter, VideoIntercomContactBookSelectDeviceItem condition, int startIdx, int recordCntPerPage);

	public List<VideoIntercomPersonLevelOptItem> getInOutdoorMonitorOptByParam(String queryName, String contactBookId);

	public void immeDelIndoorMonitorLevel(String contactBookId, String levelId);

	public List<VideoIntercomContactBookMemberItem> getContactBookMemberByPersonId(String personId);

	public void addPersonForDeviceToDB(List<String> getNoExistMonitorIds, String queryLevelId, String queryGroupId);

	public void immeDelContactGroupLevel(String pLevelId, List<String> contactBookLevelGroupIds);


	/**
	 * Unlike the void mutators around it, this delete returns a ZKResultMsg so the caller reads
	 * the outcome from the result.
	 */
	public ZKResultMsg delVideoIntercomLevel(String ids);

	public void addLevelByParamIds(String deviceIds, String contactBookId, String type);

	public void delContactBookInfoAndNumberListFromDev(String deviceIds);

	public void handleLevelAddDevice(String personIds, String deviceIds, String contactBookId);

	public void delLevelDoorByParams(String contactBookId, List<String> deviceIds);

	public void handleLevelDelDevice(String personIds, String deviceIds, String contactBookId);

	public List<VideoIntercomContactBookItem> getLevelByPersonId(String personId);
}
