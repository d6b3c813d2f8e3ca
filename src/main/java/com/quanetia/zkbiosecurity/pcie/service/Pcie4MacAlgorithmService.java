/*
 * Interface with two string-returning methods; implementations supply the behavior, and one method
 * takes an object plus MAC, type and URL strings.
 */
package com.quanetia.zkbiosecurity.pcie.service;

public interface Pcie4MacAlgorithmService {

    String pcieDataIsSecurity(Object jsonObject, String macSave, String type, String url);

    String getJosrsdfs();

}
