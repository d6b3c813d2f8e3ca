package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidCarGroupDao;
import com.quanetia.zkbiosecurity.vid.dao.VidCarListDao;
import com.quanetia.zkbiosecurity.vid.model.VidCarGroup;
import com.quanetia.zkbiosecurity.vid.model.VidCarList;
import com.quanetia.zkbiosecurity.vid.param.VidVehicleSearchParams;
import com.quanetia.zkbiosecurity.vid.service.VidCarListService;
import com.quanetia.zkbiosecurity.vid.vo.VidCarListItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarSearchConditionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The cars of the car groups, by licence plate (a plate is in the lists once). The cars are kept on
 * the video centre too, which the platform does not reach; the searches of the cars that the
 * cameras saw are done by that centre, so they answer that it cannot be reached.
 */
@Service
@Transactional
public class VidCarListServiceImpl implements VidCarListService {

    @Autowired
    private VidCarListDao vidCarListDao;

    @Autowired
    private VidCarGroupDao vidCarGroupDao;

    @Override
    public void saveItem(VidCarListItem vidCarListItem) {
        VidCarList car = StringUtils.isBlank(vidCarListItem.getId()) ? null : vidCarListDao.findById(vidCarListItem.getId()).orElse(null);
        if (car == null) {
            car = new VidCarList();
            car.setId(StringUtils.defaultIfBlank(vidCarListItem.getId(), UUID.randomUUID().toString().replace("-", "")));
        }
        String id = car.getId();
        ModelUtil.copyPropertiesIgnoreNull(vidCarListItem, car);
        car.setId(id);
        if (StringUtils.isNotBlank(vidCarListItem.getVidCarGroupId())) {
            car.setVidCarGroup(vidCarGroupDao.findById(vidCarListItem.getVidCarGroupId()).orElse(null));
        }
        vidCarListDao.save(car);
        vidCarListItem.setId(id);
    }

    @Override
    public List<VidCarListItem> saveItems(List<VidCarListItem> vidCarListItems) {
        vidCarListItems.forEach(this::saveItem);
        return vidCarListItems;
    }

    /**
     * Puts the cars into the group, as the car screen gives them.
     *
     * @param ids the group
     * @param carGroupId the cars (ids)
     */
    @Override
    public ZKResultMsg saveCarToCarGroup(String ids, String carGroupId) {
        VidCarGroup group = StringUtils.isBlank(ids) ? null : vidCarGroupDao.findById(ids).orElse(null);
        if (group == null) {
            return ZKResultMsg.failMsg();
        }
        for (VidCarList car : vidCarListDao.findAllById(StrUtil.strToList(carGroupId))) {
            vidCarListDao.save(car.setVidCarGroup(group));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Gives the new cars their ids; a plate that is in the lists already is refused.
     *
     * @return the cars to save
     */
    @Override
    public ZKResultMsg addVidCarListToAPI(List<VidCarListItem> vidCarList) {
        for (VidCarListItem car : vidCarList) {
            if (!isNotExist(car.getLicense())) {
                return ZKResultMsg.failMsg("vid_carList_license_exist");
            }
            car.setId(UUID.randomUUID().toString().replace("-", ""));
        }
        return new ZKResultMsg(vidCarList);
    }

    /**
     * @return the cars (ids) to delete here
     */
    @Override
    public String deleteVidCarListToAPI(String id) {
        return id;
    }

    /**
     * A plate that another car has is refused.
     */
    @Override
    public ZKResultMsg updateVidCarListToAPI(VidCarListItem vidCarList) {
        List<VidCarList> same = vidCarListDao.findByLicense(vidCarList.getLicense());
        if (same.stream().anyMatch(car -> !car.getId().equals(vidCarList.getId()))) {
            return ZKResultMsg.failMsg("vid_carList_license_exist");
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return whether no car has the plate
     */
    @Override
    public boolean isNotExist(String plateNo) {
        return vidCarListDao.findByLicense(plateNo).isEmpty();
    }

    @Override
    public Pager vidCarList(VidCarListItem vidCarListItem, int page, int rows) {
        return getItemsByPage(vidCarListItem, page, rows);
    }

    @Override
    public VidCarListItem getItemById(String id) {
        VidCarList car = StringUtils.isBlank(id) ? null : vidCarListDao.findById(id).orElse(null);
        if (car == null) {
            return null;
        }
        VidCarListItem item = ModelUtil.copyProperties(car, new VidCarListItem());
        item.setVidCarGroupId(car.getVidCarGroup() == null ? null : car.getVidCarGroup().getId());
        return item;
    }

    @Override
    public List<VidCarListItem> getByCondition(VidCarListItem vidCarListItem) {
        return vidCarListDao.getItemsBySql(VidCarListItem.class, SQLUtil.getSqlByItem(vidCarListItem));
    }

    /**
     * @return the brands of the cars there are
     */
    @Override
    public List<SelectItem> getCarBrandList() {
        return vidCarListDao.findAll().stream().map(VidCarList::getCarBrand).filter(StringUtils::isNotBlank).distinct()
            .map(brand -> new SelectItem(brand, brand)).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg searchCarFromAPIByPicture(VidCarSearchConditionItem carConditionItem, int page, int rows) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg pageForSearchCarFromAPIByCondition(VidVehicleSearchParams vidVehicleSearchParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public boolean deleteByCarGroupIds(String groupIds) {
        List<VidCarList> cars = new ArrayList<>();
        for (String groupId : StrUtil.strToList(groupIds)) {
            cars.addAll(vidCarListDao.findByVidCarGroup_Id(groupId));
        }
        vidCarListDao.deleteAll(cars);
        return true;
    }

    @Override
    public boolean deleteByIds(String ids) {
        vidCarListDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vidCarListDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
