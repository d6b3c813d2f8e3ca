/*
 * Declares extension operations on top of BaseService: paging by an areaIds filter, saving and
 * looking up by id, number, name, SIP account or bound object, binding and unbinding, syncing SIP
 * accounts to devices, import and export, and uniqueness checks. The extension-count check here is
 * marked deprecated, and a check of the same name in the license-points service returns a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionImportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevExtensionItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectExtensionItem;

import java.util.Collection;
import java.util.List;

public interface VdbExtensionsService extends BaseService  {
    Pager loadPagerByAuthFilter(String areaIds, VdbExtensionsItem queryItem, int pageNo, int pageSize);

    VdbExtensionsItem saveItem(VdbExtensionsItem extensionsItem);

    void dealExtensionsToDev(VdbExtensionsItem extensionsItem);

    VdbExtensionsItem getItemById(String id);

    List<VdbExtensionsItem> getByCondition(VdbExtensionsItem condition);

    /**
     * Returns one item for a number, while getItemByName below returns a List.
     */
    VdbExtensionsItem getItemByExtensionNumber(String extensionNumber);

    /**
     * 验证编码号是否超过License共享sip账号限制
     * */
    @Deprecated
    void validExtensionsCount();

    boolean checkExistExtNumber(String extensionNumber);

    Pager getNoExistExtensions(VdbSelectExtensionItem selectExtensionItem, int pageNo, int pageSize);

    void saveSipAccountInfo(VdbExtensionsItem extensionsItem);

    /**
     * bindObjectType is a boxed Short, not a primitive short.
     */
    VdbExtensionsItem getByBindObjectIdAndBindObjectType(String bindObjectId, Short bindObjectType);

    Pager getNoExistDevExtensions(VdbSelectDevExtensionItem selectDevExtensionItem, int pageNo, int pageSize);

    List<VdbExtensionsItem> getItemByIds(String ids);

    /**
     * The plain bind save takes only the item, while saveBindExtensionAndSendToDev adds a boolean
     * sendFlag.
     */
    VdbExtensionsItem saveBindExtension(VdbExtensionsItem extensionsItem);

    /**
     * Takes a Collection of business ids, while unbindExtension takes a single extension id.
     */
    void unbindExtensionByPerson(Collection<String> busIds);

    String getDelExtensionsTip(String ids);

    /**
     * Has the same signature as verifyLoginPwd in the level service: a domain id and a password,
     * answered with a boolean.
     */
    boolean verifyLoginPwd(String domainId, String password);

    /**
     * The field class is typed as VdbExtensionsItem, but the result is a list of
     * VdbExtensionsExportItem.
     */
    List<VdbExtensionsExportItem> getExportItemData(Class<VdbExtensionsItem> defaultExportFieldClass, VdbExtensionsItem queryItem,
                                                    int pageNo, int pageSize);

    ZKResultMsg importExtensionsData(List<VdbExtensionImportItem> dataList, boolean overWrite);

    /**
     * Takes a String of ids, while syncAllVdbSipAccount takes none.
     */
    void syncVdbSipAccount(String ids);

    void syncAllVdbSipAccount();

    VdbExtensionsItem saveBindExtensionAndSendToDev(VdbExtensionsItem pbxExtension, boolean sendFlag);

    int getExtensionCount();

    void unbindExtension(String extensionId);

    /**
     * Unlike the contacts service's checkExistName, this one also takes an extensionId.
     */
    boolean checkExistName(String name, String extensionId);

    List<VdbExtensionsItem> getExtensionsItemsByContactsIds(String drivenContactsList);

    List<VdbExtensionsItem> getItemByName(String extensionNumber);

    VdbExtensionsItem getItemBySipAccount(String username);

    void initSipAccount(String extension, String setting);

    /**
     * 重新同步所有sip账号绑定关系
     * @param vdbAccountNoStr
     */
    void syncBindInfo(String vdbAccountNoStr);
}
