package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaSelectAreaItem;
import com.quanetia.zkbiosecurity.ins.vo.InsPersonItem;

/**
 * 功能：业务中心人员
 */
public interface InsPersonService extends BaseService {
    /**
     * 功能：分析用户数据
     * @param sn
     * @param data
     */
    public void analysisUserData(String sn, String data);
    
    /**
     * 功能：处理指纹等生物信息
     * @param sn
     * @param data
     */
    public void handlerBioData(String sn, String data);
    
    /**
     * 功能：保存业务中心人员实例项，添加业务中心人员
     * @param item
     * @return
     */
    public InsPersonItem saveItem(InsPersonItem item);
    
    /**
     * 功能：根据人员ID查询业务中心人员
     * @param personId
     * @return
     */
    public InsPersonItem getItemByPersonId(String personId);
    
    /**
     * 功能：获取人员不存在的区域
     * @param personId
     * @param insAreaSelectAreaItem
     * @param pageInx
     * @param pageSize
     * @return
     */    
    Pager getNoExistArea(String personId, InsAreaSelectAreaItem insAreaSelectAreaItem, int pageInx, int pageSize);
    
}
