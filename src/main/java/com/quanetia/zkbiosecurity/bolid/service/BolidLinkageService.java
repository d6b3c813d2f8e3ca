package com.quanetia.zkbiosecurity.bolid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageBeanItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageItem;

import java.util.List;
import java.util.Map;

/**
 * saveItem takes two objects, the linkage body and the trigger container, and returns the
 * container type. getInOutInfo returns Map<String, Object>, so callers cast each value.
 * checkTriggerOpt reports through ZKResultMsg, while trigger is void with no checked exception, so
 * its failures cannot be seen from this signature.
 */
public interface BolidLinkageService extends BaseService{
    /**
     * 保存联动主体
     * @param linkageBeanItem 联动主体对象
     * @param linkageItem 触发容器对象
     * @return
     */
    public BolidLinkageItem saveItem(BolidLinkageBeanItem linkageBeanItem, BolidLinkageItem linkageItem);
    /**
     * 根据条件获取联动列表
     * @param item
     * @return
     */
    public List<BolidLinkageItem> getByCondition(BolidLinkageItem item);
    /**
     * 通过ID获取联动对象
     * @param id
     * @return
     */
    public BolidLinkageItem getItemById(String id);
    /**
     * 获取所有联动的filterId集合
     * @return
     */
    public String getAllFilterId();
    /**
     * 转成联动容器
     * @param linkageId
     * @return
     */
    public BolidLinkageItem getLinkageParams(String linkageId);
    /**
     * 根据触发源id和事件主体对象filterId校验触发动作
     * @param linkageId
     * @param filterId
     * @return
     */
    public ZKResultMsg checkTriggerOpt(String linkageId, String filterId);
    /**
     * 自动完善邮件联动信息
     * @return true表示系统中无联动信息，false表示数据库还有联动邮件信息
     */
    public boolean completeMailInfo();
    /**
     * 根据名称获取对象
     * @param completeLinkageName
     * @return
     */
    public BolidLinkageItem getItemByName(String completeLinkageName);
    
    /**
     * 进出控制联动参数
     *@return
     */
    public Map<String, Object> getInOutInfo(String linkageId, String triggerOpt);
    
    
    /**
     * 自动完善短信联动信息
     * @return true表示系统中无联动信息，false表示数据库还有联动短信信息
     */
    public boolean completeSMSModemInfo();
    /**
     * 判断短信联动选项是否显示在联动界面
     * @return true表示是否有显示，false表示不显示
     */
    public boolean checkShowSMS();
    /**
     * 根据事件eventItem触发联动
     * @param eventItem 事件对象
     */
    public void trigger(BolidEventItem eventItem);
 
}
