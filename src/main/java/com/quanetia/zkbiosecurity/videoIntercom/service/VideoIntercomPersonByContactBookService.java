/*
 * Declares operations on person-to-contact-book entries: lookup by condition or id, auth-filtered
 * paging, removing one person from one book, and an admin tab and icon update that takes both a
 * personIds String and a single personId.
 */
package com.quanetia.zkbiosecurity.videoIntercom.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonByContactBookItem;

import java.util.List;

public interface VideoIntercomPersonByContactBookService extends BaseService {

	public List<VideoIntercomPersonByContactBookItem> getByCondition(VideoIntercomPersonByContactBookItem relation);

	public VideoIntercomPersonByContactBookItem getItemById(String id);

	public ZKResultMsg delPerson(String contactBookId, String personId);

	public Pager loadPagerByAuthFilter(String filter, VideoIntercomPersonByContactBookItem condition, int orderIdx, int orderType);

	public ZKResultMsg adminTabIconManage(String contactBookId, String personIds, String videoIntercomDisplayTabName, String iconNameId, String personId);

	/**
	 * Returns a boxed Boolean, so by the language an implementation can return null as well as
	 * true or false.
	 */
	public Boolean isExistContactBookAdmin(String contactBookId);

}
