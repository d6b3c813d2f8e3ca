/*
 * Maintains the visitor watch list: entries keyed by certificate, company or nationality that are
 * matched against visitors, switched on or off, and counted when they refuse a visitor.
 * Certificate lookups run a query built from an item with the equals flag set. Matching and the
 * company and nationality lookups load every entry and filter in memory. watched() supplies the
 * entries in force and hits() decides a match by entry kind; single and batch matching share both.
 * Dictionary lookups map between keys and values through the dictionary service.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisWatchListDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vis.model.VisWatchList;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListItem;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisWatchListServiceImpl implements VisWatchListService {

    /**
     * The licence provider bean is optional; without it the field stays null and checkLicense
     * answers false.
     */
    @Autowired(required = false)
    private BaseLicenseProvider baseLicenseProvider;


    @Autowired
    private VisWatchListDao visWatchListDao;

    @Autowired
    private VisVisitorDao visVisitorDao;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Override
    public boolean checkLicense() {
        // the watch list is a function of the visitors' advanced licence
        return baseLicenseProvider != null && baseLicenseProvider.getDeviceCount("visadvanced") > 0;
    }

    @Override
    public void addList(VisWatchListItem item) {
        // the entry edited, else the one of the certificate (one a certificate), else a new one
        VisWatchListItem listed = StringUtils.isNotBlank(item.getId()) ? item : findByCerTypeAndCerNum(item.getCertType(), item.getCertNumber());
        // If the item's own id has no stored row, a new model is made and its id stays null, so
        // the caller's unknown id is dropped by the reset below.
        VisWatchList model = listed == null ? new VisWatchList() : visWatchListDao.findById(listed.getId()).orElseGet(VisWatchList::new);
        // The stored id is kept aside because the copy would overwrite it with the item's id,
        // which for an entry found by certificate may be empty or different.
        String id = model.getId();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(id);
        visWatchListDao.save(model);
        item.setId(model.getId());
    }

    @Override
    public boolean deleteFile(String imgURLPath) {
        throw new UnsupportedOperationException("VisWatchListService.deleteFile");
    }

    @Override
    public String savePhoto(VisWatchListItem item, String imgUrl) {
        // the entry's own copy of the photo: a stored (encrypted) photo's, else the image data given
        String photo = item.getCertPhoto();
        // A value naming an existing file is treated as a stored encrypted photo and decrypted to
        // base64; any other value is passed on as the image data itself.
        String base64 = FileUtil.fileExists(photo) ? AesPhotoUtil.getDecPhotoBase64(photo) : photo;
        // A random UUID names each copy, so every call writes a new file.
        return FileUtil.saveFileToServer("vis", "watchList", UUID.randomUUID() + ".jpg", base64);
    }

    @Override
    public VisWatchListItem findById(String id) {
        return StringUtils.isBlank(id) ? null : visWatchListDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisWatchListItem())).orElse(null);
    }

    @Override
    public void changeStatus(String id, boolean status) {
        // The argument may hold several ids; each found entry gets enabled 1 for true or 0 for
        // false, and ids with no row are skipped.
        for (VisWatchList watched : visWatchListDao.findAllById(StrUtil.strToList(id))) {
            watched.setEnabled(status ? 1 : 0);
            visWatchListDao.save(watched);
        }
    }

    @Override
    public void delByVisitorIds(String ids) {
        // the entries of the visitors' (ids comma separated) certificates leave the list
        for (VisVisitor visitor : visVisitorDao.findAllById(StrUtil.strToList(ids))) {
            // A visitor with no certificate number finds nothing, since the certificate lookup
            // returns null for a blank number.
            VisWatchListItem listed = findByCerTypeAndCerNum(visitor.getCertType(), visitor.getCertNumber());
            if (listed != null) {
                visWatchListDao.deleteById(listed.getId());
            }
        }
    }

    @Override
    public List<VisWatchListItem> matchingWatchList(Map condition) {
        // This form reads the visitor's certificate number under the key cerNamber, while the
        // batch form reads cerNumber.
        return watched().filter(entry -> hits(entry, condition, "cerNamber")).map(VisWatchListServiceImpl::item).collect(Collectors.toList());
    }

    /**
     * The entries in force (not disabled, within their watch time where one is set) that the visitor's values hit: an
     * entry of the certificate kind (1) by certificate or name, of the company kind (2) by company, of the nationality
     * kind (3) by nationality. Only the values given count (the visitor parameters switch them on).
     */
    private Stream<VisWatchList> watched() {
        // One clock reading serves the whole scan, so every entry is judged against the same
        // instant.
        Date now = new Date();
        // An entry counts unless enabled is exactly 0, so a null value is in force; with
        // setWatchTime true, both bounds are inclusive and a null bound is open, e.g. start 9:00
        // with no end already matches at 9:00.
        return visWatchListDao.findAll().stream().filter(entry -> !Integer.valueOf(0).equals(entry.getEnabled()) && (!Boolean.TRUE.equals(entry.getSetWatchTime())
            || (entry.getStartWatchTime() == null || !now.before(entry.getStartWatchTime())) && (entry.getEndWatchTime() == null || !now.after(entry.getEndWatchTime()))));
    }

    private static boolean hits(VisWatchList entry, Map<?, ?> visitor, String certNumberKey) {
        // A missing key gives null, which each branch treats as no value.
        String certType = (String) visitor.get("cerType"), certNumber = (String) visitor.get(certNumberKey), name = (String) visitor.get("name");
        String lastName = (String) visitor.get("lastName"), nationality = (String) visitor.get("nationality"), company = (String) visitor.get("company");
        // An entry with no kind is taken as the certificate kind 1.
        switch (StringUtils.defaultString(entry.getWatchListType(), "1")) {
            case "1":
                // Kind 1 matches when the certificate number and type both equal the entry's (a
                // null type matches only a null type), or when the name matches ignoring case;
                // last name counts only if the visitor gives one, and a null entry last name
                // compares as empty, so a visitor last name Lee fails against an entry with none.
                return StringUtils.isNotBlank(certNumber) && certNumber.equals(entry.getCertNumber()) && StringUtils.equals(certType, entry.getCertType())
                    || StringUtils.isNotBlank(name) && name.equalsIgnoreCase(entry.getName()) && (lastName == null || lastName.equalsIgnoreCase(StringUtils.defaultString(entry.getLastName())));
            case "2":
                // Company compares ignoring case, unlike nationality below, which must match
                // exactly.
                return StringUtils.isNotBlank(company) && company.equalsIgnoreCase(entry.getCompany());
            case "3":
                return StringUtils.isNotBlank(nationality) && nationality.equals(entry.getNationality());
            default:
                // Any other kind never matches.
                return false;
        }
    }

    private static VisWatchListItem item(VisWatchList entry) {
        return ModelUtil.copyProperties(entry, new VisWatchListItem());
    }

    @Override
    public String findBaseDicValueByKey(String dicId, String key) {
        return baseDictionaryValueService.getDictionaryValuesMap(dicId).get(key);
    }

    @Override
    public String findBaseDicKeyByValue(String dicId, String value) {
        // Reverse lookup: the first key whose value equals the given one, or null if no value
        // equals it; if several keys share the value, the map's order decides which key is
        // returned.
        return baseDictionaryValueService.getDictionaryValuesMap(dicId).entrySet().stream().filter(entry -> entry.getValue().equals(value))
            .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override
    public void denyPlus(String visitorId, String watchlist, String watchlistReason) {
        // the entry (visitorId: its id) refused a visitor once more, today
        visWatchListDao.findById(StringUtils.defaultString(visitorId)).ifPresent(entry -> {
            // A null count starts at 1, otherwise it grows by one, e.g. 2 becomes 3.
            entry.setRejectCount(entry.getRejectCount() == null ? 1 : entry.getRejectCount() + 1);
            String today = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
            // One date is appended per refusal, comma separated, so two refusals on one day list
            // that day twice.
            entry.setRejectDates(StringUtils.isBlank(entry.getRejectDates()) ? today : entry.getRejectDates() + "," + today);
            visWatchListDao.save(entry);
        });
    }

    @Override
    public VisWatchListItem findByCert(String certType, String certNumber) {
        return findByCerTypeAndCerNum(certType, certNumber);
    }

    @Override
    public void deleteWatchListMess(VisWatchListItem item) {
        // the certificate's entry leaves the list
        VisWatchListItem listed = findByCerTypeAndCerNum(item.getCertType(), item.getCertNumber());
        if (listed != null) {
            visWatchListDao.deleteById(listed.getId());
        }
    }

    @Override
    public VisWatchListItem findByCerTypeAndCerNum(String certType, String certNumber) {
        VisWatchListItem condition = new VisWatchListItem();
        condition.setCertType(certType);
        condition.setCertNumber(certNumber);
        condition.setEquals(true);
        // A blank number returns null without a query; otherwise only the first row is used, and
        // any others with the same certificate are ignored.
        return StringUtils.isBlank(certNumber) ? null
            : visWatchListDao.getItemsBySql(VisWatchListItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    /**
     * Scans every entry and returns the first of kind 2 whose company matches ignoring case, or
     * null.
     */
    @Override
    public VisWatchListItem findByCompany(String attrValue) {
        // the entry of the company kind for the company (one a company)
        return visWatchListDao.findAll().stream().filter(entry -> "2".equals(entry.getWatchListType()) && StringUtils.equalsIgnoreCase(attrValue, entry.getCompany()))
            .findFirst().map(VisWatchListServiceImpl::item).orElse(null);
    }

    @Override
    public VisWatchListItem findByNationality(String attrValue) {
        // Returns the first kind 3 entry whose nationality matches exactly, or null.
        return visWatchListDao.findAll().stream().filter(entry -> "3".equals(entry.getWatchListType()) && StringUtils.equals(attrValue, entry.getNationality()))
            .findFirst().map(VisWatchListServiceImpl::item).orElse(null);
    }

    @Override
    public void encryptVisWatchList() {
        throw new UnsupportedOperationException("VisWatchListService.encryptVisWatchList");
    }

    /**
     * Each entry in force appears once if any visitor map hits it, even when several visitors hit
     * the same entry; an empty list gives an empty result.
     */
    @Override
    public List<VisWatchListItem> batchMatchingWatchList(List<Map<String, String>> mapList) {
        // the entries that any of the visitors (certificate, nationality, company) hits
        return watched().filter(entry -> mapList.stream().anyMatch(visitor -> hits(entry, visitor, "cerNumber"))).map(VisWatchListServiceImpl::item).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are ignored, and the result is true whenever the delete returns.
        visWatchListDao.deleteAll(visWatchListDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page's row type is the condition's own class.
        return visWatchListDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
