/*
 * Declares the access-level operations the AD module relies on, covering level lookup, saving,
 * deletion and a person's level links.
 */
package com.quanetia.zkbiosecurity.ad.service;

import com.quanetia.zkbiosecurity.ad.vo.Ad4AccLevelItem;

import java.util.List;
import java.util.Map;

public interface Ad4AccLevelService {

    List<String> getAllAccLevelName();

    Ad4AccLevelItem getMasterLevel();

    void delLevelByIds(List<String> ids);

    Ad4AccLevelItem saveItem(Ad4AccLevelItem adAccLevel);

    List<Ad4AccLevelItem> getLevelByPersonId(String id);

    Map<String, String> getLevelNameIdMap();

    /**
     * Shares addPersonLevel's parameters: a list of level ids and one person id.
     */
    void immeDelPersonLevel(List<String> levelIds, String id);

    void addPersonLevel(List<String> levelIds, String id);
}
