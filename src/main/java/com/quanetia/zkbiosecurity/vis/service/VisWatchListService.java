/*
 * Declares the service contract for watch-list entries. It offers a license check, adding entries
 * with photo saving and file deletion, and lookups by id, certificate, company or nationality. It
 * also covers status changes and matching of one condition map or a list of string maps.
 * Dictionary helpers map keys to values and back by dictionary id.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListItem;

import java.util.List;
import java.util.Map;

public interface VisWatchListService extends BaseService {

	boolean checkLicense();

	void addList(VisWatchListItem item);
	boolean deleteFile(String imgURLPath);
	String savePhoto(VisWatchListItem item, String imgUrl);

	VisWatchListItem findById(String id);

	void changeStatus(String id, boolean status);

	/**
	 * 通过多人员ids取消某人暂停状态
	 *
	 * @param ids
	 */
	void delByVisitorIds(String ids);


	// 名单匹配
	List<VisWatchListItem> matchingWatchList(Map condition);
	/**
	 * 根据字典ID,key查找对应的值。
	 *
	 * @return
	 */
	String findBaseDicValueByKey(String dicId, String key);
	/**
	 * 根据字典ID,值查找对应特征值的key值。
	 *
	 * @return
	 */
	String findBaseDicKeyByValue(String dicId, String value);

	// 取消某人禁止状态
	void denyPlus(String visitorId, String watchlist, String watchlistReason);

	/**
	 * Takes the same two String arguments as findByCerTypeAndCerNum.
	 */
	VisWatchListItem findByCert(String certType, String certNumber);
	// 删除名单消息
	void deleteWatchListMess(VisWatchListItem item);

	VisWatchListItem findByCerTypeAndCerNum(String certType, String certNumber);
	VisWatchListItem findByCompany(String attrValue);

	VisWatchListItem findByNationality(String attrValue);
	
	public void encryptVisWatchList();
    /**
     * Batch counterpart of matchingWatchList: it takes a list of String-keyed maps instead of one
     * raw Map.
     */
    List<VisWatchListItem> batchMatchingWatchList(List<Map<String, String>> mapList);
}
