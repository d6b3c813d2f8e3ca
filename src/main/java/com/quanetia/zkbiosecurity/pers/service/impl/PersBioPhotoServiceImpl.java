/*
 * Stores and looks up persons' biometric photo records, each tied to a person by id and pin and
 * told apart by bio type and bio number. saveItem is the only path that writes a record. It finds
 * the person by id or pin, reuses the record given by id or else the person's record of the same
 * type and number, and copies the item's non-null fields over it. saveBioPhoto writes an imported
 * Base64 picture to a server file, runs the encryption on that file, records its path through
 * saveItem and can also make it the person's avatar. The reads copy entities into items, grouping
 * or counting them by bio type where asked, and getItemAndBase64ByPerIds decrypts the files back
 * to Base64.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersBioPhotoDao;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersBioPhoto;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.pers.service.PersBioPhotoService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhotoSaveItem;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The biometric photos of persons (PERS_BIOPHOTO: the face or palm pictures that the templates
 * were made from), stored encrypted under BioSecurityFile. A person holds one photo for each bio
 * type and number; saving one of these again replaces it.
 */
@Service
@Transactional
public class PersBioPhotoServiceImpl implements PersBioPhotoService {

    @Autowired
    private PersBioPhotoDao persBioPhotoDao;
    @Autowired
    private PersPersonDao persPersonDao;

    @Override
    public PersBioPhotoItem saveItem(PersBioPhotoItem item) {
        // Person id wins over pin. With neither, person stays null and the record must be found by
        // its own id.
        PersPerson person = StringUtils.isNotBlank(item.getPersonId()) ? persPersonDao.findById(item.getPersonId()).orElse(null)
            : StringUtils.isNotBlank(item.getPersonPin()) ? persPersonDao.findByPin(item.getPersonPin()) : null;
        // A given id picks the record directly, even when the person has another record of the
        // same type and number.
        PersBioPhoto photo = StringUtils.isNotBlank(item.getId()) ? persBioPhotoDao.findById(item.getId()).orElse(null) : null;
        if (photo == null && person != null) {
            // A missing bio number counts as 0, the same default stored below, so a photo saved
            // without a number replaces the person's number-0 photo of that type.
            Short bioNo = item.getBioNo() != null ? item.getBioNo() : 0;
            photo = persBioPhotoDao.findByPersonIdAndBioType(person.getId(), item.getBioType()).stream()
                .filter(stored -> bioNo.equals(stored.getBioNo())).findFirst().orElse(null);
        }
        // With no stored record and no person to attach a new one to, the save is refused.
        if (photo == null && person == null) {
            throw ZKBusinessException.warnException("pers_api_personNotExist");
        }
        photo = photo != null ? photo : new PersBioPhoto();
        ModelUtil.copyPropertiesIgnoreNull(item, photo);
        // A blank id copied from the item is reset to null, the id a new entity carries.
        if (StringUtils.isBlank(photo.getId())) {
            photo.setId(null);
        }
        if (person != null) {
            // The stored person's id and pin overwrite the item's, so the two always belong
            // together. A record found by id alone with no person keeps its stored person fields.
            photo.setPersonId(person.getId()).setPersonPin(person.getPin());
        }
        // The number defaults to 0 when stored, the same default used when looking up the record
        // to replace.
        photo.setBioNo(photo.getBioNo() != null ? photo.getBioNo() : 0);
        return ModelUtil.copyProperties(persBioPhotoDao.save(photo), new PersBioPhotoItem());
    }

    /**
     * Saves the photo in the person's place for its bio type and number.
     */
    @Override
    public PersBioPhotoItem saveItemByPersonId(PersBioPhotoItem persBioPhoto) {
        // Clearing the id forces the lookup by person, bio type and number, so an existing photo
        // in that place is replaced.
        return saveItem(persBioPhoto.setId(null));
    }

    @Override
    public void deleteByPersonId(String persIds) {
        // persIds is a comma-separated list of person ids, and all their photos of every type are
        // deleted.
        persBioPhotoDao.deleteAll(persBioPhotoDao.findByPersonIdIn(StrUtil.strToList(persIds)));
    }

    /**
     * Stores an imported photo (Base64) of the person of pin, encrypted.
     */
    @Override
    public void saveBioPhoto(PersBioPhotoSaveItem photoSaveItem) {
        // The bio type defaults to BIOPHOTO_BIO_TYPE and also picks the folder, user/bioPhoto/
        // followed by the type.
        Short bioType = photoSaveItem.getBioType() != null ? photoSaveItem.getBioType() : BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE;
        // Without a file name the pin is used, so pin 1001 gives 1001.jpg.
        String fileName = StringUtils.isNotBlank(photoSaveItem.getFileName()) ? photoSaveItem.getFileName() : photoSaveItem.getPersonPin() + ".jpg";
        String photoPath = FileUtil.saveFileToServer("pers", "user/bioPhoto/" + bioType, fileName, photoSaveItem.getPhotoBase64());
        // The saved path is handed to AesPhotoUtil.encPhotoByPath, and that same path is recorded;
        // reads get the picture back through getDecPhotoBase64.
        AesPhotoUtil.encPhotoByPath(photoPath);
        // No bio number is set, so this saves the person's number-0 photo of the type and replaces
        // any earlier one.
        saveItem(new PersBioPhotoItem().setPersonPin(photoSaveItem.getPersonPin()).setBioType(bioType).setPhotoPath(photoPath));
        if (Boolean.TRUE.equals(photoSaveItem.getUpdateAvatar())) {
            // The same stored file path becomes the person's avatar path.
            PersPerson person = persPersonDao.findByPin(photoSaveItem.getPersonPin());
            persPersonDao.save(person.setPhotoPath(photoPath));
        }
    }

    @Override
    public List<PersBioPhotoItem> findByPersonIdIn(List<String> persIds) {
        return ModelUtil.copyListProperties(persBioPhotoDao.findByPersonIdIn(persIds), PersBioPhotoItem.class);
    }

    @Override
    public void deleteByPersonPinsAndBioTypes(List<String> personPins, List<Short> bioType) {
        persBioPhotoDao.deleteAll(persBioPhotoDao.findByPersonPinInAndBioTypeIn(personPins, bioType));
    }

    @Override
    public Map<String, Map<String, Integer>> getBioTypeAndCountByPersonIdList(Collection<String> persIds) {
        Map<String, Map<String, Integer>> counts = new HashMap<>();
        // Counts photos per person and per bio type, with the type as text: two photos of one type
        // and one of another give counts 2 and 1 under those types. Persons with no photos are
        // absent from the map.
        persBioPhotoDao.findByPersonIdIn(persIds).forEach(photo -> counts.computeIfAbsent(photo.getPersonId(), id -> new HashMap<>())
            .merge(String.valueOf(photo.getBioType()), 1, Integer::sum));
        return counts;
    }

    /**
     * @param pins the ids of the persons, comma separated
     * @return their photos of the bio type, with the picture in Base64
     */
    @Override
    public List<PersBioPhotoItem> getItemAndBase64ByPerIds(String pins, String bioType) {
        // The list is matched against person ids. Photos without a path or of another bio type are
        // dropped, and bioType is compared with the type's string form.
        return persBioPhotoDao.findByPersonIdIn(StrUtil.strToList(pins)).stream()
            .filter(photo -> StringUtils.isNotBlank(photo.getPhotoPath()) && String.valueOf(photo.getBioType()).equals(bioType))
            .map(photo -> ModelUtil.copyProperties(photo, new PersBioPhotoItem())
                .setPhotoBase64(AesPhotoUtil.getDecPhotoBase64(FileUtil.getLocalFullPath(photo.getPhotoPath()))))
            .collect(Collectors.toList());
    }

    @Override
    public List<PersBioPhotoItem> saveItemByPersonIds(List<PersBioPhotoItem> persBioPhotoItems) {
        // Each item is saved through saveItemByPersonId, so its id is ignored and the person's
        // place for that type and number is filled.
        return persBioPhotoItems.stream().map(this::saveItemByPersonId).collect(Collectors.toList());
    }

    @Override
    public void saveBioPhotoAndUpdateAvatar(PersBioPhotoSaveItem photoSaveItem) {
        // Works like saveBioPhoto with the avatar update always switched on.
        saveBioPhoto(photoSaveItem.setUpdateAvatar(true));
    }

    @Override
    public List<PersBioPhotoItem> getItemByPersonIdAndBioType(String personId, Short bioType) {
        return ModelUtil.copyListProperties(persBioPhotoDao.findByPersonIdAndBioType(personId, bioType), PersBioPhotoItem.class);
    }

    @Override
    public List<PersBioPhotoItem> findBiosByPersonPin(String personPin) {
        // Ordered by bio type, then bio number, which the fallback in findByPersonPin relies on.
        return ModelUtil.copyListProperties(persBioPhotoDao.findByPersonPinOrderByBioTypeAscBioNoAsc(personPin), PersBioPhotoItem.class);
    }

    /**
     * @return the person's face photo (bio type 9), else his first photo
     */
    @Override
    public PersBioPhotoItem findByPersonPin(String personPin) {
        List<PersBioPhotoItem> photos = findBiosByPersonPin(personPin);
        // With no photo of that type, the first photo by bio type and number is returned, and a
        // person with no photos gives null.
        return photos.stream().filter(photo -> Objects.equals(photo.getBioType(), BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE)).findFirst()
            .orElse(photos.isEmpty() ? null : photos.get(0));
    }

    @Override
    public Map<String, List<PersBioPhotoItem>> getItemMapByPersonId(String personId) {
        Map<String, List<PersBioPhotoItem>> photos = new LinkedHashMap<>();
        // Grouped by bio type as text. The query's order and the LinkedHashMap keep the types
        // ascending, and each list is ordered by bio number.
        persBioPhotoDao.findByPersonIdOrderByBioTypeAscBioNoAsc(personId).forEach(photo -> photos
            .computeIfAbsent(String.valueOf(photo.getBioType()), type -> new ArrayList<>())
            .add(ModelUtil.copyProperties(photo, new PersBioPhotoItem())));
        return photos;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persBioPhotoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // ids is a comma-separated list, and the method returns true in every case.
        persBioPhotoDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }
}
