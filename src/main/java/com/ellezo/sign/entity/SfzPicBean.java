/*
 * Read-only pair of a materials code and a materials picture reference, both Strings.
 */
package com.ellezo.sign.entity;

/**
 * 身份证照片 (creditMaterials/getSfzPic creditMaterials item)
 */
public class SfzPicBean {

    private String materialsCode;
    private String materialsPic;

    public String getMaterialsCode() {
        return materialsCode;
    }

    public String getMaterialsPic() {
        return materialsPic;
    }
}
