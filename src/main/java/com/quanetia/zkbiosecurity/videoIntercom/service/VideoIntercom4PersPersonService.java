package com.quanetia.zkbiosecurity.videoIntercom.service;

import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercom4PersPersonItem;

import java.util.List;

/**
 * Person IDs come either as one String (editOrganizationInfoToVideoIntercom) or as a List,
 * depending on the method. editVideoIntercomPerson returns a boxed Boolean, so unboxing its result
 * directly throws if an implementation returns null.
 */
public interface VideoIntercom4PersPersonService {

    /**
     * Update user interphone account information(paging interface)
     *
     * @param item Paging interface VideoIntercom4PersPersonItem
     */
    Boolean editVideoIntercomPerson(VideoIntercom4PersPersonItem item);

    /**
     * Delete intercom user information
     */
    void delVideoIntercomPerson(String id);

    /**
     * Get interphone user information
     *
     * @param personId Personnel ID
     */
    VideoIntercom4PersPersonItem getVideoIntercomPersonInfo(String personId);

    /**
     * Get interphone account or channel information
     *
     * @param personId Personnel ID
     */
    VideoIntercom4PersPersonItem getVideoIntercomAccountInfo(String personId);

    /**
     * Find the corresponding personnel information according to the intercom username
     *
     * @param videoIntercomUserName Intercom user name
     * @param personPin             Personnel number
     */
    VideoIntercom4PersPersonItem findByVideoIntercomUserNameAndPersonPinNot(
            String videoIntercomUserName, String personPin);

    /**
     * Batch change of departments
     *
     * @param personIds Personnel ID
     * @param deptCode  Department code
     */
    void batchOrganizationChange(List<String> personIds, String deptCode);

    /**
     * Modify department information to intercom
     *
     * @param personIds Personnel ID
     */
    void editOrganizationInfoToVideoIntercom(String personIds);

    /**
     * Get interphone user information with personnel ID
     *
     * @param personIds Personnel ID
     */
    List<VideoIntercom4PersPersonItem> getVideoIntercomPersonInfoList(List<String> personIds);

    /**
     * Find whether the corresponding user name exists
     *
     * @param videoIntercomUserNameList Interphone user account list
     */
    List<VideoIntercom4PersPersonItem> getHaveVideoIntercomUserName(List<String> videoIntercomUserNameList);

    /**
     * Batch save imported interphone information
     *
     * @param videoIntercomPersonItemList Batch import of interphone information
     */
    void batchSaveImportVideoIntercomPerson(List<VideoIntercom4PersPersonItem> videoIntercomPersonItemList);
}
