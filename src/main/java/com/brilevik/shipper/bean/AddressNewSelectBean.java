/*
 * Holds one address selection at three levels: province, city and area. Each level keeps a display
 * label, a value and the list index chosen at that level, alongside a few extra strings. There is
 * no logic; every getter returns what its setter last stored, and unset fields stay null or 0.
 */
package com.brilevik.shipper.bean;

public class AddressNewSelectBean {
    /**
     * Labels and values are set independently, so nothing keeps a label consistent with its value,
     * or a city consistent with its province.
     */
    private String provinceLabel;
    private String provinceValue;
    private String cityLabel;
    private String cityValue;
    private String areaLabel;
    private String areaValue;

    /**
     * Defaults to 0 when never set, and no allowed values are enforced here.
     */
    private int selectType;

    private String family;
    private String flag;

    /**
     * Indices default to 0, which cannot be told apart from a real choice of the first entry.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;

    /**
     * Free-form strings; this class checks no format or separator.
     */
    private String ids;
    private String strs;


    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public String getCityValue() {
        return cityValue;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    public String getAreaLabel() {
        return areaLabel;
    }

    public void setAreaLabel(String areaLabel) {
        this.areaLabel = areaLabel;
    }

    public String getAreaValue() {
        return areaValue;
    }

    public void setAreaValue(String areaValue) {
        this.areaValue = areaValue;
    }

    public String getProvinceLabel() {
        return provinceLabel;
    }

    public void setProvinceLabel(String provinceLabel) {
        this.provinceLabel = provinceLabel;
    }

    public String getProvinceValue() {
        return provinceValue;
    }

    public void setProvinceValue(String provinceValue) {
        this.provinceValue = provinceValue;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getProvinceIndex() {
        return provinceIndex;
    }

    public void setProvinceIndex(int provinceIndex) {
        this.provinceIndex = provinceIndex;
    }

    public int getCityIndex() {
        return cityIndex;
    }

    public void setCityIndex(int cityIndex) {
        this.cityIndex = cityIndex;
    }

    public int getAreaIndex() {
        return areaIndex;
    }

    public void setAreaIndex(int areaIndex) {
        this.areaIndex = areaIndex;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getStrs() {
        return strs;
    }

    public void setStrs(String strs) {
        this.strs = strs;
    }
}
