/*
 * Declares the person module's main operations: saving, importing and deleting persons; photo,
 * crop-face and card handling; credential and app-login switches; lookups by id, pin, card, name,
 * email or mobile; password checks; and paged queries, many filtered by an authUserFilter. Several
 * lookups come in pairs, one overload taking a Collection and the other all values in one String.
 * splitPhotoFile returns lists of files in the element type updatePersonCrop accepts, so its
 * groups can be passed to that method one by one.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeExtItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBatchIssueCardAddItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersExpiryMemberReportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersImportPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersNewMemberReportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersNoCardPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonAreaItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonBioPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCloudItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonEmpItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonExportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonImportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonLinkSearchItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonPinItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonSelectItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonToAttAreaItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonToInsAreaItem;
import com.quanetia.zkbiosecurity.pers.vo.PersonExportCardItem;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface PersPersonService extends BaseService {

    /**
     * Saves a person together with its certificate item, extended attribute item and a string map
     * of extra parameters in one call, returning the person item.
     */
    PersPersonItem saveItem(PersPersonItem personItem,PersCertificateItem certificateItem,PersAttributeExtItem extItem,Map<String, String> extParams);

    /**
     * One deptId accompanies the whole list, and the items come back as a list.
     */
    List<PersPersonItem> batchSaveItem(List<PersPersonItem> itemList, String deptId);

    void saveUserPhoto(String dir, String fileName);

    /**
     * Identifies the person by pin and the photo by path, with bioType and bioNo as Short values;
     * the next overload takes a PersImportPhotoItem instead.
     */
    ZKResultMsg uploadUserPhoto(String pin, String photoPath, Short bioType, Short bioNo);

    ZKResultMsg uploadUserPhoto(PersImportPhotoItem importPhotoItem);

    /**
     * Returns all matches as a list without paging or an authUserFilter; getByAuthUserAndCondition
     * below adds the filter.
     */
    List<PersPersonItem> getByCondition(PersPersonItem item);

    /**
     * 包含用户权限、其他模块的用户权限
     *
     * @param authUserFilter 当前登录用户的权限
     * @param item           查询条件
     * @return
     */
    List<PersPersonItem> getByAuthUserAndCondition(String authUserFilter, PersPersonItem item);

    /**
     * 人员权限方法
     *
     * @param authUserFilter 当前登录用户的权限
     * @param item           查询条件
     * @param pageIndex      第几页
     * @param pageSize       每页条数
     * @return
     */
    Pager loadPagerByAuthUserFilter(String authUserFilter, BaseItem item, int pageIndex, int pageSize);

    /**
     * 基于权限基础上的人员部门查询
     * @param authUserFilter
     * @param item
     * @return
     */
    List<String> getPersonPinByDeptPersAuthUserFilter(String authUserFilter,
                                                      PersPersonItem item
    );

    /**
     * 基于权限基础上获取所有人员照片
     * @param authUserFilter
     * @param pinItem
     * @return
     */
     Map<String, String> getAllPersonPhotoByAuthUserFilter(String authUserFilter, PersPersonPinItem pinItem);


    PersPersonItem getItemById(String id);

    PersPersonItem getSimpleItemById(String id);

    boolean persLicenseCheck();

    /**
     * Collection form of the id lookup; the String overload below takes every id in a single
     * value, and getItemsByPins pairs the same way.
     */
    List<PersPersonItem> getItemsByIds(Collection<String> ids);

    List<PersPersonItem> getSimpleItemsByIds(Collection<String> ids);

    List<PersPersonItem> getItemsByIds(String ids);

    List<PersPersonItem> getItemsByPins(Collection<String> pins);

    List<PersPersonItem> getItemsByPins(String pins);

    List<PersPersonItem> getItemsByCardNos(String cardNos);

    PersPersonItem getItemByPin(String pin);

    /**
     * Returns a boxed Boolean, so unboxing the result into a boolean would throw if an
     * implementation returned null.
     */
    Boolean isExistPin(String pin);

    /**
     * Returns an Integer, while getPersonCount below returns a Long.
     */
    Integer getAllPersonCount();

    Integer getPersonCountByDeptIds(String deptIds);

    Map<String, String> dataCount();

    Map<String, String> dataCountByAuthUserFilter(String authUserFilter);

    Map<String, String> dataCountByDeptIdAndAuthUserFilter(String deptId, String authUserFilter);

    /**
     * Both this and getMaxPin return Long values.
     */
    Long getMaxPinLenth();

    Long getMaxPin();

    String getIncPoint();

    /**
     * Takes ids as one String with a target id and name; batchDeptChange below adds the isFprever
     * flag.
     */
    void batchPositionChange(String personIds, String targetId, String targetName);

    void batchDeptChange(String personIds, String targetId, String targetName, boolean isFprever);

    /**
     * 获取未发卡的人员数据
     *
     * @param authUserFilter
     * @return
     */
    @Deprecated
    List<PersPersonSelectItem> findNoCardPersonItem(String authUserFilter, PersPersonSelectItem selectItem);

    /**
     * 获取未发卡人员分页数据
     * @param authUserFilter
     * @param noCardItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager findNoCardPerson(String authUserFilter, PersNoCardPersonItem noCardItem , int pageIndex, int pageSize);

    /**
     * 基于权限分页查询人员选择控件数据
     *
     * @param authUserFilter
     * @param item
     * @return
     */
    Pager findPersonSelectItem(String authUserFilter, PersPersonSelectItem item, int pageIndex, int pageSize);

    /**
     * 基于权限分页查询人员选择控件数据
     *
     * @param authUserFilter
     * @param item
     * @return
     */
    Pager findIsNotNullPersonSelectItem(String authUserFilter, PersPersonSelectItem item, int pageIndex, int pageSize);

    /**
     * 基于权限分页查询人员选择控件数据
     *
     * @param authUserFilter
     * @param item
     * @return
     */
    Pager findPersonSelectItemAndIsIncludeLower(String authUserFilter, PersPersonSelectItem item, int pageIndex, int pageSize);

    /**
     * 基于权限分页查询人员选择控件数据
     *
     * @param item
     * @return
     */
    Pager findItemByOrConditionForAtt(PersPersonSelectItem item, int pageIndex, int pageSize);

    List<PersPersonSelectItem> getPersonSelectItem(String pers, PersPersonSelectItem item, int pageIndex, int pageSize);

    /**
     * 基于权限分页查询人员关联搜索控件数据
     *
     * @param authUserFilter
     * @param item
     * @return
     */
   Pager findPersonLinkSearchItem(String authUserFilter, PersPersonLinkSearchItem item, int pageIndex, int pageSize);

    /**
     * 基于权限查询人员关联搜索控件数据
     *
     * @param authUserFilter
     * @param persPersonToAttAreaItem
     * @return
     */
    @Deprecated
    List<PersPersonToAttAreaItem> findPersonToAttAreaItem(String authUserFilter, PersPersonToAttAreaItem persPersonToAttAreaItem);

    List<String> getPersonIdByPersonIdAndLevelIdForAcc(List<String> rPersonIds, List<String> accLevelIds);

    /**
     * Takes one password, where checkPwd takes the old and new passwords together.
     */
    boolean ckeckPwd(String password);

    boolean checkPwd(String oldPassword, String password);

    boolean checkForcePwd(String password);

    /**
     * 检查管理员邮箱是否设置
     * @return
     */
    boolean checkMailParam();

    Map<String, String> getPinsByPersonIds(Collection<String> ids);

    Map<String,String> getPinsAndIdsByPins(Collection<String> pins);

    /**
     * Takes pin as an Integer while the other pin lookups here take a String, so a pin with
     * letters cannot be passed and the leading zeros of a numeric pin are lost in the conversion.
     */
    List<PersPersonItem> getByPinAndNamePell(Integer pin, String name);

    /**
     * 根据人员id和权限组id查询人员id
     * @param personIds
     * @param levelIds
     * @return
     */
    List<String> getPersonIdByPersonIdAndLevelIdForEle(List<String> personIds, List<String> levelIds);

    /**
     * 根据人员id和权限组id查询人员id
     * @param personId
     * @param levelIds
     * @return
     */
    List<String> getPersonIdByPersonIdAndLevelIdForPsg(List<String> personId, List<String> levelIds);

    /**
     * 检查人员编号自增
     * @param pin
     * @return
     */
    int checkPinIncrement(String pin);
    /**
     * 人员编号是数字还是字符串 0-数字;1-字符串 默认是数字
     * @return
     */
    int checkPinIsExistLetters();

    List<PersPersonItem> getByPinLikeOrNameLike(String pin,String name);

    List<PersPersonItem> getPersPersonByDeptIds(Collection<String> deptIds);

    PersPersonItem getItemByName(String nickName);

    List<PersPersonItem> getItemsByNames(String names);

    /**
     * Three person imports are declared: importData takes PersPersonItem rows, importPersonIno and
     * importPersonInfo take PersPersonImportItem rows, and only importPersonInfo adds a cover
     * flag; each returns a ZKResultMsg.
     */
    ZKResultMsg importData(List<PersPersonItem> itemList);

    ZKResultMsg importPersonIno(List<PersPersonImportItem> itemList);

    /**
     * Typed through Class<PersPersonItem>, unlike the raw Class taken by the leave-person
     * service's getItemData.
     */
    List<PersPersonItem> getItemData(Class<PersPersonItem> itemClazz, PersPersonItem item, int pageIndex, int pageSize);

    String getDeptIdsByAuthFilter(String authUserFilter);

    void updatePersonExceptionFlag(String personIds, Short exceptionFlag);

    Long getPersonCount();

    List<PersPersonCloudItem> getPersonCloudItems(PersPersonCloudItem personCloudItem, int pageIndex, int pageSize);

    /**
     * The boolean isRegex comes after the old and new passwords, and the result is a boolean
     * rather than a ZKResultMsg.
     */
    boolean changeSelfPwd(String username, String oldPass, String newPass, boolean isRegex);

    boolean editAppPerson(PersPersonItem personItem, PersCertificateItem certificateItem, PersAttributeExtItem extItem);
    /**
     * Deletion by ids appears three ways, each taking ids as one String: deleteByIds returns a
     * boolean, deleteByIdsAndType adds a moduleCode and also returns a boolean, and
     * deleteByPersonIds returns a ZKResultMsg.
     */
    boolean deleteByIds(String personIds) ;

    void resetSelfPwd(String pin);

    void updateSelfPwd(String pin, String password);

    /**
     * 移动端交易单时使用的personItem
     *
     * @param personCloudList
     */
    void handlerTransfer(List<PersPersonItem> personCloudList);

    @Deprecated
    public List<PersPersonToInsAreaItem> findPersonToInsAreaItem(String authUserFilter, PersPersonToInsAreaItem item);

    /**
     * Pins arrive as one String, with the hire-date range given by startDate and endDate.
     */
    List<PersPersonItem> findByPinsAndHireDate(String pins, Date startDate, Date endDate);

    Pager findPersonAreaItem(String authUserFilter,PersPersonAreaItem personAreaItem, int pageIndex, int pageSize);

    String getCountry(String countryCode);

    /**
     * 查询用户权限下的人员
     *
     * @param deptIds
     * @return
     */

    List<String> getPersonIdsByDeptIds(List<String> deptIds);

    /**
     * 查询用户权限下已经发卡的人员
     *
     * @param deptIds
     * @return
     */
    List<String> getEnabledCredentialPersonIdsByDeptIds(List<String> deptIds);

    /**
     * 根据姓名和部门查询人员
     *
     * @param
     * @param
     * @return
     */
    List<PersPersonEmpItem> getEmpByNameOrPhoneOrDept(String name, String deptName, List<String> tree, String photo);

    List<PersPersonItem> getPersonItemForDevByIds(Collection<String> pins);

    /**
     * Returns nothing, so any condition it builds can reach the caller only through the item
     * passed in or through other state.
     */
    void buildCondition(String authUserFilter, PersPersonItem item);

    String getPersonPhotoPathByPin(String pin);

    Pager findSimplePersonAreaItem(String authUserFilter, PersPersonAreaItem personAreaItem, int pageIndex, int pageSize);

    /**
     * Takes only a Date and returns cloud items, where getPersonCloudItems pages with a query
     * item.
     */
    List<PersPersonCloudItem> getUpdatePersonItem(Date lastUpdateTime);

    /**
     * 根据personItems 获取带有设备图片的导出对象
     *
     * @param items
     * @return
     */
    List<PersPersonExportItem> analyzeExportData(List<PersPersonItem> items);

    /**
     * 上传压缩人员照片
     *
     * @param filePath 压缩文件存放路径
     * @return
     */
    ZKResultMsg handlerZipUserPhoto(String filePath);

    /**
     * Overload taking a PersImportPhotoItem in place of the zip file path.
     */
    ZKResultMsg handlerZipUserPhoto(PersImportPhotoItem importPhotoItem);

    /**
     * 解压缩
     *
     * @param zipFilePath    压缩文件
     * @param extractDirPath 解压后的文件夹
     */
    String unZipToFile(String zipFilePath, String extractDirPath);

    /**
     * 根据部门id获取人员邮箱
     *
     * @param deptIds
     * @return
     */
    List<String> getEmailsByDeptIds(Collection<String> deptIds);


    /**
     * 根据区域id获取人员邮箱
     *
     * @param areaIds
     * @return
     */
    List<String> getEmailsByAreaIds(Collection<String> areaIds);

    /**
     * Same signature as getPersPinParams on the parameters service.
     */
    ZKResultMsg getPersPinParams();

    PersPersonItem getItemByMobile(String mobile);

    /**
     * Returns one item for an email, while getByEmail returns a list for one email and
     * findByEmails a list for several.
     */
    PersPersonItem getItemByEmail(String email);

    /**
     * The page and passWord arguments are Integer objects, so their types allow null.
     */
    ZKResultMsg getUserInfos(String pin, String name, Integer page, Integer passWord);

    List<String> getPinNotFromAD(String personId);

    List<PersPersonItem> findByIsFrom(String isFrom);

    boolean deleteByIdsAndType(String personIds,String moduleCode) ;

    List<PersPersonItem> getByEmail(String email);

    boolean checkSMSModemParam();

    boolean checkShowSMS();

    ZKResultMsg validCropFace(String base64Str);

    boolean saveItemByTempPerson(PersPersonItem personItem);

    void deleteCropFace(String face);

    /**
     * Returns a List for a List of ids, whereas getPinsByPersonIds returns a Map for a Collection.
     */
    List<String> getPinsByIds(List<String> personIds);

    List<String> getAllPinList();

    String createEncryptedDynamicCode(String tempPin);

    /**
     * Takes no arguments and returns nothing, so its scope is not set by the caller.
     */
    void encryptPersPerson();

    Pager getItemsByPhotoFilter(PersPersonItem personItem, int page, int pageSize);

    Integer countByIdsAndPhotoIsNotNull(List<String> personIdList);

    String getPersonPinByCardNo(String cardNo);

    ApiResultMessage updateUserPhoto(PersPersonItem personItem, String photoPath);

    ZKResultMsg importPersonInfo(List<PersPersonImportItem> personImportItemList, boolean cover);

    /**
     * Ids arrive as one String; PersPersonExtService declares default hooks with the same names
     * and parameter.
     */
    void enabledCredential(String personIds);

    void disableCredential(String personIds);

    List<String> getPersonIdByDisableCredential(String personIds, PersPersonItem item);

    Boolean isProtectData();

    List<PersPersonItem> protectPinAndCard(List<PersPersonItem> itemList);

    Boolean checkShowWhatsapp();

    boolean checkWhatsappParam();

    /**
     * 更新启用凭证字段
     */
    void updateEnabledCredential();

    Boolean verifyLoginPwd(String pin, String pwd);

    List<String> getPersonIdsByPins(List<String> pins);

    void enabledApplogin(String personIds);

    void disableApplogin(String personIds);
    /**
     * Takes a card number and a device serial, and reports its outcome through a ZKResultMsg.
     */
    ZKResultMsg obtainAcmsCard(String cardNo,String deviceSn );

    ZKResultMsg batchFaceTemplateByIds(String pins);

    String getWholeNameByPin(String pin);

    String getWholeNameByPersonId(String personId);

    String getPersCardQrCodeByCardNo(String cardNo);

    PersPersonItem updateAvatar(PersPersonItem personItem);

    ZKResultMsg syncPersonAcmsByIds(String ids);

    void updateAcmsPersonByUpdateTime(Date pushTime);

    List<PersPersonItem> findByNameLikeOrMobilePhone(String pin,String name);

    List<PersPersonItem> findByEmails(List<String> userEmail);

    ZKResultMsg deleteByPersonIds(String personIds);

    int getCropFaceCountByItem(PersPersonItem item);

    ZKResultMsg checkMobileAccessLicense();

    void decPhotoAndRotateImage(String photoPath);

    boolean checkPwdEncrypt(String personId, String personPwd);

    boolean checkPersPwdForOther(String personPwd);

    Map<String, Map<Short, String>> getAllPersonBioPhotoByAuthUserFilter(String authUserFilter, PersPersonBioPhotoItem item);

    ZKResultMsg validTempFace(String photoPath, String business, String photo);

    /**
     * Returns an int, like getCropFileCount, matching the int fileCount that splitPhotoFile takes.
     */
    int getCropThreadCount();

    int getCropFileCount();

    /**
     * Takes an array of files and a count, and returns the files as a list of lists.
     */
    List<List<File>> splitPhotoFile(File[] files, int fileCount);

    /**
     * Takes one List<File>, the element type of splitPhotoFile's result, so each group that method
     * returns fits here, along with a log id, a Boolean skipExistFile and blacklist ids.
     */
    void updatePersonCrop(List<File> files, String logId, Boolean skipExistFile, List<String> blacklistIds);

    ZKResultMsg getACMSSyncParams();

    ZKResultMsg batchIssCardSave(List<PersBatchIssueCardAddItem> issueCardAddItems);

    /**
     * Bounds the rows by beginIndex and endIndex rather than a page index and size, and takes the
     * authUserFilter last instead of first.
     */
    List<PersonExportCardItem> getExportPersonCard(Class<PersonExportCardItem> itemClass, PersonExportCardItem item, int beginIndex, int endIndex, String authUserFilter);

    /**
     * Like cover on importPersonInfo, updateExistData is a boolean beside the rows being imported.
     */
    ZKResultMsg importPersonCard(List<PersonExportCardItem> items, boolean updateExistData);

    /**
     * The enable state is a Short rather than a boolean and comes before the ids String.
     */
    void updatePersonStatus(Short enable, String personIds);

    /**
     * 人员信息脱敏: the page's names, pins and numbers masked as the parameters set
     */
    <T> List<T> getPersDesensitizationInfo(List<T> items, Class<T> itemClass);

    /**
     * Returns an int, and checkVisExistCard a long, rather than a boolean.
     */
    int checkPinStartWithZero();

    long checkVisExistCard();

    /**
     * This and getPersonsCreatedToday page report items with pageNo and pageSize, unlike the
     * pageIndex naming used by most other paged methods here.
     */
    Pager getExpiryMembers(PersExpiryMemberReportItem condition, int pageNo, int pageSize);

    /**
     * Takes person items and returns expiry report items.
     */
    List<PersExpiryMemberReportItem> getSelectedExpiryPersons(List<PersPersonItem> persons);

    Date getMembershipEndTime(String personId);

    Pager getPersonsCreatedToday(PersNewMemberReportItem condition, int pageNo, int pageSize);
}
