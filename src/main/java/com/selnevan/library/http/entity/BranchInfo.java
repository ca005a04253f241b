package com.selnevan.library.http.entity;

/**
 * A bank branch: its id and name (the merchant search gives bank_branch_no and the full name; the
 * Jhb branch list gives zbank_code and the full name).
 */
public class BranchInfo {
    public String bank_branch_id;
    public String bank_branch;
    public String bank_branch_no;
    public String zbank_code;
    public String zbank_full_name;
}
