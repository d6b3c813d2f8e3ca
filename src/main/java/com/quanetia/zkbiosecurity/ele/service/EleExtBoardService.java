/*
 * Declares the operations an I/O board service must offer on top of BaseService, all exchanging
 * EleExtBoardItem. These cover saving, lookups by id, list of ids, device, or board number within
 * a device, uniqueness checks, and a paged listing filtered by user id. One lookup takes several
 * board ids packed into one String and answers with one String.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBoardItem;

import java.util.List;

public interface EleExtBoardService extends BaseService {

	/**
	 * 保存输入输出板信息.
	 * 
	 */
	public EleExtBoardItem saveItem(EleExtBoardItem item);

	public EleExtBoardItem getItemById(String Id);

	/**
	 *  根据条件查询电梯服务器下的IO板
	 */
	public List<EleExtBoardItem> getByCondition(EleExtBoardItem item);

	/**
	 *  根据IO板获取到所在的楼层
	 */
	public String findFloorIdsByExtBoardIds(String extBoardIds);

	public boolean findExtBoardByAlias(String cameraId, String alias);

    boolean findExtBoardByCommAddress(String commAddress, String devId, String id);

	public Pager loadPagerByAuthFilter(String userId, EleExtBoardItem item, int pageIndex, int pageSize);

    /**
     * Takes existing numbers as Short values plus a Short start and returns a new list of Short.
     */
    List<Short> calEntityNo(List<Short> noList, Short startNo);

    List<EleExtBoardItem> getItemByIds(List<String> ids);

    EleExtBoardItem findByExtBoardNoAndDevId(String extBoardNo, String devId);

    List<EleExtBoardItem> getItemsByDevId(String devId);

	boolean isExistAlias(String alias);
}
