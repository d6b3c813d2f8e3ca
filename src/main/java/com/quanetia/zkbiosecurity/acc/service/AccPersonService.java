/*
 * Declares the access person service on BaseService. It covers saves and lookups of AccPersonItem,
 * paged Pager queries that pair a filter or session String with a condition item and paging,
 * export lists, card and biometric handling that answers with String-keyed maps, and send...ToDevs
 * methods addressed by device serial and pin. Depending on the method, callers get items, Pager
 * pages or maps back.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4DefenceLibraryItem;
import com.quanetia.zkbiosecurity.acc.vo.AccEmployeeSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonCombOpenPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonFirstOpenItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonForLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByLevelExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListNoCardItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionDoorPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 人员表 服务类
 * </p>
 *
 */
public interface AccPersonService extends BaseService {
    AccPersonItem saveItem(AccPersonItem item);

    List<AccPersonItem> getByCondition(AccPersonItem item);

    AccPersonItem getItemById(String id);

    /**
     * Both this and getItemById take one String and return one AccPersonItem. Only the name tells
     * the two keys apart, so pass the kind of id each method names.
     */
    AccPersonItem getItemByPersonId(String PersondId);

    /**
     * Takes one String and returns one String, so several department or person ids must fit into a
     * single value each way.
     */
    String getPersonIdsByDeptIds(String string);

    long getPersonCountByDept(String deptId);

    /**
     * Accepts any collection of BaseItem subtypes and returns AccSelectPersonItem values under
     * String keys.
     */
    Map<String,AccSelectPersonItem> getPersonItemMap(Collection<? extends BaseItem> list);

    List<AccPersonItem> getItemsByIds(List<String> ids);

    Pager getNoExistPerson(String filters, AccSelectPersonItem item, int page, int pageSize);

    String getIdByPersonId(String personId);

    Pager getDoorPerson(AccTransactionDoorPersonItem tdpItem, int page, int pageSize);

    Pager getAccTransactionPerson(String filters, AccTransactionPersonItem item,
            int page, int pageSize);

    List<AccPersonItem> getItemsByPersPersonIds(String personIds);

    List<AccPersonOptItem> getPersonPinAndPersonIdByParam(String perPins, List<Object> objList);

    List<AccTransactionDoorPersonItem> getDoorPersonItemData(
            AccTransactionDoorPersonItem tdpItem, int page, int pageSize);

    /**
     * dealPersonInfo and dealPersonTemplateInfo report through String-to-Integer maps, so callers
     * read each outcome by key rather than from an item.
     */
    Map<String, Integer> dealPersonInfo(String personPin, String lastname, String cardNoFormat,
            String deptId);

    Map<String, Integer> dealPersonTemplateInfo(String personPin, String templateDataNew,
            String templateType);

    Map<String, String> filterPersonByVaildCard(String cardNoFormat);

    Pager getNoCardPerson(String filters, AccSelectPersonRadioItem item, int page, int pageSize);

    Pager getPersonNoCardItemList(String filters, AccPersonListNoCardItem item, int page,
            int pageSize);

    Pager getPersonItemList(String filters, AccPersonListItem item, int page, int pageSize);

    List<AccPersonListItem> getExportPersonItemList(String filters, AccPersonListItem item, int page,
            int pageSize);

    String getDeptIdsByAuthFilter(String filters);

    /**
     * cardNo and siteCode are Strings and bitCount is a boxed Integer, so this signature lets null
     * through for the bit count.
     */
    void setCardNoToPerson(String personId, String cardNo, Integer bitCount, String siteCode);

    void saveParamSet(AccPersonItem accPersonItem);

    void setPersonToDev(List<String> personIds);

    /**
     * The add...Record and deal...Info methods return String-to-String maps and take boxed Short
     * flags or counts, so null can reach them.
     */
    Map<String, String> addPersonFaceRecord(Short bioType, String pin, String deleteType);

    Map<String,String> dealExtuserInfo(Short tab,Long deviceId, String pin, String name,String devSn);

    Map<String, String> dealMulCardUserInfo(Short count, Long id, String pin, String pin2);

    Map<String, String> addPersonFvTempalteRecord(String pin, String devSn, Short bioType);

    void saveIdentityCardInfo(Map<String, String> info, String personid);

    void savePersonPhoto(String personId);

    /**
     * This form takes ids as one String and returns a List of String chunks. splitPersonIdList
     * takes a List and returns a list of lists. Both take splitCount as an int.
     */
    List<String> splitPersonIds(String personIds, int splitCount);

    Map<String, String> addPersonBiophotoRecord(Short count, String pin, String deleteAll);

    int getBiophotoCount(String personId);

    Map<String, String> addPersonBiodataRecord(Short flag, String personId, String name);

    void handlerTransfer(List<AccPersonItem> accPersonItemList);

    /**
     * Overloaded: this form names one template by bioType and bioTemplateId, while the other takes
     * a list of String maps with a single pin.
     */
    void sendTemplateToDevs(String devSn, String pin, Short bioType, String bioTemplateId);

    void sendTemplateToDevs(String devSn, List<Map<String, String>> addTemplateList, String pin);

    /**
     * The send...ToDevs methods return void, so none of them hands an outcome back to the caller.
     */
    void sendPersToDevs(String devSn, String pin, Short personType, String deviceCmdId);

    void sendBioPhotoInfoToDevs(String devSn, String pin, String photoFullName);

    void sendExtInfoToDevs(String devSn, String pin, String deviceCmdId);

    void sendMulCardUserInfoToDevs(String devSn, String pin, String deviceCmdId);

    String getPersPersonPhotoPathByPin(String pin);

	void sendUserPicToDevs(String devSn, String pin, String picFileNameNewStr);

    boolean checkShowSMS();

    Map<String, Integer> dealBioTemplate(String devSerialNumber, List<Map<String, String>> templateList);

	@Deprecated
    List<AccPersonLevelByLevelExportItem> getExportLevelPersonItemList(AccPersonLevelByLevelExportItem item,
            int page, int pageSize);

    Pager getLevelPersonItemsByAuthFilter(String location, AccPersonForLevelItem item, int page,
                                          int pageSize);

    Pager getNoExistLevelPerson(String filters, AccSelectPersonItem item, int page, int pageSize);

    Pager getFirstOpenPersonItemList(String filters, AccPersonFirstOpenItem item, int page, int pageSize);

    Pager getCombOpenPersonItemList(String filters, AccPersonCombOpenPersonItem item, int page, int pageSize);

    Pager getPersonVerifyModeRuleItemList(String filters, AccPersonVerifyModeRuleItem item, int page, int pageSize);

	List<AccPersonLevelByLevelExportItem> getExportLevelPersonItemListByAuthFilter(
			AccPersonLevelByLevelExportItem item, int page, int pageSize, String location);

	/**
	 * Differs from getDoorPerson only by the leading authFilter String.
	 */
	Pager getDoorPersonByAuthFilter(String authFilter, AccTransactionDoorPersonItem tdpItem, int page, int pageSize);

    <T> List<T> getAccDesensitizationInfo(List<T> items, Class<T> itemClass);

    List<String> getDesensitizationParams();

    Pager getNoSelectPerson(String sessionId, AccEmployeeSelectItem condition, int pageNo, int pageSize);

    Pager getPersonGroupByPage(Acc4DefenceLibraryItem groupManageItem, int pageNo, int pageSize);

    String getPersonGroupId(String personId);

    List<List<String>> splitPersonIdList(List<String> personIds, int splitCount);

    /**
     * 获权限的单选人员: the persons that hold an access level, for a single selection.
     */
    Pager selectLevelPersonList(String sessionId, AccSelectPersonItem item, int pageNo, int pageSize);
}
