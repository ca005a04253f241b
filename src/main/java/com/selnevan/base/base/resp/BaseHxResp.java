package com.selnevan.base.base.resp;

public class BaseHxResp extends BaseResp {
    public String success, msgcode, sessiontimeout, status;

    @Override
    public boolean isSuccess() {
        // Any one of three signals is enough: code 0, success "true" or status "1". code is an
        // int, so a response that never sets it stays 0 and counts as a success.
        if (code == 0 || "true".equals(success) || "1".equals(status))
            return true;
        return false;
    }

    @Override
    public String toString() {
        return "BaseAgentResp{" +
                "success='" + success + '\'' +
                ", msgcode='" + msgcode + '\'' +
                ", msg='" + msg + '\'' +
                ", sessiontimeout='" + sessiontimeout + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
