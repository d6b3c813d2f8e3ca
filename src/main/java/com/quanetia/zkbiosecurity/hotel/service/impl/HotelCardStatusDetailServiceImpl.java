/*
 * Spring transactional service for card status detail rows: saves copy an item onto a loaded or
 * new entity and link it to a check-in register by id, pages run SQL built from a condition item,
 * and rows can be cleared in bulk or by ids.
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
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardStatusDetailItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelCardStatusDetailServiceImpl implements HotelCardStatusDetailService {

    @Autowired
    private HotelCardStatusDetailDao hotelCardStatusDetailDao;
    @Autowired
    private HotelCheckinRegisterDao hotelCheckinRegisterDao;

    @Override
    public HotelCardStatusDetailItem saveItem(HotelCardStatusDetailItem item) {
        // A missing id gives a new entity; a blank id is nulled after copying so the save sees no
        // key.
        HotelCardStatusDetail model = StringUtils.isBlank(item.getId()) ? new HotelCardStatusDetail() : hotelCardStatusDetailDao.findById(item.getId()).orElseGet(HotelCardStatusDetail::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The register link changes only when registerId is non-blank; an id with no register sets
        // the link to null, while a blank one keeps whatever the model held.
        if (StringUtils.isNotBlank(item.getRegisterId())) {
            model.setHotelCheckinRegister(hotelCheckinRegisterDao.findById(item.getRegisterId()).orElse(null));
        }
        hotelCardStatusDetailDao.save(model);
        item.setId(model.getId());
        return item;
    }

    /**
     * Every row of the table goes, with no condition applied.
     */
    @Override
    public void delAll() {
        // the card status report is cleared
        hotelCardStatusDetailDao.deleteAll();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whether or not any id matched.
        hotelCardStatusDetailDao.deleteAll(hotelCardStatusDetailDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelCardStatusDetailDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
