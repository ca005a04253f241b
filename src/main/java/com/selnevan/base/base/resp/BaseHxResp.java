package com.selnevan.base.base.resp;

public class BaseHxResp extends BaseResp {
    public String success, msgcode, sessiontimeout, status;

    @Override
    public boolean isSuccess() {
        // Either success "true" or status "1" is enough. code 0 counts only when neither field is
        // given, since a response that never sets code leaves it 0.
        if ((code == 0 && success == null && status == null) || "true".equals(success) || "1".equals(status))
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
