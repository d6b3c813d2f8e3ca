/*
 * Keeps contact books and their links to devices and persons in the database through three DAOs,
 * and narrows paged book and device queries to the caller's areas through AuthAreaService.
 * Deleting a book removes its device and person link rows before the book row. Adding devices or
 * persons to a book first reads the ids the book already holds and saves links only for the
 * others. Results are returned as item objects copied from the stored models, and the class-level
 * @Transactional makes each public call one transaction.
 */
package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactBookDao;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactBookDeviceDao;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactBookPersonDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactBook;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactBookDevice;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactBookPerson;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookMemberItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookPersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookSelectDeviceItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonLevelOptItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonOptItem;

import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomContactBookService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VideoIntercomContactBookServiceImpl implements VideoIntercomContactBookService {

    /**
     * Holds the book rows; a book's link rows live in the two DAOs below and are cleared before
     * the book row is deleted.
     */
    @Autowired
    private VideoIntercomContactBookDao videoIntercomContactBookDao;

    /**
     * Holds the link rows that pair a book with a device id; several books may link the same
     * device, so getAllSelectedDeviceId drops repeats.
     */
    @Autowired
    private VideoIntercomContactBookDeviceDao videoIntercomContactBookDeviceDao;

    /**
     * Holds the link rows that pair a book with a person id, along with the isAdmin and isMachine
     * flags that addPerson sets when it creates them.
     */
    @Autowired
    private VideoIntercomContactBookPersonDao videoIntercomContactBookPersonDao;

    /**
     * Turns an auth filter into area ids for loadPagerByAuthFilter and getPagerFilterAuth.
     */
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * For each id the device links and person links are deleted first and the book last, so no
     * link row is left pointing at a deleted book. Under the class-level transaction, a runtime
     * exception on any id rolls back every delete made in the call. When the loop completes, the
     * result is always true.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            videoIntercomContactBookDeviceDao.deleteByVideoIntercomContactBook_Id(id);
            videoIntercomContactBookPersonDao.deleteByVideoIntercomContactBook_Id(id);
            videoIntercomContactBookDao.deleteById(id);
        }
        return true;
    }

    /**
     * The SQL comes from the condition's annotations, and condition.getClass() tells the DAO which
     * item type to map rows into, so any BaseItem subclass gets its own columns; page and size are
     * passed on unchanged.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return videoIntercomContactBookDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * A blank id creates a new book, and an id with no matching row also creates a new book rather
     * than failing. Only the non-null fields of t are copied, so a null field keeps the stored
     * value when editing. After the save, the model's values are copied back into t, and t is
     * returned.
     */
    @Override
    public VideoIntercomContactBookItem saveItem(VideoIntercomContactBookItem t) {
        VideoIntercomContactBook model = StringUtils.isNotBlank(t.getId())
            ? videoIntercomContactBookDao.findById(t.getId()).orElse(new VideoIntercomContactBook()) : new VideoIntercomContactBook();
        ModelUtil.copyPropertiesIgnoreNull(t, model);
        videoIntercomContactBookDao.save(model);
        return ModelUtil.copyProperties(model, t);
    }

    /**
     * Builds the SQL the same way as getItemsByPage, but the result is unpaged and always mapped
     * to VideoIntercomContactBookItem.
     */
    @Override
    public List<VideoIntercomContactBookItem> getByCondition(VideoIntercomContactBookItem relation) {
        return videoIntercomContactBookDao.getItemsBySql(VideoIntercomContactBookItem.class, SQLUtil.getSqlByItem(relation));
    }

    /**
     * Returns null, not an exception, when no book has this id.
     */
    @Override
    public VideoIntercomContactBookItem getItemById(String id) {
        return videoIntercomContactBookDao.findById(id)
            .map(model -> ModelUtil.copyProperties(model, new VideoIntercomContactBookItem())).orElse(null);
    }

    @Override
    public void immeDelPersonLevel(String personIds, String levelIds) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelPersonLevel");
    }

    /**
     * Returns the first book found with this name, or null when the DAO finds none.
     */
    @Override
    public VideoIntercomContactBookItem getItemByName(String ContactBookName) {
        VideoIntercomContactBook model = videoIntercomContactBookDao.findFirstByName(ContactBookName);
        return model == null ? null : ModelUtil.copyProperties(model, new VideoIntercomContactBookItem());
    }

    @Override
    public void immeDelPersonLevel(Map<String, String> map) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelPersonLevel");
    }

    @Override
    public void immeDelIndoorMonitorLevel(Map<String, String> delMap) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelIndoorMonitorLevel");
    }

    /**
     * Area ids are set only when the filter yields a non-blank string, so a blank result leaves
     * any areaIds already on condition in place.
     */
    @Override
    public Pager loadPagerByAuthFilter(String filter, VideoIntercomContactBookItem condition, int orderIdx, int orderType) {
        String areaIds = authAreaService.getAreaIdsByAuthFilter(filter);
        if (StringUtils.isNotBlank(areaIds)) {
            condition.setAreaIds(areaIds);
        }
        return getItemsByPage(condition, orderIdx, orderType);
    }

    /**
     * The whole ids string is used as one book id; the result lists that book's person ids and is
     * empty when the book has none.
     */
    @Override
    public List<String> getPersonIdsByLevelId(String ids) {
        return videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(ids).stream()
            .map(VideoIntercomContactBookPerson::getPersPersonId).collect(Collectors.toList());
    }

    /**
     * levelIds is passed on as a single book id.
     */
    @Override
    public List<String> getDevIdsByLevelId(String levelIds) {
        return getDeviceIdsByContactBookId(levelIds);
    }

    @Override
    public void addPerson(List<String> NoExistPersonIds, String levelDevicesIds, String personDevicesIds, String pLevelIdAndLevelDevIds) {
        // levelDevicesIds is the contact book, personDevicesIds whether the persons are machines; the devices are outside the platform.
        VideoIntercomContactBook book = videoIntercomContactBookDao.findById(levelDevicesIds).orElse(null);
        // The book's current members are read once before the loop, so person ids already in the
        // book are skipped.
        List<String> exist = videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(levelDevicesIds).stream()
            .map(VideoIntercomContactBookPerson::getPersPersonId).collect(Collectors.toList());
        for (String personId : NoExistPersonIds) {
            // When levelDevicesIds matches no book, book is null and no row is saved for any
            // person.
            if (book != null && !exist.contains(personId)) {
                VideoIntercomContactBookPerson person = new VideoIntercomContactBookPerson();
                person.setVideoIntercomContactBook(book);
                person.setPersPersonId(personId);
                // New members are never admins.
                person.setIsAdmin(false);
                // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE"
                // sets isMachine to true, while "1", "yes" or null set it to false.
                person.setIsMachine(Boolean.parseBoolean(personDevicesIds));
                videoIntercomContactBookPersonDao.save(person);
            }
        }
    }

    @Override
    public List<VideoIntercomPersonOptItem> getVideoIntercomOptByIds(Map<String, List<String>> map) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getVideoIntercomOptByIds");
    }

    /**
     * Reads the device links of every book and keeps each device id once, so a device linked from
     * books A and B appears once.
     */
    @Override
    public List<String> getAllSelectedDeviceId() {
        // the devices that a contact book holds
        return videoIntercomContactBookDeviceDao.findAll().stream().map(VideoIntercomContactBookDevice::getDeviceId).distinct().collect(Collectors.toList());
    }

    /**
     * Returns one book's device ids in DAO order; the list is empty when the id matches no book.
     */
    @Override
    public List<String> getDeviceIdsByContactBookId(String contactBookId) {
        return videoIntercomContactBookDeviceDao.findByVideoIntercomContactBook_Id(contactBookId).stream()
            .map(VideoIntercomContactBookDevice::getDeviceId).collect(Collectors.toList());
    }

    @Override
    public List<VideoIntercomPersonLevelOptItem> getPersonLevelOptByParam(String contactBookId, String deviceId) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getPersonLevelOptByParam");
    }

    @Override
    public List<VideoIntercomPersonLevelOptItem> getPersonLevelOptByParam(List<VideoIntercomContactBookPersonItem> items, Map<String, AuthDepartmentItem> departmentMap) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getPersonLevelOptByParam");
    }

    @Override
    public Pager getPagerFilterAuth(String authFilter, VideoIntercomContactBookSelectDeviceItem condition, int startIdx, int recordCntPerPage) {
        // the access devices of the user's areas, less those that the book holds (filterId)
        condition.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        // Unlike loadPagerByAuthFilter, this sets the area ids even when they are blank. Rows are
        // mapped to the condition's class, so the columns come from that item's annotations, even
        // though the query goes through the device DAO.
        return videoIntercomContactBookDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), startIdx, recordCntPerPage);
    }

    @Override
    public List<VideoIntercomPersonLevelOptItem> getInOutdoorMonitorOptByParam(String queryName, String contactBookId) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getInOutdoorMonitorOptByParam");
    }

    @Override
    public void immeDelIndoorMonitorLevel(String contactBookId, String levelId) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelIndoorMonitorLevel");
    }

    @Override
    public List<VideoIntercomContactBookMemberItem> getContactBookMemberByPersonId(String personId) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getContactBookMemberByPersonId");
    }

    @Override
    public void addPersonForDeviceToDB(List<String> getNoExistMonitorIds, String queryLevelId, String queryGroupId) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.addPersonForDeviceToDB");
    }

    @Override
    public void immeDelContactGroupLevel(String pLevelId, List<String> contactBookLevelGroupIds) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelContactGroupLevel");
    }

    /**
     * Runs the same cascade as deleteByIds and returns a new ZKResultMsg in its default state; the
     * boolean from deleteByIds is not used.
     */
    @Override
    public ZKResultMsg delVideoIntercomLevel(String ids) {
        deleteByIds(ids);
        return new ZKResultMsg();
    }

    @Override
    public void addLevelByParamIds(String deviceIds, String contactBookId, String type) {
        // the devices (deviceIds) that the book (contactBookId) is written to
        VideoIntercomContactBook book = videoIntercomContactBookDao.findById(contactBookId).orElseThrow(() -> new ZKBusinessException("common_prompt_selectObj"));
        // This line is reached only for an existing book; an unknown contactBookId has already
        // thrown ZKBusinessException with key common_prompt_selectObj, before any save.
        List<String> held = videoIntercomContactBookDeviceDao.findByVideoIntercomContactBook_Id(contactBookId).stream().map(VideoIntercomContactBookDevice::getDeviceId)
            .collect(Collectors.toList());
        // Ids the book already holds are dropped and repeats are removed: if the list yields d1,
        // d2, d1 and the book holds d2, one link for d1 is saved.
        StrUtil.strToList(deviceIds).stream().filter(deviceId -> !held.contains(deviceId)).distinct()
            .forEach(deviceId -> videoIntercomContactBookDeviceDao.save(new VideoIntercomContactBookDevice().setVideoIntercomContactBook(book).setDeviceId(deviceId)));
    }

    @Override
    public void delContactBookInfoAndNumberListFromDev(String deviceIds) {
        // the book's persons and numbers go to the devices as commands that the code does not describe: nothing is sent
    }

    @Override
    public void handleLevelAddDevice(String personIds, String deviceIds, String contactBookId) {
        // the book's persons and numbers go to the devices as commands that the code does not describe: nothing is sent
    }

    /**
     * Only this book's links whose device id is in deviceIds are deleted, and other books' links
     * to the same devices stay. An empty list deletes nothing, and a null list throws
     * NullPointerException once the book has any link.
     */
    @Override
    public void delLevelDoorByParams(String contactBookId, List<String> deviceIds) {
        videoIntercomContactBookDeviceDao.deleteAll(videoIntercomContactBookDeviceDao.findByVideoIntercomContactBook_Id(contactBookId).stream()
            .filter(device -> deviceIds.contains(device.getDeviceId())).collect(Collectors.toList()));
    }

    @Override
    public void handleLevelDelDevice(String personIds, String deviceIds, String contactBookId) {
        // the book's persons and numbers go to the devices as commands that the code does not describe: nothing is sent
    }

    /**
     * Returns one item per membership row, with no de-duplication, unlike getAllSelectedDeviceId.
     */
    @Override
    public List<VideoIntercomContactBookItem> getLevelByPersonId(String personId) {
        // the contact books that hold the person
        return videoIntercomContactBookPersonDao.findByPersPersonId(personId).stream().map(member -> ModelUtil.copyProperties(member.getVideoIntercomContactBook(),
            new VideoIntercomContactBookItem())).collect(Collectors.toList());
    }
}
