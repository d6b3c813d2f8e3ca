/*
 * Pairs thirdId and fileId with a list of RepositoriesFeature entries, and Lombok supplies the
 * accessors and equality.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.searchpeople;

import lombok.Data;

import java.util.List;

@Data
public class RepositoriesFaceList {
    private String thirdId;
    private String fileId;
    private List<RepositoriesFeature> featureList;
}
