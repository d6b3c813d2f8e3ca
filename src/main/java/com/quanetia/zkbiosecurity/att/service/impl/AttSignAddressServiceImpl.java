/*
 * Stores the places where persons sign in from the app, with their links to areas kept as separate
 * rows. saveItem replaces those links when areaIds is given, and deleteByIds removes the links
 * before the addresses. getPersonSignAddress goes from a person's pin to the person's areas and
 * then to the linked addresses. checkSignInRange measures the distance to each of those addresses,
 * converting between map coordinate systems, and picks the nearest one in range.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttSignAddressAreaDao;
import com.quanetia.zkbiosecurity.att.dao.AttSignAddressDao;
import com.quanetia.zkbiosecurity.att.model.AttSignAddress;
import com.quanetia.zkbiosecurity.att.model.AttSignAddressArea;
import com.quanetia.zkbiosecurity.att.service.AttAreaPersonService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttSignAddressService;
import com.quanetia.zkbiosecurity.att.utils.AttCoordinateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignAddressItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The places where persons sign in from the app, each for the persons of its areas, within its
 * range (metres).
 */
@Service
@Transactional
public class AttSignAddressServiceImpl implements AttSignAddressService {

    /** the range of an address that was given none, metres */
    private static final int DEFAULT_RANGE = 500;

    @Autowired
    private AttSignAddressDao attSignAddressDao;
    @Autowired
    private AttSignAddressAreaDao attSignAddressAreaDao;
    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private AttAreaPersonService attAreaPersonService;

    @Override
    public AttSignAddressItem saveItem(AttSignAddressItem item) {
        // An id that is not found yields a new entity, so the save creates a new address.
        AttSignAddress address = StringUtils.isBlank(item.getId()) ? new AttSignAddress()
            : attSignAddressDao.findById(item.getId()).orElseGet(AttSignAddress::new);
        // The entity's own id is kept across the copy, so the item's id cannot be forced onto it.
        // For an unknown id the address is saved with a null id.
        String id = address.getId();
        ModelUtil.copyPropertiesIgnoreNull(item, address);
        address.setId(id);
        attSignAddressDao.save(address);
        // The saved id is written back to the item and is used for the area links below.
        item.setId(address.getId());
        // A non-null areaIds replaces every link: the old ones are deleted before the new ones are
        // saved. A null areaIds leaves the links untouched.
        if (item.getAreaIds() != null) {
            attSignAddressAreaDao.deleteAll(attSignAddressAreaDao.findBySignAddressIdIn(Collections.singletonList(address.getId())));
            for (String areaId : StrUtil.strToList(item.getAreaIds())) {
                attSignAddressAreaDao.save(new AttSignAddressArea().setSignAddressId(address.getId()).setAreaId(areaId));
            }
        }
        return item;
    }

    @Override
    public AttSignAddressItem getItemById(String id) {
        // A blank id returns null without a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AttSignAddressItem condition = new AttSignAddressItem();
        condition.setId(id);
        AttSignAddressItem item = getByCondition(condition).stream().findFirst().orElse(null);
        if (item != null) {
            // The area ids are joined with commas, the same form that saveItem takes.
            item.setAreaIds(attSignAddressAreaDao.findBySignAddressIdIn(Collections.singletonList(id)).stream()
                .map(AttSignAddressArea::getAreaId).collect(Collectors.joining(",")));
        }
        return item;
    }

    @Override
    public List<AttSignAddressItem> getByCondition(AttSignAddressItem item) {
        return attSignAddressDao.getItemsBySql(AttSignAddressItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String authFilter, AttSignAddressItem item, int pageIndex, int pageSize) {
        return getItemsByPage(item, pageIndex, pageSize);
    }

    /**
     * @return the sign addresses of the areas the person is in
     */
    @Override
    public List<AttSignAddressItem> getPersonSignAddress(String pin) {
        // An unknown pin or a person without a personId gets an empty list.
        AttPersonItem person = attPersonService.getItemByPersonPin(pin);
        if (person == null || StringUtils.isBlank(person.getPersonId())) {
            return new ArrayList<>();
        }
        List<String> areaIds = StrUtil.strToList(attAreaPersonService.getAreaIdsByPersonId(person.getPersonId()));
        // An empty area list skips the query. The set removes duplicates when one address is
        // linked to several of the person's areas.
        Set<String> addressIds = areaIds.isEmpty() ? Collections.emptySet()
            : attSignAddressAreaDao.findByAreaIdIn(areaIds).stream().map(AttSignAddressArea::getSignAddressId).collect(Collectors.toSet());
        if (addressIds.isEmpty()) {
            return new ArrayList<>();
        }
        // These items are copied from the entities only, so their areaIds are not filled.
        return attSignAddressDao.findAllById(addressIds).stream().map(address -> ModelUtil.copyProperties(address, new AttSignAddressItem()))
            .collect(Collectors.toList());
    }

    @Override
    public AttSignAddressItem getAttSignAddressItemById(String signAddressId) {
        return getItemById(signAddressId);
    }

    /**
     * @return success with the nearest of the person's sign addresses whose range the position lies
     *         in, else a failure
     */
    @Override
    public ZKResultMsg checkSignInRange(String pin, String longitude, String latitude, String mapType) {
        // Coordinates that are not numbers fail at once with their own message key.
        if (!NumberUtils.isCreatable(longitude) || !NumberUtils.isCreatable(latitude)) {
            return ZKResultMsg.failMsg("att_h5_latLongitudeNull");
        }
        double lng = Double.parseDouble(longitude);
        double lat = Double.parseDouble(latitude);
        AttSignAddressItem nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (AttSignAddressItem address : getPersonSignAddress(pin)) {
            // Addresses without numeric coordinates are skipped rather than failing the check.
            if (!NumberUtils.isCreatable(address.getLongitude()) || !NumberUtils.isCreatable(address.getLatitude())) {
                continue;
            }
            // Each point is converted using its own map type, so the app's map and the address's
            // map may differ.
            int distance = AttCoordinateUtils.distanceMeters(lng, lat, coordinateSystem(mapType), Double.parseDouble(address.getLongitude()),
                Double.parseDouble(address.getLatitude()), coordinateSystem(address.getMapType()));
            // An address without a range uses 500 metres.
            int range = address.getValidRange() == null ? DEFAULT_RANGE : address.getValidRange();
            // The range includes its limit, and only a strictly nearer address replaces the one
            // found. For example, A at 300 m with range 500 and B at 200 m with range 100 give A,
            // because B is out of range. On a tie, the first address in list order is kept.
            if (distance <= range && distance < nearestDistance) {
                nearest = address;
                nearestDistance = distance;
            }
        }
        // On success the message carries the nearest address item.
        return nearest == null ? ZKResultMsg.failMsg("att_signAddress_outOfRange") : new ZKResultMsg(nearest);
    }

    /**
     * @return the coordinate system of the map: gaodeMap (the default) GCJ-02, baiduMap BD-09,
     *         googleMap WGS-84
     */
    private static String coordinateSystem(String mapType) {
        if (AttConstant.ATT_MAP_BAIDUMAP.equals(mapType)) {
            return "BD09";
        }
        // A null or unknown map type is treated as GCJ02.
        return AttConstant.ATT_MAP_GOOGLEMAP.equals(mapType) ? "WGS84" : "GCJ02";
    }

    @Override
    public boolean deleteByIds(String ids) {
        List<String> idList = StrUtil.strToList(ids);
        // Links are deleted before their addresses, and always returns true.
        attSignAddressAreaDao.deleteAll(attSignAddressAreaDao.findBySignAddressIdIn(idList));
        attSignAddressDao.deleteAll(attSignAddressDao.findAllById(idList));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attSignAddressDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
