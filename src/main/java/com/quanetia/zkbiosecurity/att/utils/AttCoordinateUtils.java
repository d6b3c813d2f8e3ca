/*
 * Converts longitude/latitude pairs between map coordinate systems and measures the ground
 * distance between two points. distanceMeters first passes each point through convertToWgs84,
 * which picks a conversion by a case-insensitive system name. It then applies the haversine
 * formula on a sphere of radius EARTH_RADIUS. Points come in and go out as [lng, lat] arrays,
 * index 0 longitude and 1 latitude. The WGS-84/GCJ-02 pair returns its input unchanged, while the
 * GCJ-02/BD-09 pair applies a small polar rotation and shift.
 */
package com.quanetia.zkbiosecurity.att.utils;

/**
 * 考勤坐标同坐标系转换工具类<br>
 * 	判断gps经纬度坐标值是属于哪家地图公司（如：谷歌、百度、高德），坐标系同，度量间的距离才有效。
 *
 */
public class AttCoordinateUtils {

    /**
     * 地球半径(单位:m)
     */
    private static final double EARTH_RADIUS = 6371000;

    //-----------------------------------------------------------------------------------------
    //                                          坐标系转换
    //-----------------------------------------------------------------------------------------
    /**
     * GPS，或谷歌地图坐标系，目前不支持转换
     *
     * @param lng 经度
     * @param lat 纬度
     */
    public static double[] wgs84ToGcj02(double lng, double lat) {
        // Returns a new array holding the input as is, so the first pair printed by main equals
        // the input pair.
        return new double[]{lng, lat};
    }

    /**
     * 高德地图坐标系 目前不支持转换
     *
     * @param lng
     * @param lat
     * @return
     */
    public static double[] gcj02ToWgs84(double lng, double lat) {
        return new double[]{lng, lat};
    }

    /**
     * GCJ-02与BD-09的转换偏移量
     *
     * @return 0 - lng
     *          1 - lat
     */
    private static double[] gcj02Bd09Offset() {
        // A new array is built on each call; gcj02ToBd09 and bd09ToGcj02 each call this twice and
        // index the result directly.
        return new double[]{0.0065, 0.006};
    }

    /**
     * 高德地图坐标(GCJ-02)转百度地图坐标系(BD-09)
     *
     * @param lng
     * @param lat
     * @return 0 - lng
     *          1 - lat
     */
    public static double[] gcj02ToBd09(double lng, double lat) {
        // Works in polar form: z is the point's distance from the origin and theta its angle, each
        // nudged by a small sine or cosine term before converting back and adding the offset.
        double z = Math.sqrt(lng*lng + lat*lat) + 0.00002 * Math.sin(lat * Math.PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * Math.PI);
        double bd_lng = z * Math.cos(theta) + gcj02Bd09Offset()[0];
        double bd_lat = z * Math.sin(theta) + gcj02Bd09Offset()[1];
        return new double[]{bd_lng, bd_lat};
    }

    /**
     * 百度地图坐标(BD-09)转高德地图坐标系(GCJ-02)
     *
     * @param lng
     * @param lat
     * @return 0 - lng
     *          1 - lat
     */
    public static double[] bd09ToGcj02(double lng, double lat) {
        // Reverses the steps of gcj02ToBd09 in the opposite order: the offset is removed first,
        // then the small radius and angle terms are subtracted, computed on the shifted x and y.
        double x = lng - gcj02Bd09Offset()[0];
        double y = lat - gcj02Bd09Offset()[1];
        double z = Math.sqrt(x*x + y*y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new double[]{gg_lng, gg_lat};
    }

    //-----------------------------------------------------------------------------------------
    //                                          计算距离
    //-----------------------------------------------------------------------------------------

    /**
     * 根据经纬度计算两点的距离（Haversine公式）
     *
     * @param lng1 点1经度
     * @param lat1 点1纬度
     * @param coordinateSystem1 点1的坐标系
     * @param lng2 点2经度
     * @param lat2 点2纬度
     * @param coordinateSystem2 点2的坐标系
     * @return 两点间的距离值，单位: 米
     */
    public static int distanceMeters(double lng1, double lat1, String coordinateSystem1, double lng2, double lat2, String coordinateSystem2) {
        // Each point is normalised separately, so points given in different systems can be
        // compared; a null system name throws NullPointerException at toUpperCase in
        // convertToWgs84.
        double[] wgs84lngLat1 = convertToWgs84(lng1, lat1, coordinateSystem1);
        double[] wgs84lngLat2 = convertToWgs84(lng2, lat2, coordinateSystem2);

        // 纬度
        final double rad1lat_Radians = Math.toRadians(wgs84lngLat1[1]);
        // 经度
        final double rad1lng_Radians = Math.toRadians(wgs84lngLat1[0]);
        final double rad2lat_Radians = Math.toRadians(wgs84lngLat2[1]);
        final double rad2lng_Radians = Math.toRadians(wgs84lngLat2[0]);
        // 两点的经纬度差
        final double h_lat = rad2lat_Radians - rad1lat_Radians;
        final double h_lng = rad2lng_Radians - rad1lng_Radians;

        // havf is the haversine term, between 0 and 1: sin² of half the latitude difference plus
        // the cosine-weighted sin² of half the longitude difference.
        final double havf = Math.pow(Math.sin(h_lat / 2), 2) + Math.cos(rad1lat_Radians) * Math.cos(rad2lat_Radians) * Math.pow(Math.sin(h_lng / 2), 2);
        // 获取两点之间的距离
        final double distance = EARTH_RADIUS * 2 * Math.atan2(Math.sqrt(havf), Math.sqrt(1 - havf));
        // The cast truncates toward zero. Example: points at latitude 0 and 0.001 with equal
        // longitude give h_lat ≈ 1.745e-5 rad, so distance ≈ 6371000 × 1.745e-5 ≈ 111.2 m and the
        // method returns 111.
        return (int) distance;
    }

    /**
     * 所有都统一转为WGS-84
     *
     * @param lng
     * @param lat
     * @param coordinateSystem
     * @return
     */
    private static double[] convertToWgs84(double lng, double lat, String coordinateSystem) {

        double[] coordinateArr;

        // Upper-casing makes "bd09" and "BD09" match; any other name, including WGS84, falls to
        // default and the pair is returned unchanged.
        switch (coordinateSystem.toUpperCase()) {
            case "GCJ02":
                coordinateArr = gcj02ToWgs84(lng, lat);
                break;
            case "BD09":
                coordinateArr = bd09ToGcj02(lng, lat);
                break;
            default:
                coordinateArr = new double[]{lng, lat};
        }
        return coordinateArr;

    }

    //-----------------------------------------------------------------------------------------
    //                                          测试
    //-----------------------------------------------------------------------------------------

    /**
     * 程序入口
     *
     * @param args
     */
    public static void main(String[] args) {

        //  wgs84 -> gcj02
        double[] gcj02 = wgs84ToGcj02(118.04298754859786, 24.61401864849217);
        // Demo only: the first step returns its input unchanged, so only the second printed line
        // shows a shifted pair.
        System.out.printf("wgs84 -> gcj02: %.6f, %.6f%n", gcj02[0], gcj02[1]);

        // gcj02 -> bd09
        double[] bd09 = gcj02ToBd09(gcj02[0], gcj02[1]);
        System.out.println("gcj02 -> bd09: " + bd09[0] + ", " + bd09[1]);
    
    }
    
}
