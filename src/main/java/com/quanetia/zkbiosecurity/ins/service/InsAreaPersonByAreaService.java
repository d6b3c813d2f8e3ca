package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonByAreaItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaSelectPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsPersonInAreaItem;

import java.util.List;

/**
 * 功能： 按区域维护人员服务
 * 模块： 区域管理
 */
public interface InsAreaPersonByAreaService extends BaseService {
    
    /**
     * 功能：根据用户查询对人员有权限的区域
     * @param account
     * @param filterItem
     * @param start
     * @param rowCount
     * @return
     */
    public Pager loadPagerByAuthAreaFilter(String account, InsAreaPersonByAreaItem filterItem, int start,
            int rowCount);
    
    /**
     * 功能：加载区域下人员列表
     * @param areaId
     * @param filterItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Pager getPersonItemList(String areaId, InsPersonInAreaItem filterItem, int pageIndex, int pageSize);
    
    /**
     * 功能：获取不在此区域下的人员
     * @param areaId
     * @param filterItem
     * @param start
     * @param rowCount
     * @return
     */
    public Pager getNoExistPerson(String areaId, InsAreaSelectPersonItem filterItem, int start, int rowCount);
    
    /**
     * 功能：根据部门获取人员总数
     * @param deptId
     * @return
     */
    public long getPersonCountByDept(String deptId);
    
    /**
     * 功能：获取部门下的人员ID
     * @param deptIds
     * @return
     */
    public String getPersonIdsByDeptIds(final String deptIds);
    
    /**
     * 功能：拆分人员ID
     * @param personIds
     * @param pageSize
     * @return
     */
    public List<String> splitPersonIds(final String personIds, final int pageSize);
    
    /**
     * 功能：按区域添加人员
     * @param areaIds
     * @param personIds
     */
    public void addPersonByAreaIds(String areaIds, String personIds);
    
    
}
