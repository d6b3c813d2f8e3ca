/*
 * Declares the person operations of the passage module. They cover saving and fetching persons,
 * and finding persons not yet selected or without a card. They build list and export pages under
 * an auth filter. They also handle biometric templates, photos, identity and card data tied to a
 * pin, and send persons or templates to devices. Many methods return String or Integer maps
 * instead of items.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonListItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonOptItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSelectPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSelectPersonRadioItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface PsgPersonService extends BaseService {
    public PsgPersonItem saveItem(PsgPersonItem item);

    public List<PsgPersonItem> getByCondition(PsgPersonItem gatePersonItem);

    public PsgPersonItem getItemById(String id);

    public PsgPersonItem getItemByPersonId(String personId);

    /**
     * Accepts a collection of any BaseItem subtype and returns PsgSelectPersonItem values keyed by
     * String.
     */
    public Map<String, PsgSelectPersonItem> getPersonItemMap(Collection<? extends BaseItem> items);

    public List<PsgPersonItem> getItemsByIds(List<String> ids);

    public Pager getNoExistPerson(String authFilter, PsgSelectPersonItem psgSelectPersonItem,
                                  int pageIndex, int pageSize);

    /**
     * The parameter name is a String but the values are a list of plain Objects, so any value type
     * can be matched.
     */
    public List<PsgPersonOptItem> getPersonPinAndPersonIdByParam(String personParamChecked,List<Object> personParamValue);

    /**
     * The biodata type arrives here as a String, while addPersonBiodataRecord takes it as a Short;
     * the result maps String keys to Integer counts.
     */
    public Map<String, Integer> dealPersonInfo(String biodataTypeStr, String pin, String deviceID, String areaID);

    /**
     * 将"'xx','xx'"转换成纯id
     * sql无法处理带引号的id查询, 先转换成正常
     * @param param
     * @return
     */
    public String getPersonIdsByDeptIds(String param);

    public List<PsgPersonListItem> getExportPersonItemList(String authFilter,PsgPersonListItem gatePersonListItem, int start, int limit);

    /**
     * Returns a String map rather than an item, as the photo variant below does.
     */
    public Map<String, String> addPersonBiodataRecord(Short biodataTypeStr, String pin, String biodataData);

    public Map<String, Integer> dealPersonTemplateInfo(String templateData, String size, String bioType);

    /**
     * Template, id and module number are Strings and the biometric type is a Short.
     */
    public void sendTemplateToDevs(String template, String id, Short bioType, String modNo);

    public Map<String, String> addPersonBiophotoRecord(Short formatTypeStr, String pin, String photoData);

    /**
     * The tenant id is passed as a String here, whereas the paged loaders elsewhere take it as a
     * long.
     */
    int getBiophotoCount(String tenantId);

    public Pager getPersonItemList(String authFilter, PsgPersonListItem item,
                            int pageIndex, int pageSize);

    /**
     * Takes the same kind of String param as getPersonIdsByDeptIds plus an int slice size, and
     * returns a list of Strings.
     */
    List<String> splitPersonIds(String param,int slicesize);

    long getPersonCountByDept(String deptID);

    public Map<String,String> filterPersonByVaildCard(String param);

    public Pager getNoCardPerson(String authFilter, PsgSelectPersonRadioItem psgNoCardPersonItem, int pageIndex, int pageSize);

    public void setCardNoToPerson(String cardNoField, String cardNoValue);

    public void saveParamSet(PsgPersonItem gatePersonItem);

    public void savePersonPhoto(String photoFile);

    public void saveIdentityCardInfo(Map<String, String> formZone, String idValue);
    /**
     * Mixes a Short info type, a Long card-info id and two Strings, and returns a String map.
     */
    public Map<String, String> dealMulCardUserInfo(Short cardInfoType, Long gatecardInfoId, String func, String hostId);

    public String getPersPersonPhotoPathByPin(String pin);

    /**
     * Persons and device ids both arrive as single Strings, with a Short type and a uid.
     */
    public void sendPersToDevs(String persons, String deviceIds, Short type_2, String uid);
}
