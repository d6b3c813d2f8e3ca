/*
 * Keeps short random codes, each tying a person to a room; the portal later resolves a code back
 * to its person. obtainTinyUrl makes an 8-character code not yet stored, and the caller must then
 * store it with saveItem. verifyTinyUrl turns a code into the person's id or an invalid-link
 * failure. Deletes by person or room, and the person-and-room lookup, read the whole table and
 * filter in memory.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.apache.commons.lang3.RandomStringUtils;
import java.util.Objects;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentTinyUrl;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentTinyUrlDao;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentTinyUrlItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentTinyUrlServiceImpl implements ApartmentTinyUrlService {

    @Autowired
    private ApartmentTinyUrlDao apartmentTinyUrlDao;

    /**
     * The whole table is loaded, the matches are filtered out, and they are removed in one
     * deleteAll; no match deletes nothing.
     */
    private void deleteWhere(java.util.function.Predicate<ApartmentTinyUrl> which) {
        apartmentTinyUrlDao.deleteAll(apartmentTinyUrlDao.findAll().stream().filter(which).collect(java.util.stream.Collectors.toList()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        apartmentTinyUrlDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return apartmentTinyUrlDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void saveItem(ApartmentTinyUrlItem item) {
        ApartmentTinyUrl model = ModelUtil.copyPropertiesIgnoreNull(item, new ApartmentTinyUrl());
        // The id is cleared after copying, so every call inserts a new row even when the item
        // carried an id. The generated id is then copied back to the item.
        model.setId(null);
        item.setId(apartmentTinyUrlDao.save(model).getId());
    }

    @Override
    public ApartmentTinyUrlItem getItemByTinyUrl(String url) {
        ApartmentTinyUrlItem condition = new ApartmentTinyUrlItem();
        condition.setTinyUrl(url);
        // Rows are checked again for an exact code match; the first match is returned, or null
        // when none matches.
        return getByCondition(condition).stream().filter(i -> Objects.equals(i.getTinyUrl(), url)).findFirst().orElse(null);
    }

    @Override
    public List<ApartmentTinyUrlItem> getByCondition(ApartmentTinyUrlItem item) {
        return apartmentTinyUrlDao.getItemsBySql(ApartmentTinyUrlItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ZKResultMsg verifyTinyUrl(String url, boolean ishort) {
        // A null code fails without a query. The failure carries the translated message of key
        // apartment_urlInvalid, and a success carries the person's id.
        ApartmentTinyUrlItem item = url == null ? null : getItemByTinyUrl(url);
        return item == null ? I18nUtil.i18nMsg(ZKResultMsg.failMsg("apartment_urlInvalid")) : new ZKResultMsg(item.getPersonId());
    }

    @Override
    public void delTinyUrlByPersonId(String id) {
        deleteWhere(t -> Objects.equals(t.getPersonId(), id));
    }

    @Override
    public void delTinyUrlByRoomIds(List<String> roomIds) {
        // roomIds must not be null. A row whose room id is null is removed only if the list itself
        // contains null.
        deleteWhere(t -> roomIds.contains(t.getRoomId()));
    }

    @Override
    public void delTinyUrlByPersonIdAndRoomId(String personId, String roomId) {
        deleteWhere(t -> Objects.equals(t.getPersonId(), personId) && Objects.equals(t.getRoomId(), roomId));
    }

    @Override
    public String obtainTinyUrl() {
        String url;
        do {
            // Each try draws 8 characters from 62 letters and digits. A new code is drawn while
            // any stored link already uses it, and the code returned is not stored here.
            url = RandomStringUtils.randomAlphanumeric(8);
        } while (getItemByTinyUrl(url) != null);
        return url;
    }

    @Override
    public ApartmentTinyUrlItem getItemByPersonIdAndRoomId(String personId,String roomId) {
        // Scans every stored link and returns a copy of the first one matching both ids, or null
        // when none does.
        return apartmentTinyUrlDao.findAll().stream().filter(t -> Objects.equals(t.getPersonId(), personId) && Objects.equals(t.getRoomId(), roomId))
            .findFirst().map(t -> ModelUtil.copyProperties(t, new ApartmentTinyUrlItem())).orElse(null);
    }
}
