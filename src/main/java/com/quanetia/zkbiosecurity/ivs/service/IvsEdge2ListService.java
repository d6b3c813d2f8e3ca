package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdge2ListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDevicePersonItem;

import java.util.Collection;
import java.util.List;

/**
 * Title: IvsEdge2ListService
 */
public interface IvsEdge2ListService extends BaseService {

	/**
	 * Function: saveItem
	 * Description: add or update device info
	 * @param edge2ListItem Edge2ListItem
	 * @return Edge2ListItem
	 */
	public IvsEdge2ListItem saveItem(IvsEdge2ListItem edge2ListItem);

	/**
	 * Function: getByCondition
	 * Description: For the bound query of list
	 * @param edge2ListItem Edge2ListItem
	 * @return List<Edge2ListItem>
	 */
	List<IvsEdge2ListItem> getByCondition(IvsEdge2ListItem edge2ListItem);
	
	/**
	 * Function: getItemById
	 * Description: For the bound query of id
	 * @param id String
	 * @return Edge2ListItem
	 */
	public IvsEdge2ListItem getItemById(String id);

	/**
	 * Function: getPersonnelListIdsByParentDeviceId()
	 * Description: 根据领域主机id获取关联的人员名单id列表
	 * @param parentDeviceId 领域主机id
	 * @return 人员名单id列表
	 */
	List<String> getPersonnelListIdsByParentDeviceId(String parentDeviceId);

	/**
	 * Function: existsByPersonnelListId()
	 * Description: 根据PersonnelListId是否已存在
	 * @param personnelListId 人员名单id
	 * @return 是否已存在
	 */
	boolean existsByPersonnelListId(String personnelListId);

	/**
	 * Function: getAllowPersonnelListIdsByParentDeviceId()
	 * Description: 根据领域主机id获取允许修改的人员名单id列表
	 * @param parentDeviceId 领域主机id
	 * @param personnelListIds 人员名单id列表
	 * @return 允许操作的人员名单id列表
	 */
	List<String> getAllowPersonnelListIdsByParentDeviceId(String parentDeviceId, Collection<String> personnelListIds);

	/**
	 * Collection form of existsByPersonnelListId; returns a single boolean for the whole set.
	 */
	boolean existsByPersonnelListIds(Collection<String> personnelListIds);

	/**
	 * Looks up one person item by personnel list id.
	 */
	IvsParentDevicePersonItem getPersonListPersonItem(String personListId);
}
