/*
 * Declares the video-intercom person contract: lookups by person id, person pin, user name or old
 * user name, account items for one person or for a filter, user-name validation against platform
 * and software, paging, a bulk save and contact-book person queries. It also exposes two chunking
 * helpers, one over an id String and one generic over any Collection, each taking a chunkSize.
 */
package com.quanetia.zkbiosecurity.videoIntercom.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomAccountItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookPersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonOptItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectPersonItem;

import java.util.Collection;
import java.util.List;

public interface VideoIntercomPersonService extends BaseService {
	public List<VideoIntercomPersonItem> getByCondition(VideoIntercomPersonItem personItem);

	public VideoIntercomPersonItem getItemByPersonId(String id);

	public VideoIntercomAccountItem getAccountItemByPersonId(String id);

	public List<VideoIntercomAccountItem> getAccountItemsByPersonIds(String filter);

	public List<VideoIntercomPersonItem> getItemsByPersPersonIds(String personIds);

	public String getSipCallSetting(String personId);

	//根据字符串的ids，切割成字符串ids数组
	public List<String> splitPersonIds(String s, int chunkSize);

	/**
	 * 对ids进行分割
	 */
	public <T> List<List<T>> splitPersonIdList(Collection<T> personIds, int chunkSize);

	/**
	 * Takes a raw List<Object> of parameters, so the compiler checks neither their count nor their
	 * types; callers must match what the implementation expects.
	 */
	public List<VideoIntercomPersonOptItem> getVideoIntercomOptByParam(List<Object> paramList);

	public Pager getPersonItemList(String filter, VideoIntercomPersonListItem condition, int orderIdx, int orderType);

	public Pager getNoExistPerson(String filter, VideoIntercomSelectPersonItem condition, int orderIdx, int orderType);

	/**
	 * Checks a user name together with a person id, while validUserNameFromSoftware below uses a
	 * person pin instead; both report through ZKResultMsg.
	 */
	public ZKResultMsg validUserNameFromPlatform(String userName, String personId);

	public VideoIntercomPersonItem getItemByVideoIntercomUserName(String userName);

	public VideoIntercomPersonItem getItemByOldVideoIntercomUserName(String userName);

	public ZKResultMsg validUserNameFromSoftware(String userName, String personPin);

	public int getBeforeLicensedCount();

	public VideoIntercomPersonItem getItemByPersonPin(String personPin);

	public void saveAllItem(List<VideoIntercomPersonItem> personItemList);

	public List<VideoIntercomContactBookPersonItem> getContactBookPersonByCondition(VideoIntercomContactBookPersonItem item);

}
