/*
 * Saves and reads stranger records. saveItem makes sure each record has a pin, calling
 * createStrangerPin when neither the form nor the stored row has one. When a Base64 photo comes
 * with the form, saveItem writes it to the pin's cropped face folder and stores that path. Photo
 * cropping goes to BaseCropFaceService and photo encryption to AesPhotoUtil, while queries and
 * deletes go through the DAO.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceStrangerDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceStranger;
import com.quanetia.zkbiosecurity.defence.service.DefenceStrangerService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceStrangerItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.system.service.BaseCropFaceService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceStrangerServiceImpl implements DefenceStrangerService {

    @Autowired
    private DefenceStrangerDao defenceStrangerDao;

    @Autowired
    private BaseCropFaceService baseCropFaceService;

    @Override
    public DefenceStrangerItem saveItem(DefenceStrangerItem defenceStrangerItem) {
        DefenceStranger model = StringUtils.isNotBlank(defenceStrangerItem.getId()) ? defenceStrangerDao.findById(defenceStrangerItem.getId()).orElse(new DefenceStranger()) : new DefenceStranger();
        // A pin is generated only when both the form and the stored row lack one, so editing a
        // record never replaces an existing pin.
        if (StringUtils.isBlank(defenceStrangerItem.getPin()) && StringUtils.isBlank(model.getPin())) {
            defenceStrangerItem.setPin(createStrangerPin());
        }
        // The form's pin wins, and the stored one fills in when the form leaves it blank.
        String pin = StringUtils.defaultIfBlank(defenceStrangerItem.getPin(), model.getPin());
        if (StringUtils.isNotBlank(defenceStrangerItem.getPhotoBase64())) {
            // the face that the stranger list shows: defence/stranger's cropped face of the pin
            String folder = FileUtil.getCropFacePath("defence/stranger", pin);
            FileUtil.saveFile(folder, pin + ".jpg", defenceStrangerItem.getPhotoBase64(), false);
            // Example: pin 1000 gives the photo path folder + "/1000.jpg", with folder taken from
            // getCropFacePath for that pin. The path is set before the copy below so that it
            // reaches the model.
            defenceStrangerItem.setPhotoPath(folder + "/" + pin + ".jpg");
        }
        // The item's values are laid over the loaded row, or over a new one for an insert.
        ModelUtil.copyPropertiesIgnoreNull(defenceStrangerItem, model);
        defenceStrangerDao.save(model);
        defenceStrangerItem.setId(model.getId());
        return defenceStrangerItem;
    }

    @Override
    public int regPhoto(String pin, String photo, String isForce) {
        // called with the photo's web path, the business folder and the file name: crops the face of the stored file
        return baseCropFaceService.cropFace(FileUtil.getLocalFullPath(pin), photo, isForce);
    }

    @Override
    public List<DefenceStrangerItem> getByCondition(DefenceStrangerItem defenceStrangerItem) {
        return defenceStrangerDao.getItemsBySql(DefenceStrangerItem.class, SQLUtil.getSqlByItem(defenceStrangerItem));
    }

    @Override
    public String createStrangerPin() {
        // Starts at the current time in milliseconds and steps up by one until no stranger holds
        // the value. Example: at time 5000 with 5000 and 5001 taken, the pin is 5002.
        long pin = System.currentTimeMillis();
        while (defenceStrangerDao.existsByPin(String.valueOf(pin))) {
            pin++;
        }
        return String.valueOf(pin);
    }

    @Override
    public DefenceStrangerItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the result is the first row found, or
        // null.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefenceStrangerItem condition = new DefenceStrangerItem();
        condition.setId(id);
        condition.setEquals(true);
        return defenceStrangerDao.getItemsBySql(DefenceStrangerItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public String encPhotoByPath(String photoPath, boolean isThirdApp) {
        // Encryption is left to AesPhotoUtil, which gets the path alone.
        return AesPhotoUtil.encPhotoByPath(photoPath);
    }

    @Override
    public void deleteItemByIds(String key) {
        // Same delete as deleteByIds, with no result returned.
        defenceStrangerDao.deleteAllById(StrUtil.strToList(key));
    }

    @Override
    public boolean deleteByIds(String ids) {
        defenceStrangerDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class decides the row type of the page.
        return defenceStrangerDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
