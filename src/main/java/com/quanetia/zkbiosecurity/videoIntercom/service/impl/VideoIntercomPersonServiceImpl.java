/*
 * Serves the video intercom's person data using the intercom person dao, the contact-book
 * membership dao and the personnel service. Lookups by person id or pin copy the first matching
 * intercom row into a new item, or give null when none matches; the user-name check and the
 * licence count read the same dao. The contact-book listing walks one book's membership rows,
 * resolves each to a personnel record and pages the collected list in memory. The picker listing
 * instead hands an annotated VideoIntercomSelectPersonItem to SQLUtil and the dao. The class-level
 * @Transactional makes each public method run inside a Spring transaction.
 */
package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactBookPersonDao;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomPersonDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomPerson;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomAccountItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookPersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactBookPerson;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonOptItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectPersonItem;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomPersonService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VideoIntercomPersonServiceImpl implements VideoIntercomPersonService {

    /**
     * Membership rows of contact books; getPersonItemList reads one book's rows to learn its
     * personnel ids and which of them are admins.
     */
    @Autowired
    private VideoIntercomContactBookPersonDao videoIntercomContactBookPersonDao;

    /**
     * Turns a membership row's personnel id into the pin, names, department and phone shown in the
     * contact-book listing.
     */
    @Autowired
    private PersPersonService persPersonService;

    /**
     * The intercom's own person rows: searched by person id, pin and user name, counted for the
     * licence figure, and queried with built SQL for the picker.
     */
    @Autowired
    private VideoIntercomPersonDao videoIntercomPersonDao;


    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getItemsByPage");
    }

    @Override
    public List<VideoIntercomPersonItem> getByCondition(VideoIntercomPersonItem personItem) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getByCondition");
    }

    @Override
    public VideoIntercomPersonItem getItemByPersonId(String id) {
        // Takes the first intercom row for the person id; ModelUtil copies its properties into a
        // fresh item, and a missing row gives null rather than an empty item.
        VideoIntercomPerson person = videoIntercomPersonDao.findFirstByPersonId(id);
        return person == null ? null : ModelUtil.copyProperties(person, new VideoIntercomPersonItem());
    }

    @Override
    public VideoIntercomAccountItem getAccountItemByPersonId(String id) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getAccountItemByPersonId");
    }

    @Override
    public List<VideoIntercomAccountItem> getAccountItemsByPersonIds(String filter) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getAccountItemsByPersonIds");
    }

    @Override
    public List<VideoIntercomPersonItem> getItemsByPersPersonIds(String personIds) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getItemsByPersPersonIds");
    }

    @Override
    public String getSipCallSetting(String personId) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getSipCallSetting");
    }

    @Override
    public List<String> splitPersonIds(String s, int chunkSize) {
        // the ids (comma separated) in groups of chunkSize, each comma separated
        List<String> groups = new ArrayList<>();
        // For example, if StrUtil.strToList yields a, b, c, d, e and chunkSize is 2, the result is
        // "a,b", "c,d" and "e", the last group holding the remainder.
        splitPersonIdList(StrUtil.strToList(s), chunkSize).forEach(group -> groups.add(String.join(",", group)));
        return groups;
    }

    /**
     * Cuts the collection, in its iteration order, into consecutive groups of chunkSize. chunkSize
     * must be positive, since at zero the loop index never advances. An empty collection gives an
     * empty list.
     */
    @Override
    public <T> List<List<T>> splitPersonIdList(Collection<T> personIds, int chunkSize) {
        List<T> ids = new ArrayList<>(personIds);
        List<List<T>> groups = new ArrayList<>();
        // Trace for 7 ids and chunkSize 3: from takes 0, 3 and 6, giving ranges [0,3), [3,6) and
        // [6,7), so groups of 3, 3 and 1.
        for (int from = 0; from < ids.size(); from += chunkSize) {
            // Math.min keeps the last range inside the list; each range is copied into its own
            // ArrayList so no group stays a view over ids.
            groups.add(new ArrayList<>(ids.subList(from, Math.min(from + chunkSize, ids.size()))));
        }
        return groups;
    }

    @Override
    public List<VideoIntercomPersonOptItem> getVideoIntercomOptByParam(List<Object> paramList) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getVideoIntercomOptByParam");
    }

    /**
     * The whole list is built before paging, and a membership row whose personnel record is not
     * found is dropped. The total therefore counts found members, not membership rows.
     */
    @Override
    public Pager getPersonItemList(String filter, VideoIntercomPersonListItem condition, int orderIdx, int orderType) {
        // The persons of the contact book condition.linkId, one page of them.
        List<VideoIntercomPersonListItem> items = new ArrayList<>();
        // condition.getLinkId() names the contact book whose membership rows are walked, in the
        // order the dao returns them.
        for (VideoIntercomContactBookPerson member : videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(condition.getLinkId())) {
            PersPersonItem person = persPersonService.getItemById(member.getPersPersonId());
            if (person != null) {
                VideoIntercomPersonListItem item = new VideoIntercomPersonListItem();
                // The row id is the personnel id, not the membership row's id; isAdmin is taken
                // from the membership row.
                item.setId(person.getId());
                item.setPersonPin(person.getPin());
                item.setPersonName(person.getName());
                item.setPersonLastName(person.getLastName());
                item.setDeptName(person.getDeptName());
                item.setMobilePhone(person.getMobilePhone());
                item.setIsAdmin(member.getIsAdmin());
                items.add(item);
            }
        }
        // Here orderIdx acts as the zero-based page index and orderType as the page size.
        Pager pager = new Pager(orderIdx, orderType);
        pager.setTotal(items.size());
        // Both bounds are clamped to the list size. With 25 items and orderType 10, orderIdx 1
        // gives subList(10, 20), orderIdx 2 gives subList(20, 25), and orderIdx 3 gives
        // subList(25, 25), an empty page.
        pager.setData(items.subList(Math.min(orderIdx * orderType, items.size()), Math.min((orderIdx + 1) * orderType, items.size())));
        return pager;
    }

    @Override
    public Pager getNoExistPerson(String filter, VideoIntercomSelectPersonItem condition, int orderIdx, int orderType) {
        // the persons that the picker has not chosen (selectId)
        if (StringUtils.isNotBlank(condition.getSelectId())) {
            // Moves the chosen ids into notInId, the field carrying the t.ID not in condition.
            // This changes the caller's condition object, and a blank selectId leaves notInId as
            // it was.
            condition.setNotInId(condition.getSelectId());
        }
        // SQLUtil.getSqlByItem turns the condition into SQL; the dao runs it with the condition's
        // class, passing orderIdx and orderType on unchanged.
        return videoIntercomPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), orderIdx, orderType);
    }

    /**
     * Every call answers with the common_linkIO_fail message key, whatever the user name and
     * person id.
     */
    @Override
    public ZKResultMsg validUserNameFromPlatform(String userName, String personId) {
        // the intercom platform that keeps the accounts is an outside server that nothing here reaches
        return ZKResultMsg.failMsg("common_linkIO_fail");
    }

    @Override
    public VideoIntercomPersonItem getItemByVideoIntercomUserName(String userName) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getItemByVideoIntercomUserName");
    }

    @Override
    public VideoIntercomPersonItem getItemByOldVideoIntercomUserName(String userName) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getItemByOldVideoIntercomUserName");
    }

    @Override
    public ZKResultMsg validUserNameFromSoftware(String userName, String personPin) {
        // the user name is free here when no other person (pin personPin) of the intercom holds it
        VideoIntercomPerson holder = StringUtils.isBlank(userName) ? null : videoIntercomPersonDao.findFirstByVideoIntercomUserName(userName);
        // A blank user name is reported free without a lookup. Otherwise the first row holding
        // that name decides, and StringUtils.equals compares pins null-safely. A name held by pin
        // 1001 gives success for personPin 1001 and the common_api_objectExist failure for 1002.
        return holder == null || StringUtils.equals(holder.getPersonPin(), personPin) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("common_api_objectExist");
    }

    /**
     * Counts every intercom person row; the long from count() is cast to int, which holds while
     * the count stays within int range.
     */
    @Override
    public int getBeforeLicensedCount() {
        // the persons that the intercom holds already
        return (int) videoIntercomPersonDao.count();
    }

    @Override
    public VideoIntercomPersonItem getItemByPersonPin(String personPin) {
        // Same shape as getItemByPersonId, keyed by pin: the first matching row is copied into a
        // new item, and null comes back when none matches.
        VideoIntercomPerson person = videoIntercomPersonDao.findFirstByPersonPin(personPin);
        return person == null ? null : ModelUtil.copyProperties(person, new VideoIntercomPersonItem());
    }

    @Override
    public void saveAllItem(List<VideoIntercomPersonItem> personItemList) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.saveAllItem");
    }

    @Override
    public List<VideoIntercomContactBookPersonItem> getContactBookPersonByCondition(VideoIntercomContactBookPersonItem item) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getContactBookPersonByCondition");
    }
}
