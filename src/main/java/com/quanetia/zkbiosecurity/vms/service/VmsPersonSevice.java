/*
 * Declares person and black/white list operations: paged and conditional queries, saves, remark
 * updates, lookups by pin, id or person id, bulk deletes locally or against an NVR server path,
 * and a pin existence check.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhitePersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;

import java.util.List;

public interface VmsPersonSevice extends BaseService{
    List<VmsPersonSevice> getByCondition(VmsBlackWhiteItem vmsBlackWhiteItem);
    Pager findVidBlackWhitePersonList(VmsBlackWhitePersonItem blackWhitePersonItem,int pageIndex, int pageSize);
    List<VmsBlackWhitePersonItem> findVidBlackWhitePersonListToCondition(VmsBlackWhitePersonItem blackWhitePersonItem);
    Pager getPersonItemByPager(BaseItem item, int page, int rows);
    /**
     * isCreate is passed as a String rather than a boolean, so callers must send the text form the
     * implementation checks.
     */
    void saveByItem(VmsPersonItem personItem,String isCreate);
    void saveRemarkByItem(VmsBlackWhitePersonItem blackWhitePersonItem);
    List<VmsPersonItem> findAll();
    List<VmsPersonItem> list();
    VmsPersonItem findByPin(String pin);
    VmsPersonItem findById(String id);
    String findBlackWhiteIdByPersonId(String personId);
    void deleteByIdList(List<String> idList);

    String deleteNVRByList(List<String> idList,String serverPath);

    boolean isExist(String pin);
}
