/*
 * Reply to a plate search: extends the shared base with a total and a per-group count, both kept
 * as strings, plus a group list and a plate list that start empty.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.vehicleRepository;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

import java.util.ArrayList;
import java.util.List;

public class VehicleRepositorySearchRespondIvs1800 extends BaseRespondIvs1800 {
    /**
     * 表示符合条件的所有的车牌类型和车牌的总数
     */
    private String total;

    /**
     * 车牌类型列表
     */
    private List<VehicleRepository> grouplist = new ArrayList<>();

    /**
     * 车牌列表
     */
    private List<VehicleRepository> plateList = new ArrayList<>();

    /**
     * 主要是带车牌类型时，每个车牌类型下的车牌个数
     */
    private String number;

    /**
     * Total is a String, so callers must parse it before doing arithmetic, and it is null until
     * set.
     */
    public String getTotal() {
        return total;
    }

    /**
     * The lowercase spelling makes the bean property grouplist, unlike groupList in the delete
     * reply, which matters wherever properties are matched by name.
     */
    public List<VehicleRepository> getGrouplist() {
        return grouplist;
    }

    public List<VehicleRepository> getPlateList() {
        return plateList;
    }

    public String getNumber() {
        return number;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setGrouplist(List<VehicleRepository> grouplist) {
        this.grouplist = grouplist;
    }

    public void setPlateList(List<VehicleRepository> plateList) {
        this.plateList = plateList;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
