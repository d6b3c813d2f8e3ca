/*
 * Holds the answer to a delete on vehicle groups and plates, with a separate list of
 * VehicleRepository entries for each.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository;

import java.util.ArrayList;
import java.util.List;

public class VehicleRepositoryDelRespond {

    /**
     * Both lists start empty, so the getters return a list rather than null unless a setter is
     * given null.
     */
    private List<VehicleRepository> groupList = new ArrayList<>();

    private List<VehicleRepository> plateList = new ArrayList<>();

    public List<VehicleRepository> getGroupList() {
        return groupList;
    }

    public List<VehicleRepository> getPlateList() {
        return plateList;
    }

    public void setGroupList(List<VehicleRepository> groupList) {
        this.groupList = groupList;
    }

    public void setPlateList(List<VehicleRepository> plateList) {
        this.plateList = plateList;
    }
}
