/*
 * Serves the parking lot's person records. Saving copies a form onto a new or loaded ParkPerson
 * entity, and reads by condition or id run SQL generated from an item. Lookups by plate and by pin
 * first fetch an entity from a DAO, then read the person again by id. Both therefore return the
 * same item shape as getItemById. The person-selection pages turn the selection type into an in or
 * not-in id filter on the item before paging.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkCarNumberDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPersonDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarNumber;
import com.quanetia.zkbiosecurity.park.model.ParkPerson;
import com.quanetia.zkbiosecurity.park.service.ParkPersonService;
import com.quanetia.zkbiosecurity.park.vo.ParkLevelRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectPersonItem;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkPersonServiceImpl implements ParkPersonService {

    /**
     * Used only to reach a car's person from its plate in getByCarNumber.
     */
    @Autowired
    private ParkCarNumberDao parkCarNumberDao;

    /**
     * Person rows: saves, id and pin lookups, deletes and the SQL queries built from items all go
     * through it.
     */
    @Autowired
    private ParkPersonDao parkPersonDao;

    @Override
    public ParkPersonItem saveItem(ParkPersonItem form) {
        // A blank id means a new person, and an id with no stored row also yields a new entity, so
        // the save inserts instead of updating.
        ParkPerson model = StringUtils.isBlank(form.getId()) ? new ParkPerson()
            : parkPersonDao.findById(form.getId()).orElseGet(ParkPerson::new);
        // Null form fields leave the loaded values as they were, so a form that sets only some
        // fields changes only those.
        ModelUtil.copyPropertiesIgnoreNull(form, model);
        parkPersonDao.save(model);
        // The form goes back carrying the id the save gave the entity, which is how a caller
        // learns the id of a new person.
        return form.setId(model.getId());
    }

    @Override
    public List<ParkPersonItem> getByCondition(ParkPersonItem mproPersonItem) {
        return parkPersonDao.getItemsBySql(ParkPersonItem.class, SQLUtil.getSqlByItem(mproPersonItem));
    }

    @Override
    public ParkPersonItem getItemById(String id) {
        // A null or blank id gives null without running a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkPersonItem condition = new ParkPersonItem();
        condition.setId(id);
        // The id and the equals flag are the condition's only settings; of the rows the SQL
        // returns, only the first is kept, or null when there are none.
        condition.setEquals(true);
        return parkPersonDao.getItemsBySql(ParkPersonItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, ParkSelectPersonItem> getPersonItemMap(Collection<? extends BaseItem> collectionItem) {
        throw new UnsupportedOperationException("ParkPersonService.getPersonItemMap");
    }

    @Override
    public Pager getSelectPersonlist(String loginUserId, ParkSelectPersonItem selectItem, int curPage, int pageSize) {
        // the parking's persons to choose: the chosen ones (type selected) or the others (type noSelected)
        String selectId = StringUtils.defaultIfBlank(selectItem.getSelectId(), "-1");
        if ("noSelected".equals(selectItem.getType())) {
            selectItem.setNotInId(selectId);
        } else if ("selected".equals(selectItem.getType())) {
            selectItem.setInId(selectId);
        }
        return parkPersonDao.getItemsBySql(ParkSelectPersonItem.class, SQLUtil.getSqlByItem(selectItem), curPage, pageSize);
    }

    @Override
    public Pager getCarNumberSelectPersonlist(String loginUserId, ParkSelectPersonItem selectItem, int curPage, int pageSize) {
        // the persons to choose for a car, as the persons to choose (the controller keeps the user's departments)
        return getSelectPersonlist(loginUserId, selectItem, curPage, pageSize);
    }

    @Override
    public ParkPersonItem getByCarNumber(String carNumber) {
        // the person of the car with the plate
        ParkCarNumber car = StringUtils.isBlank(carNumber) ? null : parkCarNumberDao.findFirstByCarNumber(carNumber);
        // Null comes back for a blank plate, a plate with no car or a car with no person.
        // Otherwise the person is read again by its id to return the full item.
        return car == null || car.getParkPerson() == null ? null : getItemById(car.getParkPerson().getId());
    }

    @Override
    public ParkPersonItem getByPin(String pin) {
        // A blank pin or a pin with no person gives null; a found person is re-read by id so the
        // result matches getItemById.
        ParkPerson person = StringUtils.isBlank(pin) ? null : parkPersonDao.findFirstByPersPersonPin(pin);
        return person == null ? null : getItemById(person.getId());
    }

    @Override
    public ParkPersonItem findById(String id) {
        // Same query as getItemById: a blank id gives null, otherwise the first row for the id.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkPersonItem condition = new ParkPersonItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkPersonDao.getItemsBySql(ParkPersonItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public String builderUserName(String creatorUser) {
        throw new UnsupportedOperationException("ParkPersonService.builderUserName");
    }

    @Override
    public ParkLevelRecordItem getParkLevelRecordById(String id) {
        throw new UnsupportedOperationException("ParkPersonService.getParkLevelRecordById");
    }

    @Override
    public ParkPersonItem getPersonByPin(String personPin) {
        throw new UnsupportedOperationException("ParkPersonService.getPersonByPin");
    }

    @Override
    public ParkPersonItem getPersonByPersPersonId(String persPersonId) {
        throw new UnsupportedOperationException("ParkPersonService.getPersonByPersPersonId");
    }

    @Override
    public List<String> getChildDeptIdsByDeptIds(String deptIds) {
        throw new UnsupportedOperationException("ParkPersonService.getChildDeptIdsByDeptIds");
    }

    @Override
    public void updateParkPersonByPersPersonIds(List<String> persPersonIds, Short status) {
        throw new UnsupportedOperationException("ParkPersonService.updateParkPersonByPersPersonIds");
    }

    @Override
    public void updateParkPerson() {
        throw new UnsupportedOperationException("ParkPersonService.updateParkPerson");
    }

    @Override
    public void handlerTransfer(List<ParkPersonItem> parkPersonItemList) {
        throw new UnsupportedOperationException("ParkPersonService.handlerTransfer");
    }

    @Override
    public String upgradeTo_211() {
        throw new UnsupportedOperationException("ParkPersonService.upgradeTo_211");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whatever happens; ids with no row are absent from findAllById and so are
        // skipped.
        parkPersonDao.deleteAll(parkPersonDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the type the rows are mapped into, so the caller chooses
        // the item shape through the condition it passes.
        return parkPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
