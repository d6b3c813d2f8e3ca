/*
 * Carries the input for saving a person library: its id, name, type and two flags, plus
 * IvsPlatform entries that each bind the library to a linked server, group, vcm and algorithm.
 * Lombok generates accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class DefenceSavePersonLibraryItem extends BaseItem {

    private String id;
    private String libraryName;
    private String libraryType;
    private Boolean defaultInit;
    private Boolean hideData;
    private List<IvsPlatform> ivsPlatformList;

    @Setter
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class IvsPlatform {
        private String linkServerId;
        private String groupId;
        private String groupName;
        private String vcmId;
        /**
         * This is a Boolean object, so it may be null as well as true or false.
         */
        private Boolean comparisonLibrary;
        private String algorithmId;
        private String type;
    }
}
