/*
 * Declares how cars are handled inside one car library. It covers paging park cars and car list
 * entries for a library, adding and removing a car in a library, and sending library cars to a
 * Vid. Sending happens either as a batch that returns a ZKResultMsg or as a sync with no return
 * value.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarManageItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceParkCarForLibraryItem;

import java.util.List;

/**
 * 单独车辆库车辆管理
 **/
public interface DefenceCarManageService extends BaseService {

    public Pager carListInfo(String libraryId, DefenceParkCarForLibraryItem car, int pageNo, int pageSize);

    public Pager defenceCarListInfo(String libraryId, DefenceCarListForLibraryItem personForLibrary, int pageNo, int pageSize);

    List<DefenceCarManageItem> getByCondition(DefenceCarManageItem item);

    public ZKResultMsg saveCarToLibrary(String carId, String libraryId);

    public ZKResultMsg batchPushCarToVid(String carIds, String libraryId, String vid);

    /**
     * 手动下发以及车辆在车库
     * @param libraryId
     * @param carIds
     */
    void carLibrarySyncToVid(String libraryId, List<String> carIds);

    Pager carListInfo(DefenceCarManageItem car, int pageNo, int pageSize);

    DefenceCarManageItem getItemById(String id);

    public ZKResultMsg delCarInLibrary(String carId, String libraryId);

    /**
     * This overload takes only the car id, with no library id to narrow the removal, unlike the
     * two-argument form above.
     */
    public ZKResultMsg delCarInLibrary(String carId);
}
