/*
 * Reads a person's biometric photos by person id or pin, and also counts persons that have a
 * non-empty photo path.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersBioPhoto;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface PersBioPhotoDao extends BaseDao<PersBioPhoto, String> {

    /**
     * Rows come sorted by bio type, then by bio number within a type, e.g. (1,0), (1,1), (2,0).
     */
    List<PersBioPhoto> findByPersonIdOrderByBioTypeAscBioNoAsc(String personId);

    List<PersBioPhoto> findByPersonIdIn(Collection<String> personIds);

    List<PersBioPhoto> findByPersonIdAndBioType(String personId, Short bioType);

    List<PersBioPhoto> findByPersonPinOrderByBioTypeAscBioNoAsc(String personPin);

    /**
     * A photo is returned only when both match: its person pin is in personPins and its bio type
     * is in bioTypes.
     */
    List<PersBioPhoto> findByPersonPinInAndBioTypeIn(Collection<String> personPins, Collection<Short> bioTypes);

    /**
     * @return the number of persons with a photo (avatar)
     */
    @Query("select count(p) from PersPerson p where p.photoPath is not null and p.photoPath <> ''")
    long countPersonsWithPhoto();
}
