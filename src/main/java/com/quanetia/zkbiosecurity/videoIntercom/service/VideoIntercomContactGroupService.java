/*
 * Declares the contact-group contract: groups are saved and fetched by id, by several ids, by
 * number, by name or by condition, and listed as auth-filtered Pager pages. Groups hold members,
 * which these signatures let be persons or indoor monitors, and sequence-call items are read per
 * group id. Member and level changes are spread over methods whose names target the database or
 * devices, and these methods take level ids, group-id Lists and device ids packed in a String.
 * getAllContactGroupList returns a fastjson JSONArray for a session id rather than typed items.
 */
package com.quanetia.zkbiosecurity.videoIntercom.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupMemberItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupSequenceCallItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomGroupSelectSequencePersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorSelectGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonLevelOptItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectContactGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectPersonItem;

import java.util.List;

public interface VideoIntercomContactGroupService extends BaseService {

	public VideoIntercomContactGroupItem saveItem(VideoIntercomContactGroupItem t);

	public VideoIntercomContactGroupItem getItemById(String id);

	/**
	 * Takes the ids as one String yet returns a List, so a single call can resolve several groups.
	 */
	public List<VideoIntercomContactGroupItem> getItemByIds(String ids);

	public List<VideoIntercomContactGroupItem> getByCondition(VideoIntercomContactGroupItem relation);

	public Pager loadPagerByAuthFilter(String filter, VideoIntercomContactGroupItem condition, int orderIdx, int orderType);

	public VideoIntercomContactGroupItem getItemByGroupNo(String groupNo);

	public VideoIntercomContactGroupItem getItemByGroupName(String groupName);

	public ZKResultMsg delVideoIntercomContactGroups(String idGroup);

	public JSONArray  getAllContactGroupList(String sessionId);

	public Pager getPersonItemList(String filter, VideoIntercomPersonListItem condition, int orderIdx, int orderType);

	/**
	 * getNoExistPerson, getNoExistIndoorMonitor, getNoExistContactGroup and
	 * getNoExistSequencePerson share the filter, condition and order shape, and each pages with
	 * its own condition item type.
	 */
	public Pager getNoExistPerson(String filter, VideoIntercomSelectPersonItem condition, int orderIdx,
								  int orderType);

	public Pager getNoExistIndoorMonitor(String filter, VideoIntercomSelectIndoorMonitorItem condition, int orderIdx,
										 int orderType);

	/**
	 * Combines a List of monitor ids with three positional Strings for the group, user ids and
	 * delete ids, so swapping those Strings still compiles.
	 */
	public void addMember(List<String> DevMonitorIds, String userGroupId, String userIds, String deleteIds);

	public ZKResultMsg delMember(String idGroup, String userId);

	public Pager loadGroupSelectByConditionFilter(String filter, VideoIntercomIndoorMonitorSelectGroupItem condition, int orderIdx, int orderType);

	public List<VideoIntercomContactGroupMemberItem> getItemByIndoorMonitorIdIn(String monitorIdsBox);

	/**
	 * Takes the group id and a List of user ids, but the monitor ids as one String.
	 */
	public void saveMemberToDBByGroupId(String insertGroupId, List<String> insertUserIds, String monitorIdsBox);

	public Pager getNoExistContactGroup(String filter, VideoIntercomSelectContactGroupItem condition, int orderIdx, int orderType);

	public Pager getNoExistSequencePerson(String filter, VideoIntercomGroupSelectSequencePersonItem condition, int orderIdx,
										  int orderType);

	public List<VideoIntercomContactGroupSequenceCallItem> getSequenceCallItemListByGroupId(String userGroupId);

	public List<VideoIntercomPersonLevelOptItem> getMemberLevelOptByParam(String selDevId);

	/**
	 * addContactGroupLevelToDev and removeContactGroupRelationToDevice take the same level id and
	 * group-id List, and the remove form also needs device ids as one String.
	 */
	public void addContactGroupLevelToDev(String pLevelId, List<String> contactBookLevelGroupIds);

	public void delContactGroupForBookToDevice(String contactBookId, String deviceId);

	public void insertMemberForGroupToDevice(String levelsId, List<String> myltSelectLevels);

	public void delPersonOrIndoorMonitorForGroup(String groupId, List<String> memberIds);

	public void removeMemberToDevice(List<String> memberIds, String pLevelDevIds);

	public void removeContactGroupRelationToDevice(String pLevelId, List<String> contactBookLevelGroupIds, String pLevelDevIds);

}
