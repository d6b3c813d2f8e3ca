/*
 * Holds the answer to adding plates: a group id plus the plate entries, as a mutable bean.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository;

import java.util.ArrayList;
import java.util.List;

public class VehicleRepositoryAddRespond {

    private String groupId;

    /**
     * Starts as an empty list, so getPlateList returns a list rather than null unless setPlateList
     * is given null.
     */
    private List<VehicleRepository> plateList = new ArrayList<>();

    public String getGroupId() {
        return groupId;
    }

    public List<VehicleRepository> getPlateList() {
        return plateList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPlateList(List<VehicleRepository> plateList) {
        this.plateList = plateList;
    }
}
