/*
 * Keeps the parking module's registered cars (plates) and links each one to a parking person, a
 * card and an authorisation. Reads go through SQL that SQLUtil builds from the fields set on a
 * condition item. Writes go through the car, person and authorisation repositories. Lookups by
 * person first fetch the person's cars with getByPersPersonId, then filter or map them in memory.
 * The import creates a parking person from the person register when a pin has none, then saves
 * each plate. Card binding asks the card service for each person's main card.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;
import java.util.LinkedHashSet;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.park.dao.ParkCarNumberDao;
import com.quanetia.zkbiosecurity.park.model.ParkPerson;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.park.model.ParkCarNumber;
import com.quanetia.zkbiosecurity.park.service.ParkCarNumberService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberImportItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberSelectItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import java.util.ArrayList;
import com.quanetia.zkbiosecurity.park.dao.ParkPersonDao;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkCarNumberServiceImpl implements ParkCarNumberService {

    /**
     * Used only to go from an authorisation to its person or its car.
     */
    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;

    @Autowired
    private ParkPersonDao parkPersonDao;

    @Autowired
    private ParkCarNumberDao parkCarNumberDao;

    /**
     * Consulted by the import when a pin has no parking person yet.
     */
    @Autowired
    private PersPersonService persPersonService;

    /**
     * Supplies a person's main card for personMasterCardNo and card binding.
     */
    @Autowired
    private PersCardService persCardService;

    /**
     * Edits the car with the item's id, or creates one when the id is blank or not found. Only the
     * item's non-null fields are copied, so a null field keeps the stored value.
     */
    @Override
    public List<ParkDeviceOpRecordItem> saveItem(ParkCarNumberItem parkCarNumberItem) {
        ParkCarNumber model = StringUtils.isBlank(parkCarNumberItem.getId()) ? new ParkCarNumber()
            : parkCarNumberDao.findById(parkCarNumberItem.getId()).orElseGet(ParkCarNumber::new);
        ModelUtil.copyPropertiesIgnoreNull(parkCarNumberItem, model);
        // Set after the copy, so the link always follows parkPersonId. A blank id, or one that is
        // not found, clears the link.
        model.setParkPerson(StringUtils.isBlank(parkCarNumberItem.getParkPersonId()) ? null : parkPersonDao.findById(parkCarNumberItem.getParkPersonId()).orElse(null));
        parkCarNumberDao.save(model);
        // Written back to the caller's item so that a newly created car's id is known to it.
        parkCarNumberItem.setId(model.getId());
        // No device is reached from here: no operation is sent.
        return new ArrayList<>();
    }

    @Override
    public List<ParkCarNumberItem> getByCondition(ParkCarNumberItem parkCarNumberItem) {
        return parkCarNumberDao.getItemsBySql(ParkCarNumberItem.class, SQLUtil.getSqlByItem(parkCarNumberItem));
    }

    /**
     * Example: start 10 and limit 19 give skip 10 and take 10, which is rows 10 to 19. A limit
     * below start yields nothing through Math.max. Every matching row is read before the slice is
     * taken.
     */
    @Override
    public List<ParkCarNumberItem> getItemsDataBySql(ParkCarNumberItem parkCarNumberItem, int start, int limit) {
        // The rows from the first index to the last, both counted from 0.
        return getByCondition(parkCarNumberItem).stream().skip(start).limit(Math.max(0, limit - start + 1)).collect(Collectors.toList());
    }

    /**
     * A blank id returns null without a query. Otherwise the id is matched exactly and the first
     * row found, if any, is returned.
     */
    @Override
    public ParkCarNumberItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkCarNumberItem condition = new ParkCarNumberItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkCarNumberDao.getItemsBySql(ParkCarNumberItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    /**
     * Each entry has the plate as its label and the car id as its value.
     */
    @Override
    public List<SelectItem> getByPersPersonIdAndEditId(String persPersonId, String addCarId) {
        // the person's cars, without the one that the form adds
        return getByPersPersonId(persPersonId).stream().filter(car -> !car.getId().equals(addCarId))
            .map(car -> new SelectItem(car.getCarNumber(), car.getId())).collect(Collectors.toList());
    }

    /**
     * A blank person id returns an empty list without running the query.
     */
    @Override
    public List<ParkCarNumberItem> getByPersPersonId(String persPersonId) {
        ParkCarNumberItem condition = new ParkCarNumberItem();
        condition.setPersPersonId(persPersonId);
        condition.setEquals(true);
        return StringUtils.isBlank(persPersonId) ? new ArrayList<>() : getByCondition(condition);
    }

    /**
     * defaultString turns a null id into an empty one, because Spring Data's findById refuses
     * null. An unknown id gives an empty set. A person link wins over a car link. The
     * LinkedHashSet keeps the query's order.
     */
    @Override
    public Set<ParkCarNumberItem> getByAuthorId(String authorizeId) {
        // the caller gives the authorisation: the cars of its person (its own car where it has no person), in order
        ParkAuthorize auth = parkAuthorizeDao.findById(StringUtils.defaultString(authorizeId)).orElse(null);
        Set<ParkCarNumberItem> cars = new LinkedHashSet<>();
        if (auth != null && auth.getParkPerson() != null) {
            cars.addAll(getByPersPersonId(auth.getParkPerson().getPersPersonId()));
        } else if (auth != null && auth.getParkCarNumber() != null) {
            cars.add(getItemById(auth.getParkCarNumber().getId()));
        }
        return cars;
    }

    /**
     * Only an authorisation bound directly to a car yields a plate. One bound to a person, and an
     * unknown id, both give null.
     */
    @Override
    public String getCarNumByAuthId(String authorizeId) {
        // the caller gives the authorisation: the plate of its car
        return parkAuthorizeDao.findById(StringUtils.defaultString(authorizeId)).map(ParkAuthorize::getParkCarNumber)
            .map(ParkCarNumber::getCarNumber).orElse(null);
    }

    /**
     * A blank plate returns null before any query. When a vague search matches several cars, the
     * first row of the query is returned.
     */
    @Override
    public ParkCarNumberItem getCarNumberByLicense(String carNumber, boolean isVague) {
        // The car of the plate, or with isVague a car whose plate contains it.
        ParkCarNumberItem condition = new ParkCarNumberItem();
        condition.setCarNumber(carNumber);
        condition.setEquals(!isVague);
        return StringUtils.isBlank(carNumber) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<String> getAllLicenseByPers(String pin, String persCardType) {
        throw new UnsupportedOperationException("ParkCarNumberService.getAllLicenseByPers");
    }

    /**
     * A blank plate also counts as not existing.
     */
    @Override
    public boolean isNotExist(String carNumber) {
        ParkCarNumberItem condition = new ParkCarNumberItem();
        condition.setCarNumber(carNumber);
        condition.setEquals(true);
        return StringUtils.isBlank(carNumber) || getByCondition(condition).isEmpty();
    }

    /**
     * Example: plate ABC is held by car c1 of person p1. An editId of c1 or p1 gives true; a blank
     * editId or c2 gives false. When no car has the plate the result is true, since allMatch over
     * an empty stream is true.
     */
    @Override
    public boolean carNumberExistValid(String carNumber, String editId) {
        // Valid when no other car has the plate: the one being edited (by its id or its person's) does not count.
        ParkCarNumberItem condition = new ParkCarNumberItem();
        condition.setCarNumber(carNumber);
        condition.setEquals(true);
        return StringUtils.isBlank(carNumber) || getByCondition(condition).stream()
            .allMatch(c -> StringUtils.isNotBlank(editId) && (editId.equals(c.getId()) || editId.equals(c.getPersPersonId())));
    }

    /**
     * Paged by the repository with start and limit passed through as given.
     */
    @Override
    public Pager getSelectList(ParkCarNumberSelectItem parkCarNumberSelectItem, int start, int limit) {
        return parkCarNumberDao.getItemsBySql(ParkCarNumberSelectItem.class, SQLUtil.getSqlByItem(parkCarNumberSelectItem), start, limit);
    }

    /**
     * Deletes the person's cars one row at a time. A blank person id deletes nothing.
     */
    @Override
    public void delByPersPersonId(String persPersonId) {
        getByPersPersonId(persPersonId).forEach(c -> parkCarNumberDao.deleteById(c.getId()));
    }

    @Override
    public void delByPersPersonIdAndNotExist(String pin, String carNumber) {
        throw new UnsupportedOperationException("ParkCarNumberService.delByPersPersonIdAndNotExist");
    }

    @Override
    public void saveForPersEdit(String persPersonId, String editId, String carNumber, String cardType) {
        throw new UnsupportedOperationException("ParkCarNumberService.saveForPersEdit");
    }

    /**
     * Unlike getByPersPersonIdAndEditId, which drops addCarId, this keeps addCarId even when that
     * car has no card.
     */
    @Override
    public List<SelectItem> getByPersonIdAndEditId(String persPersonId, String addCarId) {
        // the person's plate cards (its cars with a card) to choose from on its form, the edited one among them
        return getByPersPersonId(persPersonId).stream().filter(car -> StringUtils.isNotBlank(car.getCardNo()) || car.getId().equals(addCarId))
            .map(car -> new SelectItem(car.getCarNumber(), car.getId())).collect(Collectors.toList());
    }

    /**
     * Example: with cards 1001, 1002 and 2001, typing 10 gives 1001 and 1002. A null typed text
     * becomes empty and matches every card. A card shared by several cars is listed once.
     */
    @Override
    public List<SelectItem> getCardNoListByPersonIdAndCardNo(String persPersonId, String cardNo) {
        // the card numbers of the person's cars that begin with what the form typed
        return getByPersPersonId(persPersonId).stream().map(ParkCarNumberItem::getCardNo)
            .filter(no -> StringUtils.isNotBlank(no) && no.startsWith(StringUtils.defaultString(cardNo))).distinct()
            .map(no -> new SelectItem(no, no)).collect(Collectors.toList());
    }

    @Override
    public boolean validCarNumber(String areaName) {
        throw new UnsupportedOperationException("ParkCarNumberService.validCarNumber");
    }

    @Override
    public ZKResultMsg importExcel(List<ParkCarNumberImportItem> items) {
        // Each row gives a person's pin and its plates in one cell; a person without parking data gets it
        // from the person's record. An unknown pin or a plate already registered stops the whole import.
        for (ParkCarNumberImportItem item : items) {
            // Rows with a blank pin or blank plates are skipped without error.
            if (StringUtils.isBlank(item.getPersPersonPin()) || StringUtils.isBlank(item.getCarNumbers())) {
                continue;
            }
            ParkPerson person = parkPersonDao.findFirstByPersPersonPin(item.getPersPersonPin());
            if (person == null) {
                PersPersonItem persPerson = persPersonService.getItemByPin(item.getPersPersonPin());
                if (persPerson == null) {
                    throw new ZKBusinessException("pers_api_personNotExist", new Object[] {item.getPersPersonPin()});
                }
                // The new parking person copies the register's id, pin, names and department.
                person = parkPersonDao.save(new ParkPerson().setPersPersonId(persPerson.getId()).setPersPersonPin(persPerson.getPin())
                    .setPersPersonName(persPerson.getName()).setPersPersonLastName(persPerson.getLastName()).setDeptId(persPerson.getDeptId())
                    .setDeptName(persPerson.getDeptName()));
            }
            // The separator is an ASCII or full-width comma or semicolon, with any spaces around
            // it. For example " A1 , B2；C3 " gives A1, B2 and C3.
            for (String carNumber : item.getCarNumbers().trim().split("\\s*[,;，；]\\s*")) {
                // Each plate is checked against the stored cars before it is saved with the row's
                // person.
                if (!isNotExist(carNumber)) {
                    throw new ZKBusinessException("common_api_objectExist", new Object[] {carNumber});
                }
                parkCarNumberDao.save(new ParkCarNumber().setCarNumber(carNumber).setParkPerson(person));
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Reads every car through a condition with no field set and filters the rows in memory by
     * plate.
     */
    @Override
    public List<ParkCarNumberItem> findByCarNumberIn(List<String> carNumberList) {
        return getByCondition(new ParkCarNumberItem()).stream().filter(c -> carNumberList.contains(c.getCarNumber())).collect(Collectors.toList());
    }

    @Override
    public List<ParkCarNumberItem> findbyPersPersonPinIn(List<String> pinList) {
        throw new UnsupportedOperationException("ParkCarNumberService.findbyPersPersonPinIn");
    }

    @Override
    public List<ParkCarNumberItem> findbyPersPersonIdIn(List<String> persPersonIdList) {
        throw new UnsupportedOperationException("ParkCarNumberService.findbyPersPersonIdIn");
    }

    @Override
    public void importPersonData(Map<String, List<String>> pinMap, Map<String, ParkPersonItem> newPinMap) {
        throw new UnsupportedOperationException("ParkCarNumberService.importPersonData");
    }

    @Override
    public String getAreaFormCarNumber(String carNumber) {
        throw new UnsupportedOperationException("ParkCarNumberService.getAreaFormCarNumber");
    }

    @Override
    public Map<String, String> buildParkCarNumberMap(Collection<String> carNumbers) {
        throw new UnsupportedOperationException("ParkCarNumberService.buildParkCarNumberMap");
    }

    @Override
    public Map<String, String> buildParkCarNumberAndCardMap(Collection<String> carNumberAndCardList) {
        throw new UnsupportedOperationException("ParkCarNumberService.buildParkCarNumberAndCardMap");
    }

    @Override
    public boolean parkBindCarNumberAndCard() {
        // Each registered car without a card takes its person's main card; false when none was bound.
        boolean bound = false;
        for (ParkCarNumber car : parkCarNumberDao.findAll()) {
            // A car with no person, or one that already has a card, gets null without a card
            // lookup, so it is left as it is.
            String cardNo = car.getParkPerson() == null || StringUtils.isNotBlank(car.getCardNo()) ? null : personMasterCardNo(car.getParkPerson().getId());
            if (StringUtils.isNotBlank(cardNo)) {
                // setCardNo returns the car itself, so the same row is saved with its new card.
                parkCarNumberDao.save(car.setCardNo(cardNo));
                bound = true;
            }
        }
        return bound;
    }

    @Override
    public String personEditCardNo(String parkPersonId, String cardNo) {
        throw new UnsupportedOperationException("ParkCarNumberService.personEditCardNo");
    }

    /**
     * An unknown parking person gives null. The card service is queried by the register person id
     * that the parking person holds, not by the parking person's own id.
     */
    @Override
    public String personMasterCardNo(String parkPersonId) {
        PersCardItem card = parkPersonDao.findById(parkPersonId).map(p -> persCardService.getMasterCardByPersonId(p.getPersPersonId())).orElse(null);
        return card == null ? null : card.getCardNo();
    }

    @Override
    public ParkCarNumberItem findByCardNo(String cardNo) {
        throw new UnsupportedOperationException("ParkCarNumberService.findByCardNo");
    }

    @Override
    public void lossCard(String cardNo) {
        throw new UnsupportedOperationException("ParkCarNumberService.lossCard");
    }

    @Override
    public void revertCard(String cardNo) {
        throw new UnsupportedOperationException("ParkCarNumberService.revertCard");
    }

    @Override
    public void delPersonCarNumber(List<String> cardNos, boolean all) {
        throw new UnsupportedOperationException("ParkCarNumberService.delPersonCarNumber");
    }

    @Override
    public void handlerTransfer(List<ParkCarNumberItem> fromPersonItems) {
        throw new UnsupportedOperationException("ParkCarNumberService.handlerTransfer");
    }

    /**
     * Ids that are not found are ignored, because only the rows found are deleted. The result is
     * true however many rows went.
     */
    @Override
    public boolean deleteByIds(String ids) {
        parkCarNumberDao.deleteAll(parkCarNumberDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    /**
     * The condition's own class is both the source of the SQL and the row type of the page.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkCarNumberDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
