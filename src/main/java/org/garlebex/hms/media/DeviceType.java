/*
 * Holds the device type that every loadAds call in Vmp passes.
 */
package org.garlebex.hms.media;

/**
 * The device type that ad requests name.
 */
public class DeviceType {
    public static final int PHONE = 4;
}
