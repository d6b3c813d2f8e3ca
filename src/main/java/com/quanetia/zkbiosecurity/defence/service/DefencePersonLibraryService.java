/*
 * Declares the person library contract as a BaseService. Libraries are saved and deleted through
 * DefenceSavePersonLibraryItem, while DefencePersonLibraryItem rows are stored, read and paged. It
 * also finds the default person library id and checks library names.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersonLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceSavePersonLibraryItem;

import java.util.List;

/**
 * vid 库名称
 **/
public interface DefencePersonLibraryService extends BaseService {
    public ZKResultMsg saveLibrary(DefenceSavePersonLibraryItem defenceSaveLiberaryItem);

    public ZKResultMsg delLibrary(String id);

    DefencePersonLibraryItem saveItem(DefencePersonLibraryItem item);

    public Pager getLinkItemsByPage(DefencePersonLibraryItem item, int pageNo, int pageSize);

    DefencePersonLibraryItem getItemById(String id);

    DefenceSavePersonLibraryItem getSaveItemById(String id);

    public List<DefencePersonLibraryItem> getByCondition(DefencePersonLibraryItem defencePersonLibraryItem);

    String getPersonDefaultLibraryId();

    /**
     * The return is a boxed Boolean, so a caller that unboxes it relies on a non-null value.
     */
    Boolean isSupperuser(String id);

    boolean isExistLibraryName(String libraryName, String libraryId);
}
