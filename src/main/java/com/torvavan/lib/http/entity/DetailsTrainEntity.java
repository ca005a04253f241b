package com.torvavan.lib.http.entity;

import lombok.Getter;

/**
 * An applicant's details (/training/details) or a camp's refusal (/training/refusal).
 */
@Getter
public class DetailsTrainEntity {
    private String acct_name;
    private String name;
    private String create_time;
    private String audit_remark;
    private String proposer_name;
    private String referrer_name;
    private String top_name;
    private String tanining_name;
    private String apply_time;
}
