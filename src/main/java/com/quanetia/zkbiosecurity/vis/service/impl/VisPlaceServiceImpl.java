/*
 * Stores and queries visitor places, keeps one certificate-capture print parameter per place, ties
 * places to linkages, and bridges to optional video and self-service device services. Reads mostly
 * go through getByCondition, which builds SQL from an item via SQLUtil, and single-place lookups
 * take the first row of that list. saveItem resolves the area, writes the place, then upserts its
 * capture parameter, which needs the id produced by saving the place first. When the video or
 * device service is absent, the methods that use it return an empty or null result or a failure
 * message.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisPlaceDao;
import com.quanetia.zkbiosecurity.vis.dao.VisLinkageDao;
import com.quanetia.zkbiosecurity.vis.dao.VisPlaceLinkageDao;
import com.quanetia.zkbiosecurity.vis.model.VisPlaceLinkage;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.vis.model.VisPlace;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.Vis4GetInsDeviceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.vis.dao.VisPrintParamDao;
import com.quanetia.zkbiosecurity.vis.model.VisPrintParam;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisPlaceServiceImpl implements VisPlaceService {
    /** the machine type of a kiosk's place */
    private static final Short KIOSK = 2;

    /**
     * With required=false the field stays null when no such bean exists, which is why every use
     * checks it first.
     */
    @Autowired(required = false)
    private VisGetVidChannelService visGetVidChannelService;

    /**
     * May also be null for the same reason; getInsDeviceItem and getInsDeviceList check it before
     * use.
     */
    @Autowired(required = false)
    private VisGetInsDeviceService visGetInsDeviceService;

    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;


    /** the print parameter that holds a place's way of reading certificates */
    private static final String CERT_CAPTURE_TYPE = "visCertCaptureType";

    @Autowired
    private VisPrintParamDao visPrintParamDao;
    @Autowired
    private AuthAreaService authAreaService;


    @Autowired
    private VisPlaceDao visPlaceDao;

    @Autowired
    private VisPlaceLinkageDao visPlaceLinkageDao;

    @Autowired
    private VisLinkageDao visLinkageDao;

    @Override
    public VisPlaceItem saveItem(VisPlaceItem item) {
        // An area code is resolved only when no area id is given. An unknown code sets the id to
        // null.
        if (StringUtils.isBlank(item.getAuthAreaId()) && StringUtils.isNotBlank(item.getAuthAreaCode())) {
            AuthAreaItem area = authAreaService.getItemByCode(item.getAuthAreaCode());
            item.setAuthAreaId(area == null ? null : area.getId());
        }
        // An id with no stored place falls back to a new place instead of failing.
        VisPlace model = StringUtils.isBlank(item.getId()) ? new VisPlace() : visPlaceDao.findById(item.getId()).orElseGet(VisPlace::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (item.getInitFlag() != null) {
            // the item's initFlag is the model's initCode
            model.setInitCode(item.getInitFlag());
        }
        // A blank id, such as an empty string copied from the item, is cleared to null so that
        // save treats the place as new.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visPlaceDao.save(model);
        // The item takes the saved place's id, which the parameter lookup below needs.
        item.setId(model.getId());
        VisPrintParam certCapture = visPrintParamDao.findByVisPlace_IdAndParamName(model.getId(), CERT_CAPTURE_TYPE);
        if (certCapture == null) {
            certCapture = new VisPrintParam();
            certCapture.setVisPlace(model);
            certCapture.setParamName(CERT_CAPTURE_TYPE);
        }
        // A capture type given on the item is always written. Otherwise a stored value is kept,
        // and only a new or valueless row gets "0". For example, a null type on a row holding "1"
        // keeps "1", while a type of "2" writes "2".
        if (item.getCertCaptureType() != null || certCapture.getParamValue() == null) {
            certCapture.setParamValue(StringUtils.defaultString(item.getCertCaptureType(), "0"));
        }
        visPrintParamDao.save(certCapture);
        return item;
    }

    @Override
    public List<VisPlaceItem> getByCondition(VisPlaceItem item) {
        return visPlaceDao.getItemsBySql(VisPlaceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public VisPlaceItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // The item built from the id serves as the SQL condition. Only the first row is returned,
        // or null when there is none.
        return getByCondition(new VisPlaceItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public VisPlaceItem getItemByName(String vplacename) {
        VisPlaceItem condition = new VisPlaceItem(true);
        condition.setName(vplacename);
        // A blank name returns null without running the query.
        return StringUtils.isBlank(vplacename) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<SelectItem> getPlaceList() {
        List<SelectItem> items = new ArrayList<>();
        // An empty condition lists all places as name/id select options, in the order the query
        // returns them.
        getByCondition(new VisPlaceItem()).forEach(place -> items.add(new SelectItem(place.getName(), place.getId())));
        return items;
    }

    @Override
    public VisPlaceItem initData(VisPlaceItem t) {
        // Matching is by name only. An existing place is returned as it is, unless the flag case
        // below applies. Only when no place has the name is t saved as new.
        VisPlaceItem place = getItemByName(t.getName());
        if (place != null && place.getInitFlag() == null && t.getInitFlag() != null) {
            // a place of the first start that was kept without its flag takes it
            place.setInitFlag(t.getInitFlag());
            return saveItem(place);
        }
        return place != null ? place : saveItem(t);
    }

    @Override
    public Map<String, Object> getVisDefaultData(VisPlaceItem vispalce) {
        // what a registration at the place starts with: the place and how it takes photos and certificates
        Map<String, Object> data = new HashMap<>();
        // A null place yields an empty map, not null.
        if (vispalce != null) {
            data.put("placeId", vispalce.getId());
            data.put("placeName", vispalce.getName());
            data.put("visMachineType", vispalce.getVisMachineType());
            data.put("photoCaptureType", vispalce.getPhotoCaptureType());
            data.put("certCaptureType", vispalce.getCertCaptureType());
        }
        return data;
    }

    @Override
    public List<SelectItem> getChannelList() {
        // the cameras that video (vid) offers
        return visGetVidChannelService == null ? new ArrayList<>() : visGetVidChannelService.getChannelList();
    }

    @Override
    public void saveDetectShow(VisPlaceItem vpi) {
        // An unknown id is ignored silently, and only showDetect changes on the stored place.
        visPlaceDao.findById(vpi.getId()).ifPresent(place -> {
            place.setShowDetect(vpi.getShowDetect());
            visPlaceDao.save(place);
        });
    }

    @Override
    public Map<String, String> checkPlaceLicense() {
        // one more place must stay within the places that the licence allows
        Map<String, String> license = new HashMap<>();
        // The check asks about count + 1 places; for example, 4 stored places checks whether 5
        // fit.
        long count = visPlaceDao.count();
        ResultCode result = baseLicenseProvider.isCountOutRangeVisPlace((int) count + 1);
        license.put("licenseState", result == ResultCode.SUCCESS ? "success" : "fail");
        // The message key is the OVER key or "common_license_" plus the lower-cased result name.
        // licenseCount reports the current count, not the checked one.
        license.put("license", result == ResultCode.OVER ? "vis_message_maxLicensePlaceCount" : "common_license_" + result.name().toLowerCase());
        license.put("licenseCount", String.valueOf(count));
        return license;
    }

    @Override
    public Map<String, Object> getVidCapture(String drivechannel) {
        // the capture of the camera (its id), by the camera's id
        Map<String, Object> params = new HashMap<>();
        // The id string is handed over unchanged under channelIds for the video service to
        // interpret.
        params.put("channelIds", drivechannel);
        return visGetVidChannelService == null ? new HashMap<>() : visGetVidChannelService.getVidCapture(params);
    }

    @Override
    public Boolean checkPlacePermission(String operator, String visPlace) {
        // operator: the permission; visPlace: the session of the user who asks
        SecuritySubject subject = authSessionProvider.getSecuritySubject(visPlace);
        // A missing session denies access, and a superuser passes without any permission check.
        return subject != null && (Boolean.TRUE.equals(subject.getIsSuperuser()) || subject.hasPermission(operator));
    }

    @Override
    public Pager getItemsByPageFilterArea(String objIds, VisPlaceItem item, int pageIndex, int pageSize) {
        // objIds: the session of the user who asks, as the place screen sends it; the places of his areas
        if (StringUtils.isNotBlank(objIds)) {
            // Only a non-blank session replaces the area filter; otherwise any area filter already
            // on the item stays.
            item.setAuthAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(objIds));
        }
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public VisPlaceItem getItemByPhysicalKey(String physicalKey) {
        VisPlaceItem condition = new VisPlaceItem(true);
        condition.setPhysicalKey(physicalKey);
        // A blank key returns null without a query; otherwise the first place with that key is
        // returned.
        return StringUtils.isBlank(physicalKey) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Boolean checkIPC(String address) {
        // the place's camera (its id) is one that video still has
        return getVidItemByChannelId(address).getData() != null;
    }

    @Override
    public String getInitAuthArea() {
        // Takes the id of the area whose code is "1", or null when that area does not exist.
        AuthAreaItem area = authAreaService.getItemByCode("1");
        return area == null ? null : area.getId();
    }

    @Override
    public void handlerTransfer(List<VisPlaceItem> list) {
        // Each imported item goes through saveItem, so imported places also get their capture
        // parameter row.
        list.forEach(this::saveItem);
    }

    @Override
    public ZKResultMsg getVidItemByChannelId(String channelId) {
        // A missing video service and a blank id both give an empty list, so the message then
        // carries null data. Only the first channel returned is used.
        List<VisGetVidChannelItem> channels = visGetVidChannelService == null || StringUtils.isBlank(channelId) ? new ArrayList<>()
            : visGetVidChannelService.getItemsByIds(Collections.singletonList(channelId));
        return new ZKResultMsg(channels.isEmpty() ? null : channels.get(0));
    }

    @Override
    public List<SelectItem> getInsDeviceList() {
        // the self-service devices that ins offers, by serial number
        return visGetInsDeviceService == null ? new ArrayList<>() : visGetInsDeviceService.getInsDeviceList();
    }

    @Override
    public ZKResultMsg getInsDeviceByDeviceSn(String deviceSn) {
        // The wrapped item is null when the device service is absent.
        return new ZKResultMsg(getInsDeviceItem(deviceSn));
    }

    @Override
    public List<VisPlaceItem> getItemsByIds(String ids) {
        VisPlaceItem condition = new VisPlaceItem();
        condition.setInId(ids);
        // Blank ids return an empty list without querying; otherwise the id string becomes the
        // in-condition as given.
        return StringUtils.isBlank(ids) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public List<String> findPhysicalKeyByVisMachineType(Short visMachineType) {
        VisPlaceItem condition = new VisPlaceItem(true);
        condition.setVisMachineType(visMachineType);
        List<String> keys = new ArrayList<>();
        // Places without a physical key are skipped, so the list can be shorter than the number of
        // places of that type.
        getByCondition(condition).forEach(place -> {
            if (StringUtils.isNotBlank(place.getPhysicalKey())) {
                keys.add(place.getPhysicalKey());
            }
        });
        return keys;
    }

    @Override
    public ZKResultMsg getRTSPStream(String vid, String channel) {
        // the stream of the camera (its channel id) as video (vid) gives it; a failure where it gives none
        List<VisGetVidChannelItem> channels = visGetVidChannelService == null || StringUtils.isBlank(channel) ? new ArrayList<>()
            : visGetVidChannelService.getItemsByIds(Collections.singletonList(channel));
        // The service is used here only when channels is non-empty, which already means the
        // service exists.
        ZKResultMsg stream = channels.isEmpty() ? null : visGetVidChannelService.getRTSPStream(channels.get(0));
        // A null stream from the service also becomes a failure message.
        return stream == null ? ZKResultMsg.failMsg() : stream;
    }

    @Override
    public Vis4GetInsDeviceItem getInsDeviceItem(String insDeviceSn) {
        return visGetInsDeviceService == null ? null : visGetInsDeviceService.getInsDeviceByDeviceSn(insDeviceSn);
    }

    @Override
    public Pager selectList(String linkId, VisPlaceSelectItem condition, int pageNo, int pageSize) {
        // the places (their name having likeName) that the linkage does not hold yet, less those chosen (selectId)
        List<String> taken = linkedPlaceIds(linkId);
        // Places already linked and places already picked in the dialog are excluded together.
        taken.addAll(StrUtil.strToList(condition.getSelectId()));
        VisPlaceItem places = new VisPlaceItem();
        places.setName(condition.getLikeName());
        List<VisPlaceSelectItem> rows = ModelUtil.copyListProperties(getByCondition(places), VisPlaceSelectItem.class);
        rows.removeIf(place -> taken.contains(place.getId()));
        Pager pager = new Pager(pageNo, pageSize);
        pager.setTotal(rows.size());
        // Paging happens in memory after filtering, so the total counts only the remaining places.
        // With 25 rows and pageSize 10, pageNo 0 gives rows 0–9 and pageNo 2 gives rows 20–24.
        // pageNo 5 clamps both ends to 25 and returns an empty page.
        pager.setData(rows.subList(Math.min(pageNo * pageSize, rows.size()), Math.min((pageNo + 1) * pageSize, rows.size())));
        return pager;
    }

    /** the ids of the places that the linkage holds */
    private List<String> linkedPlaceIds(String linkageId) {
        // The links of every listed linkage are mapped to their place ids.
        return visPlaceLinkageDao.findByVisLinkage_IdIn(StrUtil.strToList(linkageId)).stream().map(link -> link.getVisPlace().getId()).collect(Collectors.toList());
    }

    @Override
    public void addPlaces(String linkageId, String placeIds) {
        // the places (ids comma separated) join the linkage, once each
        List<String> taken = linkedPlaceIds(linkageId);
        // Ids that match no stored place are skipped, because only places that were found are
        // iterated. Places already linked are skipped as well, so repeating a call adds no second
        // link.
        for (VisPlace place : visPlaceDao.findAllById(StrUtil.strToList(placeIds))) {
            if (!taken.contains(place.getId())) {
                VisPlaceLinkage link = new VisPlaceLinkage();
                link.setVisPlace(place);
                // getById takes linkageId whole, so this method expects a single linkage id, while
                // the lookups split the same string.
                link.setVisLinkage(visLinkageDao.getById(linkageId));
                visPlaceLinkageDao.save(link);
            }
        }
    }

    @Override
    public List<VisPlaceItem> getPlacesItemByLinkageId(String linkId, VisPlaceItem condition) {
        // the places that the linkage holds
        condition.setInId(String.join(",", linkedPlaceIds(linkId)));
        // When no place is linked, the joined string is empty, and an empty list is returned
        // instead of running a query with no id filter.
        return StringUtils.isBlank(condition.getInId()) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public Pager getKioskDeviceList(String sessionId, VisPlaceItem condition, int pageNo, int pageSize) {
        // the places of a kiosk (machine type 2) in the areas of the session's user
        condition.setVisMachineType(KIOSK);
        // The caller's condition is changed in place: its machine type and area filter are
        // overwritten before paging.
        condition.setAuthAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(sessionId));
        return getItemsByPage(condition, pageNo, pageSize);
    }

    @Override
    public void clearKioskVisitor(String id) {
        // the platform keeps no list of a kiosk's visitors: there is nothing of its own to clear
    }

    @Override
    public ZKResultMsg setVisitorToDev(String id, VisVisitorItem visitorItem) {
        // no device channel of the build reaches a kiosk (nothing registers it with the device server)
        return ZKResultMsg.failMsg("common_dev_offlinePrompt");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Links are removed before the places, so no link is left pointing at a deleted place. Ids
        // with no match are ignored, and true is returned in every case.
        visPlaceLinkageDao.deleteAll(visPlaceLinkageDao.findByVisPlace_IdIn(StrUtil.strToList(ids)));
        visPlaceDao.deleteAll(visPlaceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows take the class of the condition, so a VisPlaceItem condition yields VisPlaceItem
        // rows.
        return visPlaceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
