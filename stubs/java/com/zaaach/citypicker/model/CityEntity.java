// Stand-in for CityPicker's CityEntity: a city as the server lists it (city name, id).
package com.zaaach.citypicker.model;

public class CityEntity {
    private String city;
    private String id;

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }
}
