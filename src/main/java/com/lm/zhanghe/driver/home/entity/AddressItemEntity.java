/*
 * Data holder for one order stop: place name, address, type and distance as strings plus
 * coordinates; only local and address can be set, so the step timeline fills those two.
 */
package com.lm.zhanghe.driver.home.entity;

// One stop of an order (point list); also reused for the step timeline.
public class AddressItemEntity {
    private String local;
    private String address;
    private String type;
    private String distance;
    /**
     * Coordinates stay 0.0 when not filled in.
     */
    private double latitude;
    private double longitude;

    public String getLocal() { return local; }
    public void setLocal(String local) { this.local = local; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getType() { return type; }
    public String getDistance() { return distance; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
