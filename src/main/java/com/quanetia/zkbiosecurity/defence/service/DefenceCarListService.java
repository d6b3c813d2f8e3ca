/*
 * Declares the car list contract: saving, looking up, importing and deleting DefenceCarListItem
 * records, paging person and visitor candidates for a library, and saving car list entries to a
 * library by id.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListImportItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersPersonForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorForLibraryItem;

import java.util.List;

public interface DefenceCarListService extends BaseService {

    public DefenceCarListItem saveItem(DefenceCarListItem defenceCarListItem);

    public String encPhotoByPath(String path, boolean isForVm);

    public List<DefenceCarListItem> getByCondition(DefenceCarListItem defenceCarListItem);

    public DefenceCarListItem getItemById(String id);

    public Pager personListInfo(String libraryId,  DefencePersPersonForLibraryItem personForLibrary, int pageNo, int pageSize);

    public Pager visitorListInfo(String libraryId, DefenceVisitorForLibraryItem person, int pageNo, int pageSize);

    /**
     * Every car list id travels in one String, and the type alone does not fix the separator.
     */
    public ZKResultMsg saveDefenceCarToLibrary(String carlistIds);

    /**
     * This check is negative: true means the car number is absent.
     */
    public boolean isNotExist(String carNo);

    public DefenceCarListItem saveCarItem(DefenceCarListItem defenceCarListItem);

    void deleteCarByIds(String ids);

    /**
     * Receives rows already parsed into DefenceCarListImportItem objects and reports the outcome
     * of the whole batch in a single ZKResultMsg.
     */
    ZKResultMsg importExcel(List<DefenceCarListImportItem> defenceCarListImportItems);

}
