/*
 * Stores the short link codes handed to guests and keeps each tied to a stay and a room.
 * obtainTinyUrl draws random codes and checks each against the stored links through
 * getItemByTinyUrl. deleteByCheckInId removes a stay's links together with the Redis keys built
 * from each code for the portal login, verification code and unlock. moveByCheckInId re-points
 * links when a stay moves, so the same codes then refer to the new stay and room.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTinyUrlItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import com.quanetia.zkbiosecurity.hotel.constants.HotelCacheKeyConstants;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelTinyUrlServiceImpl implements HotelTinyUrlService {

    @Autowired
    private HotelTinyUrlDao hotelTinyUrlDao;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public HotelTinyUrlItem saveItem(HotelTinyUrlItem hotelTinyUrlItem) {
        // Saves the same way as the other item services: load by id or start new, copy non-null
        // fields, clear a blank id, then write the id back.
        HotelTinyUrl model = StringUtils.isBlank(hotelTinyUrlItem.getId()) ? new HotelTinyUrl() : hotelTinyUrlDao.findById(hotelTinyUrlItem.getId()).orElseGet(HotelTinyUrl::new);
        ModelUtil.copyPropertiesIgnoreNull(hotelTinyUrlItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelTinyUrlDao.save(model);
        hotelTinyUrlItem.setId(model.getId());
        return hotelTinyUrlItem;
    }

    @Override
    public List<HotelTinyUrlItem> getByCondition(HotelTinyUrlItem hotelTinyUrlItem) {
        return hotelTinyUrlDao.getItemsBySql(HotelTinyUrlItem.class, SQLUtil.getSqlByItem(hotelTinyUrlItem));
    }

    @Override
    public String obtainTinyUrl() {
        // a link text that no link holds yet
        String url;
        do {
            // Each code is eight letters and digits, so each try draws from 62 to the eighth power
            // codes; a code already stored means another draw.
            url = RandomStringUtils.randomAlphanumeric(8);
        } while (getItemByTinyUrl(url) != null);
        return url;
    }

    @Override
    public HotelTinyUrlItem getItemByTinyUrl(String hotelTinyUrlItem) {
        HotelTinyUrlItem condition = new HotelTinyUrlItem();
        condition.setTinyUrl(hotelTinyUrlItem);
        // The rows are also checked for exact, case-sensitive equality with the code, so only a
        // link whose code matches it is returned.
        return getByCondition(condition).stream().filter(item -> StringUtils.equals(hotelTinyUrlItem, item.getTinyUrl())).findFirst().orElse(null);
    }

    @Override
    public void deleteByCheckInId(String checkInId) {
        // the links of the stay, with what the portal keeps of them
        HotelTinyUrlItem condition = new HotelTinyUrlItem();
        condition.setCheckInId(checkInId);
        // A blank stay id deletes nothing instead of running the query with no stay set.
        for (HotelTinyUrlItem link : StringUtils.isBlank(checkInId) ? new ArrayList<HotelTinyUrlItem>() : getByCondition(condition)) {
            // Each of the three cache keys is a prefix joined with the code; all three are removed
            // in one call before the link row itself.
            stringRedisTemplate.delete(List.of(HotelCacheKeyConstants.HOTEL_PORTAL_LOGIN + link.getTinyUrl(),
                HotelCacheKeyConstants.HOTEL_PORTAL_VERIFY_CODE + link.getTinyUrl(), HotelCacheKeyConstants.HOTEL_PORTAL_UNLOCK + link.getTinyUrl()));
            hotelTinyUrlDao.deleteById(link.getId());
        }
    }

    @Override
    public void moveByCheckInId(String checkInId, String newCheckInId, String roomId) {
        // Each link of the old stay is loaded as an entity and saved with the new stay and room;
        // an old stay with no links changes nothing.
        for (HotelTinyUrl link : hotelTinyUrlDao.findByCheckInId(checkInId)) {
            link.setCheckInId(newCheckInId);
            link.setRoomId(roomId);
            hotelTinyUrlDao.save(link);
        }
    }

    @Override
    public void updateTinyUrlValidDate(String tinyUrl, long validDate, String checkinId) {
        // Throws UnsupportedOperationException naming the interface and the method; no link date
        // changes.
        throw new UnsupportedOperationException("HotelTinyUrlService.updateTinyUrlValidDate");
    }

    @Override
    public boolean deleteByIds(String ids) {
        hotelTinyUrlDao.deleteAll(hotelTinyUrlDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelTinyUrlDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
