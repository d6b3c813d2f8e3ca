/*
 * Spring service for booking methods, covering saving, lookup, a name check, one-time seeding and
 * a list of choices for selection fields. Entity saves copy an OfflineHotelBookingMethodItem onto
 * OfflineHotelBookingMethod and return the generated id in the item, while reads go through
 * SQLUtil-built SQL. getReserveWay and isNotExist both build on getByCondition.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBookingMethodItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelBookingMethodServiceImpl implements OfflineHotelBookingMethodService {

    @Autowired
    private OfflineHotelBookingMethodDao offlineHotelBookingMethodDao;

    @Override
    public OfflineHotelBookingMethodItem saveItem(OfflineHotelBookingMethodItem item) {
        // A blank id, or one matching no stored method, starts a new entity.
        OfflineHotelBookingMethod model = StringUtils.isBlank(item.getId()) ? new OfflineHotelBookingMethod() : offlineHotelBookingMethodDao.findById(item.getId()).orElseGet(OfflineHotelBookingMethod::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Clears a blank id left after copying so that it is saved as null.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        offlineHotelBookingMethodDao.save(model);
        item.setId(model.getId());
        // Returns the same item, which now carries the stored id.
        return item;
    }

    @Override
    public List<OfflineHotelBookingMethodItem> getByCondition(OfflineHotelBookingMethodItem item) {
        return offlineHotelBookingMethodDao.getItemsBySql(OfflineHotelBookingMethodItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelBookingMethodItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelBookingMethodItem condition = new OfflineHotelBookingMethodItem();
        condition.setId(id);
        return offlineHotelBookingMethodDao.getItemsBySql(OfflineHotelBookingMethodItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name, String code) {
        // no booking method other than the one of id code has the name
        OfflineHotelBookingMethodItem condition = new OfflineHotelBookingMethodItem();
        condition.setMethodName(name);
        // A method with the same name counts as a clash only when its id differs from code, so an
        // edit may keep its own name. With method A named Web, isNotExist("Web", "A") is true and
        // isNotExist("Web", "B") is false, and a null code makes any method named Web a clash.
        return getByCondition(condition).stream().noneMatch(method -> Objects.equals(method.getMethodName(), name) && !Objects.equals(method.getId(), code));
    }

    @Override
    public boolean isInit() {
        throw new UnsupportedOperationException("OfflineHotelBookingMethodService.isInit");
    }

    @Override
    public void initData(OfflineHotelBookingMethodItem item) {
        OfflineHotelBookingMethodItem condition = new OfflineHotelBookingMethodItem();
        condition.setMethodName(item.getMethodName());
        // Seeds the method only if no stored method has exactly this name, so running the seeding
        // again adds no duplicate.
        boolean exists = offlineHotelBookingMethodDao.getItemsBySql(OfflineHotelBookingMethodItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getMethodName(), item.getMethodName()));
        if (!exists) {
            OfflineHotelBookingMethod model = StringUtils.isBlank(item.getId()) ? new OfflineHotelBookingMethod() : offlineHotelBookingMethodDao.findById(item.getId()).orElseGet(OfflineHotelBookingMethod::new);
            ModelUtil.copyPropertiesIgnoreNull(item, model);
            if (StringUtils.isBlank(model.getId())) {
                model.setId(null);
            }
            offlineHotelBookingMethodDao.save(model);
            item.setId(model.getId());
        }
    }

    @Override
    public List<SelectItem> getReserveWay() {
        // the booking methods, the last saved first, as choices
        List<OfflineHotelBookingMethodItem> methods = new ArrayList<>(getByCondition(new OfflineHotelBookingMethodItem()));
        // The rows were first copied into an ArrayList, so Collections.reverse works on a list
        // this method owns and cannot alter the one getByCondition returned.
        Collections.reverse(methods);
        return methods.stream().map(method -> {
            SelectItem choice = new SelectItem();
            // Each choice carries the method id as its value and the method name as its display
            // text.
            choice.setValue(method.getId());
            choice.setText(method.getMethodName());
            return choice;
        }).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored method are skipped, and the result is always true.
        offlineHotelBookingMethodDao.deleteAll(offlineHotelBookingMethodDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as condition's runtime class, paged by the DAO.
        return offlineHotelBookingMethodDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
