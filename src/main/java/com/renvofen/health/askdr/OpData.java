package com.renvofen.health.askdr;

public final class OpData {

    private int id;
    private String opName;
    private String docName;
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

    public final void setDescription(String paramString) {
        this.description = paramString;
    }

    public final void setOpName(String paramString) {
        this.opName = paramString;
    }



    public final void setId(int paramString)
    {
        this.id=paramString;
    }


    public final String getDocName() {
        return docName;
    }

    public final void setDocName(String paramDocName) {
        this.docName = paramDocName;
    }


}
