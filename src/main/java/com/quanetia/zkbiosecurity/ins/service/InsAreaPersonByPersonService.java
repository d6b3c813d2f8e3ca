package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaInPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonByPersonItem;

import java.util.List;

/**
 * 功能：按人员维护区域
 */
public interface InsAreaPersonByPersonService extends BaseService {
    
    /**
     * 功能：按人员分层维护区域
     * @param account
     * @param filterItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Pager loadPagerByAuthFilter(String account, InsAreaPersonByPersonItem filterItem, int pageIndex,
            int pageSize);

    /**
     * 功能：加载人员下的区域列表
     * @param account
     * @param filterItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Pager loadAreaPagerByAuthFilter(String account, InsAreaInPersonItem filterItem, int pageIndex,
            int pageSize);
    
    /**
     * 功能：根据人员ID查找区域信息
     * @param filterItem
     * @return
     */
    public List<InsAreaInPersonItem> getByCondition(InsAreaInPersonItem filterItem);
    
    /**
     * 功能：人员添加区域
     * @param areaId
     * @param personId
     */
    public void addAreaByPersonIds(String areaId, String personId);
    
}
