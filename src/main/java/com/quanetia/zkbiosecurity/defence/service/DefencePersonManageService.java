/*
 * Declares how people are placed in person libraries and sent to a Vid. It covers adding people
 * singly or in batches and removing them by library, by source or by person. It also covers paging
 * persons, visitors and strangers, syncing a library either whole or for chosen person ids, and
 * desensitizing item lists through getDefenceDesensitizationInfo.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersPersonForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersonManageItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersonManageLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceStrangerForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorForLibraryItem;

import java.util.List;

public interface DefencePersonManageService extends BaseService {

    List<DefencePersonManageItem> getByCondition(DefencePersonManageItem defencePersonManageItem);

    public List<DefencePersonManageLibraryItem> getByPersonManageLibraryCondition(DefencePersonManageLibraryItem defencePersonManageItem);

    /**
     * The Integer type rides with the person id, and because it is boxed it can be null.
     */
    DefencePersonManageItem savePersonToLibrary(String personId, Integer type, String libraryId);

    public ZKResultMsg savePersonToLibraryBatch(String personIds, Integer type, String libraryId);

    public ZKResultMsg delPersonToLibrary(String personId);

    /**
     * This overload takes only a library id, while the two-argument form below takes an explicit
     * list of person ids.
     */
    public void personLibrarySyncToVid(String libraryId);

    public Pager personListInfo(String libraryId,  DefencePersPersonForLibraryItem person, int pageNo, int pageSize);

    public Pager personListInfo(DefencePersonManageItem person, int pageNo, int pageSize);

    public DefencePersonManageItem getItemById(String id);

    public ZKResultMsg delPersonInLibrary(String personId, String libraryId);

    public ZKResultMsg delPersonByPersIdsAndSource(String personIds, Integer source);

    public ZKResultMsg delPersonInLibrary(String personId);

    public List<DefencePersonManageItem> getDefencePersonByVcm(String vcmId, String personLibraryId);

    DefencePersonManageItem facerepositoriesIdentify(String id, String vid);

    public Pager personVisitorListInfo(String libraryId, DefenceVisitorForLibraryItem person, int pageNo, int pageSize);

    public Pager personStrangerListInfo(DefenceStrangerForLibraryItem stranger, int pageNo, int pageSize);

    ZKResultMsg batchAddPeople(String ids, String vid, String libraryId);

    /**
     * 手动下发库内人员
     * @param libraryId
     * @param personIds
     */
    void personLibrarySyncToVid(String libraryId, List<String> personIds);

    /**
     * Here invite is a primitive int, so unlike the Integer type above it cannot be null.
     */
    ZKResultMsg savePersonByIdAndGroupId(String personIds , String groupId, int invite);

    /**
     * The method is generic over T: it takes a list and its Class token and returns a list of that
     * same type.
     */
    public <T> List<T> getDefenceDesensitizationInfo(List<T> itemList, Class<T> c);
}
