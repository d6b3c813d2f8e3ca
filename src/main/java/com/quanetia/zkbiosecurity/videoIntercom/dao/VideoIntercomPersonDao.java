/*
 * Fetches one video intercom person by pin, person id or intercom user name; each finder returns a
 * single record rather than a list.
 */
package com.quanetia.zkbiosecurity.videoIntercom.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomPerson;

public interface VideoIntercomPersonDao extends BaseDao<VideoIntercomPerson, String> {

    VideoIntercomPerson findFirstByPersonPin(String personPin);

    VideoIntercomPerson findFirstByPersonId(String personId);

    VideoIntercomPerson findFirstByVideoIntercomUserName(String videoIntercomUserName);
}
