/*
 * Plain holder for one topic, filled by Gson from the topics JSON. OpLoadTask sorts topics by
 * status: 1 is highlighted, 2 is active and 3 is inactive.
 */
package com.renvofen.health.askdr;

public final class OpData {

    private int id;
    private String opName;
    private String docName;
    /**
     * Starts as an empty string, so a description that is never set reads as "" rather than null
     * when getView measures its length.
     */
    private String description ="";
    private int status;

    public final String getDescription() {
        return description;
    }

    public final String getOpName() {
        return opName;
    }


    public final int getStatus() {
        return status;
    }

    public final int getId() {
        return id;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setOpName(String opName) {
        this.opName = opName;
    }



    public final void setId(int id)
    {
        this.id=id;
    }


    public final String getDocName() {
        return docName;
    }

    public final void setDocName(String paramDocName) {
        this.docName = paramDocName;
    }


}
