/*
 * Holds a search answer as nested mutable beans. The outer object holds a total and a number as
 * strings, a raw page object, two lists of VehicleRepository entries and a list of VehicleList
 * records. Each VehicleList carries one vehicle record with camera and time fields, an optional
 * LprInfo with its own Coords box, and a list of ObjInResult entries, each of which may hold four
 * separate box types. No method computes or checks anything: setters store references and getters
 * return them, so callers must parse the string values and handle nulls.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class VehicleRepositorySearchRespond {

    /**
     * Kept as a String, not a number, so callers must parse it; a null or non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    private String total;
    /**
     * vehicleRepositories and plateList share the element type VehicleRepository but are separate
     * lists, and each starts empty rather than null.
     */
    private List<VehicleRepository> vehicleRepositories = new ArrayList<>();
    private List<VehicleRepository> plateList = new ArrayList<>();

    /**
     * Like total, a string that the caller must parse before doing any arithmetic with it.
     */
    private String number;
    /**
     * A fastjson JSONObject kept unparsed, so its keys are read by name at run time and a
     * misspelled key yields null rather than a compile error.
     */
    private JSONObject page;
    /**
     * Starts as an empty list, so an answer with no records still returns a list here unless
     * setVehicleList is given null.
     */
    private List<VehicleList> vehicleList = new ArrayList<>();
    public String getTotal() {
        return total;
    }

    public List<VehicleRepository> getVehicleRepositories() {
        return vehicleRepositories;
    }

    public List<VehicleRepository> getPlateList() {
        return plateList;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the stored object itself, so edits made through it change this answer.
     */
    public JSONObject getPage() {
        return page;
    }

    /**
     * Returns the live list, so adding to the returned list adds records to this answer.
     */
    public List<VehicleList> getVehicleList() {
        return vehicleList;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Replaces the list reference outright; the list set earlier is neither cleared nor merged.
     */
    public void setVehicleRepositories(List<VehicleRepository> vehicleRepositories) {
        this.vehicleRepositories = vehicleRepositories;
    }

    public void setPlateList(List<VehicleRepository> plateList) {
        this.plateList = plateList;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Stores the given object; null is accepted and makes getPage return null.
     */
    public void setPage(JSONObject page) {
        this.page = page;
    }

    public void setVehicleList(List<VehicleList> vehicleList) {
        this.vehicleList = vehicleList;
    }

    /**
     * One vehicle record from the search. Every field except SnapId and objInResult stays null
     * until its setter runs; objInResult starts as an empty list and SnapId as 0.
     */
    public static class VehicleList {


        /**
         * Identifiers, names and codes below are held as strings, so numeric ids compare as text,
         * where "10" sorts before "9".
         */
        private String alarmId;
        private String alarmSource;
        private String cameraId;
        private String cameraName;
        private String cameraCode;
        /**
         * Longitude and latitude are strings; turning them into numbers needs Double.parseDouble,
         * which throws on null or on non-numeric text.
         */
        private String longitude;
        private String latitude;
        private String maindriver;
        private String vicedriver;
        /**
         * Both timestamps are strings, so sorting records by them as text matches time order only
         * if every value has the same format and width.
         */
        private String imageTimestamp;
        private String imageSaveTimestamp;
        /**
         * picfileID and thumPicfileID are separate strings; setting one leaves the other
         * unchanged.
         */
        private String picfileID;
        private String thumPicfileID;
        private String base64;
        private String background;
        private String objectImage;
        private String carType;
        private String carpendant;
        private String sunvisor;
        private String vicesunvisor;
        private String vehiclebrand;
        private String vehicleSub;
        private String yearlogo;
        private String year;
        private String goods;
        private String mainbelt;
        private String vicebelt;
        private String maincall;
        private String napkinbox;
        private String faceNumber;
        private String headOutSunroof;
        /**
         * Starts as an empty list, so looping over it needs no null check unless setObjInResult
         * was given null.
         */
        private List<ObjInResult> objInResult = new ArrayList<>();
        /**
         * These indicators are strings rather than booleans or numbers, so callers test them by
         * text comparison, and calling equals on a literal with a null field returns false rather
         * than throwing.
         */
        private String specialVehicleTypeIdx;
        private String licensedVehicle;
        private String obscuredPlate;
        private String algorithmCode;
        private String isAnalysis;
        private String damagedVehicle;
        private String sunroof;
        /**
         * mainFaceId and viceFaceId are independent strings; either may be null while the other is
         * set.
         */
        private String mainFaceId;
        private String viceFaceId;
        /**
         * Null until setLprInfo runs, so a call such as getLprInfo().getPlateNumber() needs a null
         * check first.
         */
        private LprInfo lprInfo;
        private String domainCode;
        /**
         * Separate from the outer page field of VehicleRepositorySearchRespond; setting one does
         * not touch the other.
         */
        private JSONObject page;
        /**
         * A primitive int, so an unset value reads as 0 rather than null; its accessors getSnapId
         * and setSnapId name the bean property snapId even though the field is spelled SnapId.
         */
        private int SnapId;

        /**
         * The getters and setters below only read and write the matching field; none of them
         * copies, trims or validates.
         */
        public String getAlarmId() {
            return alarmId;
        }

        public String getAlarmSource() {
            return alarmSource;
        }

        public String getCameraId() {
            return cameraId;
        }

        public String getCameraName() {
            return cameraName;
        }

        public String getCameraCode() {
            return cameraCode;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getMaindriver() {
            return maindriver;
        }

        public String getVicedriver() {
            return vicedriver;
        }

        public String getImageTimestamp() {
            return imageTimestamp;
        }

        public String getImageSaveTimestamp() {
            return imageSaveTimestamp;
        }

        public String getPicfileID() {
            return picfileID;
        }

        public String getThumPicfileID() {
            return thumPicfileID;
        }

        public String getBase64() {
            return base64;
        }

        public String getBackground() {
            return background;
        }

        public String getObjectImage() {
            return objectImage;
        }

        public String getCarType() {
            return carType;
        }

        public String getCarpendant() {
            return carpendant;
        }

        public String getSunvisor() {
            return sunvisor;
        }

        public String getVicesunvisor() {
            return vicesunvisor;
        }

        public String getVehiclebrand() {
            return vehiclebrand;
        }

        public String getVehicleSub() {
            return vehicleSub;
        }

        public String getYearlogo() {
            return yearlogo;
        }

        public String getYear() {
            return year;
        }

        public String getGoods() {
            return goods;
        }

        public String getMainbelt() {
            return mainbelt;
        }

        public String getVicebelt() {
            return vicebelt;
        }

        public String getMaincall() {
            return maincall;
        }

        public String getNapkinbox() {
            return napkinbox;
        }

        public String getFaceNumber() {
            return faceNumber;
        }

        public String getHeadOutSunroof() {
            return headOutSunroof;
        }

        /**
         * Returns the live list, not a copy, so a caller that adds entries changes this record.
         */
        public List<ObjInResult> getObjInResult() {
            return objInResult;
        }

        public String getSpecialVehicleTypeIdx() {
            return specialVehicleTypeIdx;
        }

        public String getLicensedVehicle() {
            return licensedVehicle;
        }

        public String getObscuredPlate() {
            return obscuredPlate;
        }

        public String getAlgorithmCode() {
            return algorithmCode;
        }

        public String getIsAnalysis() {
            return isAnalysis;
        }

        public String getDamagedVehicle() {
            return damagedVehicle;
        }

        public String getSunroof() {
            return sunroof;
        }

        public String getMainFaceId() {
            return mainFaceId;
        }

        public String getViceFaceId() {
            return viceFaceId;
        }

        public LprInfo getLprInfo() {
            return lprInfo;
        }

        public String getDomainCode() {
            return domainCode;
        }

        public JSONObject getPage() {
            return page;
        }

        /**
         * Returns 0 when no value was ever set, which cannot be told apart from a real 0.
         */
        public int getSnapId() {
            return SnapId;
        }

        public void setAlarmId(String alarmId) {
            this.alarmId = alarmId;
        }

        public void setAlarmSource(String alarmSource) {
            this.alarmSource = alarmSource;
        }

        public void setCameraId(String cameraId) {
            this.cameraId = cameraId;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }

        public void setCameraCode(String cameraCode) {
            this.cameraCode = cameraCode;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setMaindriver(String maindriver) {
            this.maindriver = maindriver;
        }

        public void setVicedriver(String vicedriver) {
            this.vicedriver = vicedriver;
        }

        public void setImageTimestamp(String imageTimestamp) {
            this.imageTimestamp = imageTimestamp;
        }

        public void setImageSaveTimestamp(String imageSaveTimestamp) {
            this.imageSaveTimestamp = imageSaveTimestamp;
        }

        public void setPicfileID(String picfileID) {
            this.picfileID = picfileID;
        }

        public void setThumPicfileID(String thumPicfileID) {
            this.thumPicfileID = thumPicfileID;
        }

        public void setBase64(String base64) {
            this.base64 = base64;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setObjectImage(String objectImage) {
            this.objectImage = objectImage;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCarpendant(String carpendant) {
            this.carpendant = carpendant;
        }

        public void setSunvisor(String sunvisor) {
            this.sunvisor = sunvisor;
        }

        public void setVicesunvisor(String vicesunvisor) {
            this.vicesunvisor = vicesunvisor;
        }

        public void setVehiclebrand(String vehiclebrand) {
            this.vehiclebrand = vehiclebrand;
        }

        public void setVehicleSub(String vehicleSub) {
            this.vehicleSub = vehicleSub;
        }

        public void setYearlogo(String yearlogo) {
            this.yearlogo = yearlogo;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public void setMainbelt(String mainbelt) {
            this.mainbelt = mainbelt;
        }

        public void setVicebelt(String vicebelt) {
            this.vicebelt = vicebelt;
        }

        public void setMaincall(String maincall) {
            this.maincall = maincall;
        }

        public void setNapkinbox(String napkinbox) {
            this.napkinbox = napkinbox;
        }

        public void setFaceNumber(String faceNumber) {
            this.faceNumber = faceNumber;
        }

        public void setHeadOutSunroof(String headOutSunroof) {
            this.headOutSunroof = headOutSunroof;
        }

        /**
         * Replaces the list reference; passing null makes getObjInResult return null.
         */
        public void setObjInResult(List<ObjInResult> objInResult) {
            this.objInResult = objInResult;
        }

        public void setSpecialVehicleTypeIdx(String specialVehicleTypeIdx) {
            this.specialVehicleTypeIdx = specialVehicleTypeIdx;
        }

        public void setLicensedVehicle(String licensedVehicle) {
            this.licensedVehicle = licensedVehicle;
        }

        public void setObscuredPlate(String obscuredPlate) {
            this.obscuredPlate = obscuredPlate;
        }

        public void setAlgorithmCode(String algorithmCode) {
            this.algorithmCode = algorithmCode;
        }

        public void setIsAnalysis(String isAnalysis) {
            this.isAnalysis = isAnalysis;
        }

        public void setDamagedVehicle(String damagedVehicle) {
            this.damagedVehicle = damagedVehicle;
        }

        public void setSunroof(String sunroof) {
            this.sunroof = sunroof;
        }

        public void setMainFaceId(String mainFaceId) {
            this.mainFaceId = mainFaceId;
        }

        public void setViceFaceId(String viceFaceId) {
            this.viceFaceId = viceFaceId;
        }

        public void setLprInfo(LprInfo lprInfo) {
            this.lprInfo = lprInfo;
        }

        public void setDomainCode(String domainCode) {
            this.domainCode = domainCode;
        }

        public void setPage(JSONObject page) {
            this.page = page;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the plain
         * assignment needs no this.
         */
        public void setSnapId(int snapId) {
            SnapId = snapId;
        }

        /**
         * Plate and vehicle details of the record; every field is a string, including confidence
         * and plateSimilar, so comparing them with a threshold needs parsing first.
         */
        public static class LprInfo {
            private String carColor;
            private String carDirection;
            private String carBright;
            private String plateSimilar;
            private String plateNumber;
            private String plateColor;
            private String plateType;
            private String confidence;
            /**
             * This Coords is LprInfo.Coords, not ObjInResult.Coords: the two are distinct types
             * with the same four fields, so one cannot be assigned to the other.
             */
            private Coords coords;

            public String getCarColor() {
                return carColor;
            }

            public String getCarDirection() {
                return carDirection;
            }

            public String getCarBright() {
                return carBright;
            }

            public String getPlateSimilar() {
                return plateSimilar;
            }

            /**
             * Returns the plate text as stored; no normalising of case or spacing happens here.
             */
            public String getPlateNumber() {
                return plateNumber;
            }

            public String getPlateColor() {
                return plateColor;
            }

            public String getPlateType() {
                return plateType;
            }

            public String getConfidence() {
                return confidence;
            }

            public Coords getCoords() {
                return coords;
            }

            public void setCarColor(String carColor) {
                this.carColor = carColor;
            }

            public void setCarDirection(String carDirection) {
                this.carDirection = carDirection;
            }

            public void setCarBright(String carBright) {
                this.carBright = carBright;
            }

            public void setPlateSimilar(String plateSimilar) {
                this.plateSimilar = plateSimilar;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setPlateColor(String plateColor) {
                this.plateColor = plateColor;
            }

            public void setPlateType(String plateType) {
                this.plateType = plateType;
            }

            public void setConfidence(String confidence) {
                this.confidence = confidence;
            }

            /**
             * Accepts only LprInfo.Coords; an ObjInResult.Coords has to be copied edge by edge.
             */
            public void setCoords(Coords coords) {
                this.coords = coords;
            }

            /**
             * A box given by four string edges; nothing checks that left is at most right or top
             * at most bottom, so a caller computing width as right minus left must parse both and
             * may get a negative result.
             */
            public static class Coords {
                private String left;
                private String right;
                private String bottom;
                private String top;

                /**
                 * Each getter returns its edge as text, or null if it was never set.
                 */
                public String getLeft() {
                    return left;
                }

                public String getRight() {
                    return right;
                }

                public String getBottom() {
                    return bottom;
                }

                public String getTop() {
                    return top;
                }

                /**
                 * Each setter stores its edge as given; setting left does not adjust right or any
                 * other edge.
                 */
                public void setLeft(String left) {
                    this.left = left;
                }

                public void setRight(String right) {
                    this.right = right;
                }

                public void setBottom(String bottom) {
                    this.bottom = bottom;
                }

                public void setTop(String top) {
                    this.top = top;
                }
            }
        }

        /**
         * One detected object of the record, tagged by a type string, with up to four optional
         * boxes; each box field is null until set.
         */
        public static class ObjInResult {
            private String type;
            /**
             * Coords here resolves to ObjInResult.Coords, the member class declared below;
             * LprInfo.Coords is a different type.
             */
            private Coords coords;
            private HumanBgPos humanBgPos;
            private HumanImagePos humanImagePos;
            private NonVehicleBgPos nonVehicleBgPos;

            public String getType() {
                return type;
            }

            public Coords getCoords() {
                return coords;
            }

            public HumanBgPos getHumanBgPos() {
                return humanBgPos;
            }

            public HumanImagePos getHumanImagePos() {
                return humanImagePos;
            }

            public NonVehicleBgPos getNonVehicleBgPos() {
                return nonVehicleBgPos;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Takes ObjInResult.Coords; the other three box types cannot be passed here even
             * though their fields match.
             */
            public void setCoords(Coords coords) {
                this.coords = coords;
            }

            public void setHumanBgPos(HumanBgPos humanBgPos) {
                this.humanBgPos = humanBgPos;
            }

            public void setHumanImagePos(HumanImagePos humanImagePos) {
                this.humanImagePos = humanImagePos;
            }

            public void setNonVehicleBgPos(NonVehicleBgPos nonVehicleBgPos) {
                this.nonVehicleBgPos = nonVehicleBgPos;
            }

            /**
             * NonVehicleBgPos, HumanImagePos, HumanBgPos and Coords below all have the same four
             * string edges but are distinct types, so copying a box from one to another must go
             * field by field.
             */
            public static class NonVehicleBgPos {
                private String left;
                private String top;
                private String right;
                private String bottom;

                /**
                 * Getters return the stored text unchanged, or null if it was never set.
                 */
                public String getLeft() {
                    return left;
                }

                public String getTop() {
                    return top;
                }

                public String getRight() {
                    return right;
                }

                public String getBottom() {
                    return bottom;
                }

                /**
                 * No setter here checks an edge against the others, so left may be set larger than
                 * right.
                 */
                public void setLeft(String left) {
                    this.left = left;
                }

                public void setTop(String top) {
                    this.top = top;
                }

                public void setRight(String right) {
                    this.right = right;
                }

                public void setBottom(String bottom) {
                    this.bottom = bottom;
                }
            }

            /**
             * Same shape as NonVehicleBgPos; its edges are strings and are not checked against
             * each other.
             */
            public static class HumanImagePos {
                private String left;
                private String top;
                private String right;
                private String bottom;

                public String getLeft() {
                    return left;
                }

                public String getTop() {
                    return top;
                }

                public String getRight() {
                    return right;
                }

                public String getBottom() {
                    return bottom;
                }

                /**
                 * Setting one edge leaves the others as they were, so a half-filled box is
                 * possible.
                 */
                public void setLeft(String left) {
                    this.left = left;
                }

                public void setTop(String top) {
                    this.top = top;
                }

                public void setRight(String right) {
                    this.right = right;
                }

                public void setBottom(String bottom) {
                    this.bottom = bottom;
                }
            }

            /**
             * Another box type with the same edges; nothing ties it to HumanImagePos, so the two
             * may be set independently or left null.
             */
            public static class HumanBgPos {
                private String left;
                private String top;
                private String right;
                private String bottom;

                public String getLeft() {
                    return left;
                }

                public String getTop() {
                    return top;
                }

                public String getRight() {
                    return right;
                }

                public String getBottom() {
                    return bottom;
                }

                /**
                 * Edges can be set in any order; the code enforces no complete or valid state for
                 * the box.
                 */
                public void setLeft(String left) {
                    this.left = left;
                }

                public void setTop(String top) {
                    this.top = top;
                }

                public void setRight(String right) {
                    this.right = right;
                }

                public void setBottom(String bottom) {
                    this.bottom = bottom;
                }
            }

            /**
             * The box read through getCoords; its edges are stored as text, so a value such as a
             * width must be computed after parsing, for example right "120" minus left "20" gives
             * 100.
             */
            public static class Coords {
                private String left;
                private String top;
                private String right;
                private String bottom;

                public String getLeft() {
                    return left;
                }

                public String getTop() {
                    return top;
                }

                public String getRight() {
                    return right;
                }

                public String getBottom() {
                    return bottom;
                }

                /**
                 * Setters accept any string, including null or text that is not a number.
                 */
                public void setLeft(String left) {
                    this.left = left;
                }

                public void setTop(String top) {
                    this.top = top;
                }

                public void setRight(String right) {
                    this.right = right;
                }

                public void setBottom(String bottom) {
                    this.bottom = bottom;
                }
            }

        }
    }
}
