/*
 * Holds a mchtName string plus two int paging values. The constructor and setters store them
 * unchanged, without range checks, so zero or negative page values pass through as given.
 */
package com.torderel.openmerchantsdk.network.requst;

public class QueryMchtListReq {
    private String mchtName;
    private int pageSize;
    private int pageCount;

    public QueryMchtListReq(String mchtName, int pageSize, int pageCount) {
        this.mchtName = mchtName;
        this.pageSize = pageSize;
        this.pageCount = pageCount;
    }

    public String getMchtName() {
        return mchtName;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setMchtName(String mchtName) {
        this.mchtName = mchtName;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public String toString() {
        // For example, ("A", 20, 1) prints mchtName:A, pageSize:20 and pageCount:1, each on its
        // own line ending in a newline.
        return "mchtName:"+mchtName+"\npageSize:"+pageSize+"\npageCount:"+pageCount+"\n";
    }
}
