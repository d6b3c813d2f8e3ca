/*
 * Declares level operations on top of BaseService: saving and looking up levels, linking devices
 * and persons to levels, pushing persons to devices or removing them, paged and export queries,
 * import, and a login-password check. setPersonToDevice is overloaded three ways: person id with a
 * String of device ids, a single device item, and a device item with a list of person ids; the
 * last two return a ZKResultMsg. Id arguments mix single ids, joined Strings and Lists.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem;

import java.util.List;

public interface VdbLevelService extends BaseService {

    VdbLevelItem getItemById(String id);

    VdbLevelItem saveItem(VdbLevelItem levelItem);

    VdbLevelItem getItemByName(String name);

    List<String> getPersonIdsByLevelId(String id);

    void addLevelDevice(String ids, String drivenDeviceItem);

    Pager loadPagerByAuthFilter(String areaIds, VdbLevelItem queryItem, int pageNo, int pageSize);

    /**
     * Takes a busId with an int length and returns a List of person id Strings.
     */
    List<String> splitPersonIds(String busId, int length);

    /**
     * Takes one device id and a List of level ids.
     */
    void delLevelDeviceByParams(String devId, List<String> levelIds);

    Long getDeviceCountByLevelId(String levelId);

    void addLevelPerson(String personIds, String drivenDeviceItem);

    /**
     * The person id comes first and the level ids second.
     */
    void setPersonLevelToDev(String personId, String levelIds);

    List<VdbLevelItem> getLevelByPersonId(String id);

    void delBatchLevel(List<String> devIdList, List<String> busIdList);

    void delPersonLevelFromDev(List<String> busIdList, List<String> personIds);

    void delPersonByPersonIds(List<String> personIds);

    /**
     * The level ids come first and the person id second, the reverse of setPersonLevelToDev; both
     * are Strings, so a swap still compiles.
     */
    void immeDelPersonLevel(String levelIds, String personId);

    List<String> getDevIdsByLevelId(String levelId);

    /**
     * Mixes a single level id, a String of device ids and a List of person ids.
     */
    void immeDelLevel(String id, String removeDevIds, List<String> selectPersonIdList);

    void delLevelDeviceByLevelId(String id);

    /**
     * 保存人员后，下发到已选设备中
     * @param personId
     * @param selectDevIds
     */
    void setPersonToDevice(String personId, String selectDevIds);

    /**
     * 给一个设备设置所选人员
     * @return
     */
    ZKResultMsg setPersonToDevice(VdbDeviceItem item);

    /**
     * Takes the device ids both as a String and as a List.
     */
    void delPersonLevelFromDevice(String personId, String selectDevIds, List<String> devIdList);

    /**
     * Unlike the other pagers here, it takes no areaIds.
     */
    Pager loadPersonLevelPagerByPager(VdbPersonLevelItem vdbPersonLevelItem, int pageNo, int pageSize);

    void addPersonLevel(String selectPersonIds, String selectlevelIds);

    List<VdbLevelItem> getExportLevelItemList(VdbLevelItem queryItem, int pageNo, int pageSize);

    boolean verifyLoginPwd(String domainId, String password);

    /**
     * One overWrite flag covers the whole list, and the result is a ZKResultMsg.
     */
    ZKResultMsg importLevelData(List<VdbLevelItem> dataList, boolean overWrite);

    /**
     * 权限组下设备信息导入
     *
     * @param dataList 设备信息列表
     * @return 设备插入结果
     */
    ZKResultMsg importLevelDeviceData(List<VdbLevelDeviceExportItem> dataList);

    /**
     * 导入权限组下发人员
     * @param dataList
     * @return
     */
    ZKResultMsg importVdbPersonData(List<VdbPersonLevelByLevelExportItem> dataList);

    /**
     * Device ids come as a String and person ids as a List.
     */
    void delDevicePerson(String devIds, List<String> personIdList);

    List<VdbPersonLevelItem> getVdbPersonLevelByPersonIdIn(String personIds);

    /**
     * 给多个设备设置用户
     */
    ZKResultMsg setPersonToDevice(VdbDeviceItem deviceItem, List<String> personIds);
}
