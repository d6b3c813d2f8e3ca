/*
 * Reply to deleting plates: extends the shared base and adds a group list and a plate list, both
 * holding VehicleRepository records.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.vehicleRepository;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

import java.util.ArrayList;
import java.util.List;

public class VehicleRepositoryDelRespondIvs1800 extends BaseRespondIvs1800 {
    /**
     * 车牌类型列表
     */
    private List<VehicleRepository> groupList = new ArrayList<>();

    /**
     * 车牌列表
     */
    private List<VehicleRepository> plateList = new ArrayList<>();

    /**
     * Both lists start empty, so a reply naming only groups or only plates still yields an empty
     * list for the other, not null, unless a setter passed null.
     */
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
