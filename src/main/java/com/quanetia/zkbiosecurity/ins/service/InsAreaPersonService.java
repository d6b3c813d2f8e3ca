package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonItem;

import java.util.List;

/**
 * 功能：人员区域关系服务接口
 */
public interface InsAreaPersonService extends BaseService {
    /**
     * 功能：保存人员区域关系实例项
     * @param item
     */
    public void saveItem(InsAreaPersonItem item);

    /**
     * 功能：根据条件查询人员区域对象
     * @param item
     * @return
     */
    List<InsAreaPersonItem> getByCondition(InsAreaPersonItem item);
    
    /**
     * 功能：同步人员到设备
     * @param personId
     * @param deviceSn
     * @param areaId
     */
    void syncInsPersonToDevice(String personId, String deviceSn, String areaId);
    
    /**
     * 功能：添加人员到区域，并且同步到设备
     * @param personId
     * @param areaId
     * @param deviceSn
     * @return
     */
    ZKResultMsg addPerson(String personId, String areaId, String deviceSn);
    
    /**
     * 功能：查询区域下人员
     * @param account
     * @param filterItem
     * @param start
     * @param rowCount
     * @return
     */
    public Pager loadPagerByAuthUserFilter(String account, InsAreaPersonItem filterItem, int start, int rowCount);
    
    /**
     * 功能：同步数据服务到设备
     * @param personId
     * @param areaId
     */
    public ZKResultMsg syncPerToDev(String personId, String areaId);
    
    /**
     * 功能：根据人员ID获取所属区域ID
     * @param personId
     * @return
     */
    public String getAreaIdsByPersonId(String personId);
    
    /**
     * 功能：获取根区域ID
     * @return
     */
    public String getRootAreaId();
    
}
