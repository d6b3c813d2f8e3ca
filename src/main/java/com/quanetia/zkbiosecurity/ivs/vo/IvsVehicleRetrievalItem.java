package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Vehicle retrieval item
 **/
@Data
@Accessors(chain = true)
@GridConfig(idField = "id")
public class IvsVehicleRetrievalItem extends BaseItem implements Serializable {

    @GridColumn(checkbox = false, sort = "na", show = false)
    private String id;

    /**
     * Capture time
     */
    @GridColumn(label = "common_time", width = "150")
    private String captureTime;

    /**
     * Captured image
     */
    @GridColumn(label = "ivs_viewCapture")
    private String captureImage;

    /**
     * Full view
     */
    @GridColumn(label = "ivs_panoramaImg")
    private String background;

    /**
     * Vid device name
     */
    @GridColumn(label = "ivs_att_vidName", width = "150")
    private String cameraName;


    /**
     * Channel code
     */
    @GridColumn(label = "ivs_channelCode", width = "150")
    private String channelCode;

    /**
     * Whether to check for new license plates
     */
    private String checkPnr;

    /**
     * the new registration numbers
     */
    private String pnr;

    /**
     * Vehicle brand
     */
    private String vehiclebrand;

    /**
     * The new vehicle model
     */
    private String vehicleSub;

    /**
     * Year, listed model
     */
    @GridColumn(label = "ivs_car_year", width = "150")
    private String year;

    /**
     * Type of vehicle
     */
    private String cartype;

    /**
     * New vehicle type
     */
    private String carSubType;

    /**
     * Body color
     */
    private String carColor;

    /**
     * The color list
     */
    private List<Integer> colorList = new ArrayList<>();

    /**
     * Special vehicle type index
     */
    private String specialVehicleTypeIdx;

    /**
     * License plate color
     */
    private String pcolor;

    /**
     * The type of license plates
     */
    private String ptype;

    /**
     * Vehicles plate number
     */
    @GridColumn(label = "ivs_plate", width = "150")
    private String plateNumber;


    /**
     * Whether the vehicle is licensed
     */
    private String licensedVehicle;

    /**
     * Whether the plate is obscured
     */
    @GridColumn(label = "ivs_obscuredPlate", width = "150", format = "-1=ivs_face_unlimited,0=ivs_noObscured,1=ivs_haveObscured")
    private String obscuredPlate;

    /**
     * Whether there is a year logo
     */
    @GridColumn(label = "ivs_yearlogo", width = "150", format = "-1=ivs_face_unlimited,0=ivs_not,1=ivs_have")
    private String yearlogo;

    /**
     * Whether there is a car pendant
     */
    private String carpendant;

    /**
     * Whether there is a napkin box
     */
    private String napkinbox;

    /**
     * Whether there is a front passenger
     */
    private String vicedriver;

    /**
     * Driver orientation
     */
    private String direc;

    /**
     * Whether the driver is making a call
     */
    private String maincall;

    /**
     * To fasten the driver's seat belt
     */
    private String mainbelt;

    /**
     * Passenger seat belt
     */
    private String vicebelt;

    /**
     * Is there a driver's side visor
     */
    private String sunvisor;

    /**
     * Is there a passenger side visor
     */
    private String vicesunvisor;

    /**
     * Whether a head is out of the sunroof
     */
    private String headOutSunroof;

    /**
     * Face count
     */
    private String faceNumber;

    /**
     * Whether the license plate recommendation
     */
    private String plateSimilar;

    /**
     * Algorithms
     */
    private List<Integer> algorithms = new ArrayList<>();

    /**
     * Vid device id
     */
    private String vidExtDeviceId;

    /**
     * Start time
     */
    private String startTime;

    /**
     * End time
     */
    private String endTime;

    /**
     * Search count
     */
    private String searchCount;

    /**
     * Selected
     */
    private String[] channelCodes;

    /**
     * Is a string of the camera, separated by a comma
     */
    private String channelCodesStr;

    /**
     * Vid device code
     */
    private String cameraCode;

    /**
     * Is there a luggage rack
     */
    private String roofRack;

    /**
     * Alarm camera type
     */
    private JSONArray type;

    /**
     * Page number
     */
    private int page;

    /**
     * Page display
     */
    private int size;

    /**
     * Start of the paging
     */
    private int beginIndex;

    /**
     * Parent node type, real-time video camera type identified here
     */
    @GridColumn(label = "ivs_ext_device_form_type", width = "150")
    private String parentType;
}
