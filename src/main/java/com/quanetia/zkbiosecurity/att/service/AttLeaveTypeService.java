/*
 * Declares leave-type management: saving, lookups by id, number or a set of ids, name and usage
 * checks, several list forms, maps of all types, saving of sort order and an upgrade step. It
 * extends BaseService.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface AttLeaveTypeService extends BaseService{


    /**
     * 保存实体
     * @param entity
     * @return
     */
    public AttLeaveTypeItem saveItem(AttLeaveTypeItem entity);

    /**
     * 根据简单条件获取
     * @param entity
     * @return
     */
    public  List<AttLeaveTypeItem>  getByCondition(AttLeaveTypeItem entity);

    /**
     * 根据实体id获取
     * @param id
     * @return
     */
    public  AttLeaveTypeItem   getItemById(String id);

    
    /**
     * 保存之前初始化数据
     * @param entity
     * @return
     */
    public AttLeaveTypeItem initData(AttLeaveTypeItem entity);

    /**
     * listJsonLeaveType, listLeaveType and listJsonLeaveTypeFilterTripAndOut return a ZKResultMsg,
     * while getLeaveTypeItems and listLeaveTypeFilterTripAndOut return plain lists of items.
     */
    public ZKResultMsg listJsonLeaveType();

    /**
     * 是否初始化数据
     * @return
     */
    public boolean isInitData(String id);


    /**
     * 是否存在同名假别数据
     * @param leaveName
     * @return
     */
    public boolean isLeaveTypeName(String leaveName);

    /**
     * 是否存在关联数据
     * @param id
     * @return
     */
    public boolean isExistFkData(String id);

    /**
     * 加载列表数据
     * @param entityClass
     * @param filter
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public  Object  getItemData(Class<AttLeaveTypeItem> entityClass, AttLeaveTypeItem filter, int pageNumber, int pageSize);

    /**
     * Takes the list of items and returns nothing, so any change it makes is visible only through
     * the passed items.
     */
    void handlerTransfer(List<AttLeaveTypeItem> attLeaveTypeItems);

    ZKResultMsg listLeaveType();

    void upgradeTo_232();

    String getTripAndOutId();

    ZKResultMsg listJsonLeaveTypeFilterTripAndOut();

    AttLeaveTypeItem getItemByLeaveTypeNo(String leaveTypeNo);

    /**
     * Takes any Collection of ids and returns a List of items.
     */
    List<AttLeaveTypeItem> getLeaveTypeByIds(Collection<String> leaveTypeIds);

    /**
     * getLeaveTypeParamsMap and getLeaveTypeMap both map a String to an AttLeaveTypeItem; the
     * signatures do not say which key each one uses.
     */
    Map<String, AttLeaveTypeItem> getLeaveTypeParamsMap();

    List<AttLeaveTypeItem> getLeaveTypeItems();

    Map<String, AttLeaveTypeItem> getLeaveTypeMap();

    /**
     * The unit comes back as a String for the given type.
     */
    String getConvertUnit(AttLeaveTypeItem attLeaveTypeItem);

    void handlerTransferZKTime(List<AttLeaveTypeItem> leaveTypeItems);

    List<AttLeaveTypeItem> listLeaveTypeFilterTripAndOut();

    /**
        排序保存 传入值：List<AttLeaveTypeItem>{id, sortNo}
     * @param entity
     */
    void updateSortNoByLeaveTypeNo(List<AttLeaveTypeItem> entity);
}
