// Stand-in for CityPicker's HotCity (com.zaaach:citypicker): a city offered as a quick choice.
package com.zaaach.citypicker.model;

public class HotCity {
    private final String name;
    private final String code;

    public HotCity(String name, String province, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
