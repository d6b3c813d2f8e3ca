package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgLinkageBeanItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLinkageItem;

import java.util.List;
import java.util.Map;

/**
 * @PackageName:com.quanetia.zkbiosecurity.psg.service
 * @ClassName: PsgLinkageService
 */
public interface PsgLinkageService  extends BaseService  {

    /**
     * Takes the same linkage in two forms, a PsgLinkageBeanItem and a PsgLinkageItem, and returns
     * a PsgLinkageItem.
     */
    public PsgLinkageItem saveItem(PsgLinkageBeanItem linkageBeanItem,PsgLinkageItem item);

    public List<PsgLinkageItem> getByCondition(PsgLinkageItem psgLinkageItem);

    public PsgLinkageItem getItemById(String id);

    public PsgLinkageItem getLinkageParams(String lindkageParam);

    /**
     * gateUp and readerInName are arrays, so one check covers several entries; readerName is a
     * single value, and the outcome comes back in a ZKResultMsg.
     */
    public ZKResultMsg checkTriggerOpt(String SMT, String[] gateUp, String[] readerInName, String readerName);

    public boolean completeMailInfo();

    public PsgLinkageItem getItemByName(String linkageName);

    public Map<String, Object> getLinkTriggerOpt(String gateID, String readerName);

    public Map<String, Object> getInOutInfo(String deviceID, String[] gateID, String readerID);

    /**
     * type is an int index, matching the type argument of getLinkageIdByIndexAndDevId.
     */
    public Map<String, String> getLinkageAction(int type, String gateID);

    public List<String> getTriggerCondByLinkId(String gateID);

    /**
     * 通过type和网关id获取联动id
     * @param type
     * @param gateID
     * @return
     */
    public String getLinkageIdByIndexAndDevId(int type, String gateID);

    /**
     * 根据设备ID获取联动数量
     * @param devId
     * @return
     */
    public Long getPsgLinkageCountByDevId(String devId);

    /**
     * 根据设备id查询联动
     * @param devIds
     * @return
     */
    public List<PsgLinkageItem> getItemsByDevIds(List<String> devIds);

    /**
     * Rows are untyped Object[]; callers must know the column order.
     */
    public List<Object[]> countByDevIds(List<String> devIds);

    public Pager loadPagerByAuthFilter(String authFilter, PsgLinkageItem item,
                                       int pageIndex, int pageSize);


    /**
     * @return whether the SMS of the linkage is offered (the SMS module is there)
     */
    boolean checkShowSMS();

    /**
     * @return whether the WhatsApp message of the linkage is offered
     */
    boolean checkShowWhatsapp();
}
