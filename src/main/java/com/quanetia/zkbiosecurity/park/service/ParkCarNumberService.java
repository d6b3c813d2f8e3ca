/*
 * Declares the service contract for license-plate records in the parking module, on top of the
 * generic BaseService operations. Callers save plates, look them up by id, person id, pin, card
 * number or plate text, build plate-keyed maps, import rows, and handle card loss, recovery and
 * deletion. saveItem returns device operation records, the same item type that
 * ParkDeviceOpRecordService.saveDeviceOpRecord(List) accepts.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberImportItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberSelectItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ParkCarNumberService extends BaseService
{
    /**
     * 保存车牌信息 返回可能的产生的记录
     */
    List<ParkDeviceOpRecordItem> saveItem(ParkCarNumberItem parkCarNumberItem);

    /**
     * 根据条件查询车牌 已包含车牌区域信息和车牌卡类名称
     */
    List<ParkCarNumberItem> getByCondition(ParkCarNumberItem parkCarNumberItem);

    /**
     * 根据条件分页 车牌 模糊查找
     */
    List<ParkCarNumberItem> getItemsDataBySql(ParkCarNumberItem parkCarNumberItem, int start, int limit);

    /**
     * 根据id查找 車牌信息
     */
    ParkCarNumberItem getItemById(String id);

    /**
     * 根据人员id查找 关联车牌 selectItem, 可筛选掉 addCarId
     */
    List<SelectItem> getByPersPersonIdAndEditId(String persPersonId, String addCarId);

    /**
     * 根据人员id查找 车牌信息
     */
    List<ParkCarNumberItem> getByPersPersonId(String persPersonId);

    /**
     * 根据人员id查找车牌信息 有序set集合 授权
     */
    Set<ParkCarNumberItem> getByAuthorId(String persPersonId);

    /**
     * 根据人员id查找车牌字符串
     */
    String getCarNumByAuthId(String persPersonId);

    /**
     * 根据车牌字符串匹配车牌记录
     */
    ParkCarNumberItem getCarNumberByLicense(String carNumber, boolean isVague);

    /**
     * 通过人员pin判断是否存在车牌号码
     */
    List<String> getAllLicenseByPers(String pin, String persCardType);

    /**
     * 根据车牌判断车牌是否存在
     */
    boolean isNotExist(String carNumber);

    /**
     * 根据车牌判断是否车牌有效
     */
    boolean carNumberExistValid(String carNumber, String editId);

    /**
     * 下拉车牌查询 已停车列表
     */
    Pager getSelectList(ParkCarNumberSelectItem parkCarNumberSelectItem, int start, int limit);

    /**
     * 根据人员id 删除所有车牌
     */
    void delByPersPersonId(String persPersonId);

    /**
     * 根据姓名id,车牌号码删除车牌
     */
    void delByPersPersonIdAndNotExist(String pin, String carNumber);

    /**
     * 人员模块保存车牌卡 若车牌卡codeStr 存在则不保存
     */
    void saveForPersEdit(String persPersonId, String editId, String carNumber, String cardType);

    /**
     * 人员修改时选择车牌卡 联动查找人员id对应车牌卡  进行筛选
     * 车牌卡类名code 开头为4的不显示，多人共用匹配
     */
    List<SelectItem> getByPersonIdAndEditId(String persPersonId, String addCarId);

    /**
     * 人员修改输入车牌卡 联动查车牌卡码字 code请选择时 codeName
     */
    List<SelectItem> getCardNoListByPersonIdAndCardNo(String persPersonId, String cardNo);

    /**
     * 车牌导入区域验证有效性
     */
    boolean validCarNumber(String areaName);

    /**
     * Takes rows already turned into import items, not a file, and reports the outcome as one
     * ZKResultMsg rather than a result per row.
     */
    ZKResultMsg importExcel(List<ParkCarNumberImportItem> items);

    /**
     * Batch form of plate lookup: one call for a list of plate strings, with no vague-match switch
     * like the one getCarNumberByLicense has.
     */
    List<ParkCarNumberItem> findByCarNumberIn(List<String> carNumberList);

    /**
     * Batch lookup keyed by person pin; findbyPersPersonIdIn below takes person ids instead, so
     * pick the method that matches the key you hold.
     */
    List<ParkCarNumberItem> findbyPersPersonPinIn(List<String> pinList);

    List<ParkCarNumberItem> findbyPersPersonIdIn(List<String> persPersonIdList);

    /**
     * Both maps use String keys; the first maps each key to a list of strings, the second to a
     * ParkPersonItem, and nothing is returned.
     */
    void importPersonData(Map<String, List<String>> pinMap, Map<String, ParkPersonItem> newPinMap);

    /**
     * 从车牌中获取车牌的区域id
     * @param carNumber 车牌
     */
    String getAreaFormCarNumber(String carNumber);

    /**
     * 构建车牌和【有效车牌id,车牌卡名称】的对应关系
     * @param carNumbers 车牌
     */
    Map<String, String> buildParkCarNumberMap(Collection<String> carNumbers);

    /**
     * 构建【车牌+车牌卡】和有效车牌的对应关系
     */
    Map<String, String> buildParkCarNumberAndCardMap(Collection<String> carNumberAndCardList);

    /**
     * Takes no input and reports its outcome only as a boolean.
     */
    boolean parkBindCarNumberAndCard();

    /**
     * Keyed by a park person id, not the pers person id taken by getByPersPersonId, plus a card
     * number; the result is a single String.
     */
    String personEditCardNo(String parkPersonId, String cardNo);

    /**
     * Uses the same park person id key as personEditCardNo but no card number, and also returns a
     * single String.
     */
    String personMasterCardNo(String parkPersonId);

    /**
     * 通过卡号查看车牌
     */
    ParkCarNumberItem findByCardNo(String cardNo);

    /**
     * 模拟掉卡
     */
    void lossCard(String cardNo);

    /**
     * 模拟取卡
     */
    void revertCard(String cardNo);

    /**
     * 挂失卡/删除卡调用, 在人员信息删除调用
     * @param cardNos 挂失卡号
     * @param all true 表示全部删除, 一般为人员表记录删除调用此方法, false 表示只删除为挂失卡的车牌，主要为车辆挂失调用
     */
    void delPersonCarNumber(List<String> cardNos, boolean all);

    /**
     * 人员转移释放车牌
     * @param fromPersonItems 人员转移前
     */
    void handlerTransfer(List<ParkCarNumberItem> fromPersonItems);
}
