/*
 * Collects the id and pin of each person in a list into a map of two lists, kept in input order so
 * index i of both lists is the same person.
 */
package com.quanetia.zkbiosecurity.vis.utils;

import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonOpt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Vis4AccLevelUtil {

    //设置人员参数
    public static Map<String, Collection<String>> setLevelMap(List<Vis4OtherPersonOpt> personInfoList){
        Map<String, Collection<String>> delParamMap = new HashMap<>();

        List<String> idList = new ArrayList<>();
        List<String> pinList = new ArrayList<>();

        // A null list throws NullPointerException here, and an empty one yields two empty lists;
        // duplicate and null ids or pins are added as they are.
        for (Vis4OtherPersonOpt personInfo: personInfoList) {
            idList.add(personInfo.getId());
            pinList.add(personInfo.getPin());
        }

        delParamMap.put("id", idList);
        delParamMap.put("pin", pinList);

        return delParamMap;
    };

}
