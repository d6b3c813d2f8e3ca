/*
 * Declares the device contract: storing and finding devices, plus two sync operations that can
 * throw SOAPException, so callers must handle a failed SOAP exchange. One sync reports its outcome
 * as a ZKResultMsg, while the personnel sync returns nothing.
 */
package com.quanetia.zkbiosecurity.bolid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidPersonItem;

import java.util.List;

import javax.xml.soap.SOAPException;

public interface BolidDevService extends BaseService{
    public BolidDevItem saveItem(BolidDevItem item);
    /**
     * 同步设备信息
     * @return
     * @throws SOAPException 
     */
    public ZKResultMsg sync() throws SOAPException;

    public BolidDevItem getItemById(String id);
    /**
     * 根据设备地址获取对象
     * @param address
     * @return
     */
    public BolidDevItem getItemByAddress(String address);

    /**
     * Returns void, so a caller gets no result or id back to check.
     */
    public void addPerson(BolidPersonItem personItem);
    /**
     * 同步博利这边推送过来的人员信息
     * @throws SOAPException 
     */
    public void syncBolidPersonnel() throws SOAPException;
    
    /**
     * Matches devices against the given item and returns a plain List, not a page.
     */
    public List<BolidDevItem> getByCondition(BolidDevItem item);
    
    /**
     * Returns only a count as an int, not the devices themselves.
     */
    public int getDeviceCount();
}
