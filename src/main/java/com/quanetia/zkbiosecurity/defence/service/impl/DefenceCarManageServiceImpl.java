/*
 * Keeps which car-list cars sit in which car library. Each DefenceCarManage row holds copies of
 * the car's license, photo path and owner name. saveCarToLibrary copies chosen cars into a
 * library. batchPushCarToVid writes one failed DefenceCarPushVcmLog row per server and car.
 * delCarInLibrary removes checked rows of one library. The rest are paged queries and id lookups
 * built from condition items.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarManageDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarManage;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarManageService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarManageItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceParkCarForLibraryItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarListDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarList;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import java.util.Date;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarPushVcmLogDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarPushVcmLog;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceCarManageServiceImpl implements DefenceCarManageService {

    @Autowired
    private DefenceCarManageDao defenceCarManageDao;

    @Autowired
    private DefenceCarListDao defenceCarListDao;

    @Autowired
    private DefenceCarPushVcmLogDao defenceCarPushVcmLogDao;

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public Pager carListInfo(String libraryId, DefenceParkCarForLibraryItem car, int pageNo, int pageSize) {
        // libraryId is not used. The query and the row type both come from the car item.
        return defenceCarManageDao.getItemsBySql(car.getClass(), SQLUtil.getSqlByItem(car), pageNo, pageSize);
    }

    @Override
    public Pager defenceCarListInfo(String libraryId, DefenceCarListForLibraryItem personForLibrary, int pageNo, int pageSize) {
        // Here too libraryId plays no part, and the item alone shapes the SQL and the row class.
        return defenceCarManageDao.getItemsBySql(personForLibrary.getClass(), SQLUtil.getSqlByItem(personForLibrary), pageNo, pageSize);
    }

    @Override
    public List<DefenceCarManageItem> getByCondition(DefenceCarManageItem item) {
        return defenceCarManageDao.getItemsBySql(DefenceCarManageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ZKResultMsg saveCarToLibrary(String carId, String libraryId) {
        // The car library screen hands in the library, then the chosen cars of the car list; a car
        // already in the library stays once.
        String library = carId;
        // The first parameter carries the library id and the second the comma-separated car-list
        // ids. findAllById leaves out ids that no car has, so those are dropped without error.
        for (DefenceCarList car : defenceCarListDao.findAllById(StrUtil.strToList(libraryId))) {
            // The existence check keeps a car to one row per library, so re-adding a car already
            // in the library does nothing.
            if (!defenceCarManageDao.existsByDefenceCarIdAndLibraryId(car.getId(), library)) {
                // The owner's name is copied into the row now and is not looked up again later. A
                // car with no pers person id gets a null name.
                PersPersonItem master = StringUtils.isBlank(car.getPersPersonId()) ? null : persPersonService.getItemById(car.getPersPersonId());
                defenceCarManageDao.save(new DefenceCarManage().setLicense(car.getLicense()).setDefenceCarId(car.getId())
                    .setLibraryId(library).setPhotoPath(car.getPhotoPath()).setMasterName(master == null ? null : master.getName()));
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg batchPushCarToVid(String carIds, String libraryId, String vid) {
        // the video platform is not reached (see DefencePersonManageServiceImpl.batchAddPeople)
        String now = DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        // One log row is written per server and car, so two server ids and three cars give six
        // rows. Each row is marked failed with the content vid_ivs_connectFail.
        for (String serverId : StrUtil.strToList(vid)) {
            for (DefenceCarManage car : defenceCarManageDao.findAllById(StrUtil.strToList(carIds))) {
                defenceCarPushVcmLogDao.save(new DefenceCarPushVcmLog().setProcessingTime(now).setLicense(car.getLicense())
                    .setDefenceCarId(car.getDefenceCarId()).setSyncPlatformId(serverId).setSyncResult(false)
                    .setContent("vid_ivs_connectFail").setLibraryId(libraryId));
            }
        }
        // A fail message is a normal return, not an exception, so the transaction still commits
        // the log rows written above.
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public void carLibrarySyncToVid(String libraryId, List<String> carIds) {
        throw new UnsupportedOperationException("DefenceCarManageService.carLibrarySyncToVid");
    }

    @Override
    public Pager carListInfo(DefenceCarManageItem car, int pageNo, int pageSize) {
        // Rows are mapped onto the runtime class of the item passed.
        return defenceCarManageDao.getItemsBySql(car.getClass(), SQLUtil.getSqlByItem(car), pageNo, pageSize);
    }

    @Override
    public DefenceCarManageItem getItemById(String id) {
        // A blank id answers null without a query. Otherwise the first matching row is returned,
        // or null.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefenceCarManageItem condition = new DefenceCarManageItem();
        condition.setId(id);
        condition.setEquals(true);
        return defenceCarManageDao.getItemsBySql(DefenceCarManageItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg delCarInLibrary(String carId, String libraryId) {
        // the ids are the library's rows (DefenceCarManageItem.id) that the grid checked
        defenceCarManageDao.deleteAll(defenceCarManageDao.findByIdInAndLibraryId(StrUtil.strToList(carId), libraryId));
        // Only rows whose id is in the list and whose libraryId matches are deleted, so ids
        // belonging to another library are left in place. Success is returned even when nothing
        // matched, after passing through I18nUtil.i18nMsg.
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public ZKResultMsg delCarInLibrary(String carId) {
        throw new UnsupportedOperationException("DefenceCarManageService.delCarInLibrary");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // This deletes by row id alone and does not check the library.
        defenceCarManageDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return defenceCarManageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
