/*
 * Bundle of doctor and hospital contact text whose six values are all set by the constructor and
 * read back through getters; the class has no setters.
 */
package com.renvofen.health.model;

/**
 * The doctor and hospital details; each field maps to one doctor_details column.
 */
public final class DoctorDetails {
    String docAddress;
    String docName;
    String docPhone;
    String hospAddress;
    String hospName;
    String hospPhone;

    /**
     * Parameters run doctor name, phone and address, then hospital name, phone and address, which
     * is not the field order above, so callers must follow the parameter list.
     */
    public DoctorDetails(String docName2, String docPhone2, String docAddress2, String hospName2, String hospPhone2, String hospAddress2) {
        this.docName = docName2;
        this.docPhone = docPhone2;
        this.docAddress = docAddress2;
        this.hospName = hospName2;
        this.hospPhone = hospPhone2;
        this.hospAddress = hospAddress2;
    }

    public final String getDocName() {
        return this.docName;
    }

    public final String getDocPhone() {
        return this.docPhone;
    }

    public final String getDocAddress() {
        return this.docAddress;
    }

    public final String getHospName() {
        return this.hospName;
    }

    public final String getHospPhone() {
        return this.hospPhone;
    }

    public final String getHospAddress() {
        return this.hospAddress;
    }
}
