/*
 * Pairs a serial number with additional data, both set only by the constructor and read through
 * getters; toString prints them single-quoted.
 */
package com.pelvinex.vac.tc.emvconverter;

public class CRLData{

    private String additionalData, serialNumber;

    /**
     * The argument order puts the serial number first, unlike the field declaration.
     */
    public CRLData(String serialNumber, String additionalData) {
        this.serialNumber = serialNumber;
        this.additionalData = additionalData;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    @Override
    public String toString() {
        return "CRLData{" +
                "serialNumber='" + serialNumber + '\'' +
                ", additionalData='" + additionalData + '\'' +
                '}';
    }
}
