package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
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

import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomContactBookService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VideoIntercomContactBookServiceImpl implements VideoIntercomContactBookService {

    @Autowired
    private VideoIntercomContactBookDao videoIntercomContactBookDao;

    @Autowired
    private VideoIntercomContactBookDeviceDao videoIntercomContactBookDeviceDao;

    @Autowired
    private VideoIntercomContactBookPersonDao videoIntercomContactBookPersonDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        for (String id : StrUtil.strToList(arg0)) {
            videoIntercomContactBookDeviceDao.deleteByVideoIntercomContactBook_Id(id);
            videoIntercomContactBookPersonDao.deleteByVideoIntercomContactBook_Id(id);
            videoIntercomContactBookDao.deleteById(id);
        }
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return videoIntercomContactBookDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem saveItem(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem arg0) {
        VideoIntercomContactBook model = StringUtils.isNotBlank(arg0.getId())
            ? videoIntercomContactBookDao.findById(arg0.getId()).orElse(new VideoIntercomContactBook()) : new VideoIntercomContactBook();
        ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        videoIntercomContactBookDao.save(model);
        return ModelUtil.copyProperties(model, arg0);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem> getByCondition(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem arg0) {
        return videoIntercomContactBookDao.getItemsBySql(VideoIntercomContactBookItem.class, SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem getItemById(java.lang.String arg0) {
        return videoIntercomContactBookDao.findById(arg0)
            .map(model -> ModelUtil.copyProperties(model, new VideoIntercomContactBookItem())).orElse(null);
    }

    @Override
    public void immeDelPersonLevel(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelPersonLevel");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem getItemByName(java.lang.String arg0) {
        VideoIntercomContactBook model = videoIntercomContactBookDao.findFirstByName(arg0);
        return model == null ? null : ModelUtil.copyProperties(model, new VideoIntercomContactBookItem());
    }

    @Override
    public void immeDelPersonLevel(java.util.Map<java.lang.String, java.lang.String> arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelPersonLevel");
    }

    @Override
    public void immeDelIndoorMonitorLevel(java.util.Map<java.lang.String, java.lang.String> arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelIndoorMonitorLevel");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem arg1, int arg2, int arg3) {
        String areaIds = authAreaService.getAreaIdsByAuthFilter(arg0);
        if (StringUtils.isNotBlank(areaIds)) {
            arg1.setAreaIds(areaIds);
        }
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public java.util.List<java.lang.String> getPersonIdsByLevelId(java.lang.String arg0) {
        return videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(arg0).stream()
            .map(VideoIntercomContactBookPerson::getPersPersonId).collect(Collectors.toList());
    }

    @Override
    public java.util.List<java.lang.String> getDevIdsByLevelId(java.lang.String arg0) {
        return getDeviceIdsByContactBookId(arg0);
    }

    @Override
    public void addPerson(java.util.List<java.lang.String> arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) {
        // arg1 is the contact book, arg2 whether the persons are machines; the devices are outside the platform.
        VideoIntercomContactBook book = videoIntercomContactBookDao.findById(arg1).orElse(null);
        List<String> exist = videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(arg1).stream()
            .map(VideoIntercomContactBookPerson::getPersPersonId).collect(Collectors.toList());
        for (String personId : arg0) {
            if (book != null && !exist.contains(personId)) {
                VideoIntercomContactBookPerson person = new VideoIntercomContactBookPerson();
                person.setVideoIntercomContactBook(book);
                person.setPersPersonId(personId);
                person.setIsAdmin(false);
                person.setIsMachine(Boolean.parseBoolean(arg2));
                videoIntercomContactBookPersonDao.save(person);
            }
        }
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonOptItem> getVideoIntercomOptByIds(java.util.Map<java.lang.String, java.util.List<java.lang.String>> arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getVideoIntercomOptByIds");
    }

    @Override
    public java.util.List<java.lang.String> getAllSelectedDeviceId() {
        // the devices that a contact book holds
        return videoIntercomContactBookDeviceDao.findAll().stream().map(VideoIntercomContactBookDevice::getDeviceId).distinct().collect(Collectors.toList());
    }

    @Override
    public java.util.List<java.lang.String> getDeviceIdsByContactBookId(java.lang.String arg0) {
        return videoIntercomContactBookDeviceDao.findByVideoIntercomContactBook_Id(arg0).stream()
            .map(VideoIntercomContactBookDevice::getDeviceId).collect(Collectors.toList());
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonLevelOptItem> getPersonLevelOptByParam(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getPersonLevelOptByParam");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonLevelOptItem> getPersonLevelOptByParam(java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookPersonItem> arg0, java.util.Map<java.lang.String, com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem> arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getPersonLevelOptByParam");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPagerFilterAuth(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookSelectDeviceItem arg1, int arg2, int arg3) {
        // the access devices of the user's areas, less those that the book holds (filterId)
        arg1.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(arg0));
        return videoIntercomContactBookDeviceDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonLevelOptItem> getInOutdoorMonitorOptByParam(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getInOutdoorMonitorOptByParam");
    }

    @Override
    public void immeDelIndoorMonitorLevel(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelIndoorMonitorLevel");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookMemberItem> getContactBookMemberByPersonId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getContactBookMemberByPersonId");
    }

    @Override
    public void addPersonForDeviceToDB(java.util.List<java.lang.String> arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.addPersonForDeviceToDB");
    }

    @Override
    public void immeDelContactGroupLevel(java.lang.String arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelContactGroupLevel");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delVideoIntercomLevel(java.lang.String arg0) {
        deleteByIds(arg0);
        return new ZKResultMsg();
    }

    @Override
    public void addLevelByParamIds(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        // the devices (arg0) that the book (arg1) is written to
        VideoIntercomContactBook book = videoIntercomContactBookDao.findById(arg1).orElseThrow(() -> new ZKBusinessException("common_prompt_selectObj"));
        List<String> held = videoIntercomContactBookDeviceDao.findByVideoIntercomContactBook_Id(arg1).stream().map(VideoIntercomContactBookDevice::getDeviceId)
            .collect(Collectors.toList());
        StrUtil.strToList(arg0).stream().filter(deviceId -> !held.contains(deviceId)).distinct()
            .forEach(deviceId -> videoIntercomContactBookDeviceDao.save(new VideoIntercomContactBookDevice().setVideoIntercomContactBook(book).setDeviceId(deviceId)));
    }

    @Override
    public void delContactBookInfoAndNumberListFromDev(java.lang.String arg0) {
        // the book's persons and numbers go to the devices as commands that the code does not describe: nothing is sent
    }

    @Override
    public void handleLevelAddDevice(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        // the book's persons and numbers go to the devices as commands that the code does not describe: nothing is sent
    }

    @Override
    public void delLevelDoorByParams(java.lang.String arg0, java.util.List<java.lang.String> arg1) {
        videoIntercomContactBookDeviceDao.deleteAll(videoIntercomContactBookDeviceDao.findByVideoIntercomContactBook_Id(arg0).stream()
            .filter(device -> arg1.contains(device.getDeviceId())).collect(Collectors.toList()));
    }

    @Override
    public void handleLevelDelDevice(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        // the book's persons and numbers go to the devices as commands that the code does not describe: nothing is sent
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem> getLevelByPersonId(java.lang.String arg0) {
        // the contact books that hold the person
        return videoIntercomContactBookPersonDao.findByPersPersonId(arg0).stream().map(member -> ModelUtil.copyProperties(member.getVideoIntercomContactBook(),
            new com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem())).collect(Collectors.toList());
    }
}
