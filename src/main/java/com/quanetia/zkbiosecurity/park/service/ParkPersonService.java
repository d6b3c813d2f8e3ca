/*
 * Declares the contract for parking-side person records (ParkPersonItem) on top of BaseService.
 * Persons are found by id, pin, car number or persPersonId. Selection pages come back as a Pager
 * scoped by loginUserId, and getPersonItemMap turns a collection of BaseItem into a map of
 * ParkSelectPersonItem. Status updates can be applied in bulk by a list of persPersonIds.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.park.vo.ParkLevelRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectPersonItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ParkPersonService extends BaseService {

    public ParkPersonItem saveItem(ParkPersonItem form);

    public List<ParkPersonItem> getByCondition(ParkPersonItem mproPersonItem);

    public ParkPersonItem getItemById(String id);

    /**
     * The wildcard accepts a collection of any BaseItem subtype, so one call serves item lists of
     * different types.
     */
    public Map<String, ParkSelectPersonItem> getPersonItemMap(Collection<? extends BaseItem> collectionItem);
    
    public Pager getSelectPersonlist(String loginUserId, ParkSelectPersonItem selectItem, int curPage, int pageSize);
    
    /**
     * Takes the same paging inputs as getSelectPersonlist, where curPage and pageSize pick the
     * page.
     */
    public Pager getCarNumberSelectPersonlist(String loginUserId, ParkSelectPersonItem selectItem, int curPage,int pageSize);
    
    public ParkPersonItem getByCarNumber(String carNumber);

    public ParkPersonItem getByPin(String pin);

    public ParkPersonItem findById(String id);

    public String builderUserName(String creatorUser);
    
    public ParkLevelRecordItem getParkLevelRecordById(String id);


    /**
     * @description 根据人员pin码查询停车场人员信息
     * @param personPin 人员pin码
     * @return ParkPerson
     */
    public ParkPersonItem getPersonByPin(String personPin);

    /**
     * @description 根据人员persPersonId查询停车场人员信息
     * @param persPersonId 人员persPersonId
     * @return ParkPerson
     */
    public ParkPersonItem getPersonByPersPersonId(String persPersonId);


    /**
     * @description 根据部门ID得到它的子节点
     * @param deptIds 部门IDs(逗号隔开)
     */
    public List<String> getChildDeptIdsByDeptIds(String deptIds);
    
    /**
     * 按条件批量更新员工状态 
     */
    public void updateParkPersonByPersPersonIds(List<String> persPersonIds, Short status);

    /**
     * 同步更新员工的状态到停车场
     */
    public void updateParkPerson();
    
    /**
	 * @param parkPersonItemList		
	 * @Description 处理数据迁移
	 */
	public void handlerTransfer(List<ParkPersonItem> parkPersonItemList);
	
	/**
	 * Takes no input and reports its outcome as a String.
	 */
	public String upgradeTo_211();

}
