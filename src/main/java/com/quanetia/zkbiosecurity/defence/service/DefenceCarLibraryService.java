/*
 * Declares the car library contract as a BaseService working on two item shapes:
 * DefenceCarLibraryItem for stored rows and for paged or condition lookups, and
 * DefenceSaveCarLibraryItem for the save form, which saveLibrary writes and getSaveItemById reads
 * back by id.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceSaveCarLibraryItem;

import java.util.List;

/**
 * 车辆库名称
 **/
public interface DefenceCarLibraryService extends BaseService {
    public DefenceCarLibraryItem saveItem(DefenceCarLibraryItem item);

    /**
     * Unlike saveItem, which hands back the stored item, this reports its outcome as a
     * ZKResultMsg.
     */
    public ZKResultMsg saveLibrary(DefenceSaveCarLibraryItem item);

    public ZKResultMsg delLibrary(String id);

    public DefenceSaveCarLibraryItem getSaveItemById(String id);

    public Pager getLinkItemsByPage(DefenceCarLibraryItem item, int pageNo, int pageSize);
    List<DefenceCarLibraryItem> getByCondition(DefenceCarLibraryItem defenceCarLibraryItem);

    boolean isExistLibraryName(String libraryName, String libraryId);

}
