/*
 * Gives defence the visitor places by copying every row VisPlaceDao.findAll returns into
 * DefenceGetVisPlaceItem objects through ModelUtil.copyListProperties.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.defence.service.DefenceGetVisPlaceService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVisPlaceItem;
import com.quanetia.zkbiosecurity.vis.dao.VisPlaceDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The visitors' places, for the target alerts of defence that watch them.
 */
@Service
public class DefenceGetVisPlaceServiceImpl implements DefenceGetVisPlaceService {

    @Autowired
    private VisPlaceDao visPlaceDao;

    @Override
    public List<DefenceGetVisPlaceItem> getEnterPlaceByAreaId(String determineOneObjStr) {
        // Reads and copies the whole table on each call, with no filtering or paging.
        return ModelUtil.copyListProperties(visPlaceDao.findAll(), DefenceGetVisPlaceItem.class);
    }
}
