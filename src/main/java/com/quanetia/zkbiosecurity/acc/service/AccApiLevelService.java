package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelAddDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelAddItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiNewDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiNewLevelItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import java.util.List;

/**
 * 权限api接口
 */
public interface AccApiLevelService {

    /**
     * 新增权限组
     * @param entityAddItem 权限组信息
     * @return
     */
    public ApiResultMessage addApiLevel(AccApiLevelAddItem entityAddItem);

    /**
     * 为权限组添加门
     * @param acc_level_door_groupItem 权限门组和门
     * @return
     */
    public ApiResultMessage addApiLevelDoor(AccApiLevelAddDoorItem acc_level_door_groupItem);

    /**
     * 为权限组赋部门
     * @param deptCode 部门ID
     * @param acclevelId 权限组ID
     * @return
     */
    public ApiResultMessage addApiPersonLevel(String deptCode,String acclevelId);

	/**
	 * 根据部门编号，查询权限组信息
	 * @param deptCode  必填参数，部门编号
	 * @param pageNo 页码
	 * @param pageSize 每页记录数
	 * @return
	 */
	public ApiResultMessage getAccLevelBydeptCode(String deptCode,Integer pageNo,Integer pageSize);

    ApiResultMessage addAccApiLevel(AccApiNewLevelItem levelItem);

    ApiResultMessage delAccLevel(String levelIds);

    List<AccApiNewDoorItem> getDoorListByLevelIds(List<String> levelIds);

    ApiResultMessage linkLevelDoor(AccApiLevelDoorItem levelDoorItem);

    ApiResultMessage unlinkLevelDoor(AccApiLevelDoorItem delItem);
}
