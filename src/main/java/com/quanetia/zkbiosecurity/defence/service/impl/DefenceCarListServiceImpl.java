/*
 * Keeps the car list. Each car is found by its license and may be tied to a personnel record and
 * to that person's parking person. Besides the upsert, query and delete methods shared with the
 * other services, importExcel matches imported rows to persons by pin through PersPersonService
 * and looks up the parking person with ParkPersonDao.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.park.dao.ParkPersonDao;
import com.quanetia.zkbiosecurity.park.model.ParkPerson;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarListDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarList;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarListService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListImportItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersPersonForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorForLibraryItem;
import com.quanetia.zkbiosecurity.defence.constans.DefencePersonConstUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceCarListServiceImpl implements DefenceCarListService {

    @Autowired
    private DefenceCarListDao defenceCarListDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private ParkPersonDao parkPersonDao;

    @Override
    public DefenceCarListItem saveItem(DefenceCarListItem defenceCarListItem) {
        // This is an upsert: a blank or unknown id inserts, and a known id updates only the
        // non-null fields. The id is then written back to the item.
        DefenceCarList model = StringUtils.isNotBlank(defenceCarListItem.getId()) ? defenceCarListDao.findById(defenceCarListItem.getId()).orElse(new DefenceCarList()) : new DefenceCarList();
        ModelUtil.copyPropertiesIgnoreNull(defenceCarListItem, model);
        defenceCarListDao.save(model);
        defenceCarListItem.setId(model.getId());
        return defenceCarListItem;
    }

    @Override
    public String encPhotoByPath(String path, boolean isForVm) {
        // isForVm does not change the result. The answer is whatever AesPhotoUtil.encPhotoByPath
        // returns for the path.
        return AesPhotoUtil.encPhotoByPath(path);
    }

    @Override
    public List<DefenceCarListItem> getByCondition(DefenceCarListItem defenceCarListItem) {
        return defenceCarListDao.getItemsBySql(DefenceCarListItem.class, SQLUtil.getSqlByItem(defenceCarListItem));
    }

    @Override
    public DefenceCarListItem getItemById(String id) {
        // A blank id answers null without touching the database.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefenceCarListItem condition = new DefenceCarListItem();
        condition.setId(id);
        condition.setEquals(true);
        // Only the first matching row is returned, and none gives null.
        return defenceCarListDao.getItemsBySql(DefenceCarListItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager personListInfo(String libraryId, DefencePersPersonForLibraryItem personForLibrary, int pageNo, int pageSize) {
        // libraryId takes no part in the query. The rows come from the fields of the item alone
        // and are mapped onto its class.
        return defenceCarListDao.getItemsBySql(personForLibrary.getClass(), SQLUtil.getSqlByItem(personForLibrary), pageNo, pageSize);
    }

    @Override
    public Pager visitorListInfo(String libraryId, DefenceVisitorForLibraryItem person, int pageNo, int pageSize) {
        // As with personListInfo, libraryId is not used, and the person item alone shapes the SQL.
        return defenceCarListDao.getItemsBySql(person.getClass(), SQLUtil.getSqlByItem(person), pageNo, pageSize);
    }

    @Override
    public ZKResultMsg saveDefenceCarToLibrary(String carlistIds) {
        throw new UnsupportedOperationException("DefenceCarListService.saveDefenceCarToLibrary");
    }

    @Override
    public boolean isNotExist(String carNo) {
        DefenceCarListItem condition = new DefenceCarListItem();
        condition.setLicense(carNo);
        condition.setEquals(true);
        // A blank license counts as not existing. The short-circuit returns before getByCondition
        // runs, so no query is made. Otherwise the method is true only when no car carries exactly
        // that license.
        return StringUtils.isBlank(carNo) || getByCondition(condition).isEmpty();
    }

    @Override
    public DefenceCarListItem saveCarItem(DefenceCarListItem defenceCarListItem) {
        throw new UnsupportedOperationException("DefenceCarListService.saveCarItem");
    }

    @Override
    public void deleteCarByIds(String ids) {
        // This deletes the same way as deleteByIds but answers nothing.
        defenceCarListDao.deleteAllById(StrUtil.strToList(ids));
    }

    @Override
    public ZKResultMsg importExcel(List<DefenceCarListImportItem> defenceCarListImportItems) {
        // Each row with a license gives a car of the personnel whose pin it names (a blank pin: no
        // owner, with the owner's parking person where he has one); a license already listed takes the row's owner; a pin that no person has is
        // skipped. The answer's data counts the cars saved and the rows skipped.
        int saved = 0;
        int skipped = 0;
        for (DefenceCarListImportItem row : defenceCarListImportItems) {
            // The pin is trimmed before the lookup. A blank pin makes no lookup and leaves person
            // null, which marks an ownerless car.
            PersPersonItem person = StringUtils.isBlank(row.getMasterPin()) ? null : persPersonService.getItemByPin(row.getMasterPin().trim());
            // && binds tighter than ||, so a row is skipped only for a blank license, or for a
            // non-blank pin with no person. Example: license "A1" with pin "007" and no such
            // person is skipped, while license "A1" with a blank pin is kept as ownerless.
            if (StringUtils.isBlank(row.getLicense()) || StringUtils.isNotBlank(row.getMasterPin()) && person == null) {
                skipped++;
                continue;
            }
            // The license is trimmed both for the lookup and for a new car, so " A1 " and "A1" end
            // up as one car.
            DefenceCarList car = defenceCarListDao.findByLicense(row.getLicense().trim());
            // A known license updates the existing car in place. The chained setter returns the
            // new car itself.
            car = car == null ? new DefenceCarList().setLicense(row.getLicense().trim()) : car;
            // The owner fields are overwritten even with null, so importing a blank pin for a
            // listed license clears its earlier owner.
            car.setPersPersonId(person == null ? null : person.getId());
            // The person type is stored as the string form of the personnel constant, and null
            // when there is no owner.
            car.setPersPersonType(person == null ? null : String.valueOf(DefencePersonConstUtil.DEFENCE_PERSON_PERSONTYPE_PERSONNEL));
            ParkPerson parkPerson = person == null ? null : parkPersonDao.findByPersPersonId(person.getId());
            // personId holds the parking person's id, not the personnel id. It is null when the
            // person has no parking person.
            car.setPersonId(parkPerson == null ? null : parkPerson.getId());
            defenceCarListDao.save(car);
            // A license repeated in the file is saved once per row. The last row's owner wins, and
            // every such row counts as saved.
            saved++;
        }
        ZKResultMsg msg = ZKResultMsg.successMsg();
        // The data reads saved over skipped, for example "5/2" for five cars saved and two rows
        // skipped.
        msg.setData(saved + "/" + skipped);
        return msg;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split into a list and deleted in one dao call, and true is returned
        // unconditionally.
        defenceCarListDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return defenceCarListDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
