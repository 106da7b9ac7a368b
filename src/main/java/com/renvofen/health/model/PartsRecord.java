/*
 * Eight text fields, partA to partH, that can only be written through setters and are never read
 * here. Each starts null and each setter replaces its one field, accepting null.
 */
package com.renvofen.health.model;

public final class PartsRecord {
    String partA;
    String partB;
    String partC;
    String partD;
    String partE;
    String partF;
    String partG;
    String partH;

    public final void setPartA(String partA2) {
        this.partA = partA2;
    }

    public final void setPartB(String partB2) {
        this.partB = partB2;
    }

    public final void setPartC(String partC2) {
        this.partC = partC2;
    }

    public final void setPartD(String partD2) {
        this.partD = partD2;
    }

    public final void setPartE(String partE2) {
        this.partE = partE2;
    }

    public final void setPartF(String partF2) {
        this.partF = partF2;
    }

    public final void setPartG(String partG2) {
        this.partG = partG2;
    }

    public final void setPartH(String partH2) {
        this.partH = partH2;
    }
}
