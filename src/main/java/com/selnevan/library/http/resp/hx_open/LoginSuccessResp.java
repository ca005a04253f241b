/*
 * Gson-mapped result of a login check. It holds the gid and leafBrhLevel strings, a nested user
 * object and a list of authority entries, each reached through a getter and setter. Nothing here
 * checks the values. A field missing from the JSON keeps its Java default of null, 0 or false.
 */
package com.selnevan.library.http.resp.hx_open;

import com.google.gson.annotations.SerializedName;
import com.selnevan.base.base.resp.BaseHxResp;

import java.util.List;

public class LoginSuccessResp extends BaseHxResp {

    private String gid;
    private String leafBrhLevel;
    private UserBean user;
    private List<AuthsBean> auths;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getLeafBrhLevel() {
        return leafBrhLevel;
    }

    public void setLeafBrhLevel(String leafBrhLevel) {
        this.leafBrhLevel = leafBrhLevel;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<AuthsBean> getAuths() {
        return auths;
    }

    public void setAuths(List<AuthsBean> auths) {
        this.auths = auths;
    }

    /**
     * Operator account details. id and brhLevel are ints, but isExplorer and isPswChanged are
     * strings, so those two flags arrive as text rather than booleans.
     */
    public static class UserBean {

        public int id;
        public String isExplorer;
        public String brhCode;
        public String brhName;
        public int brhLevel;
        public String loginName;
        public String name;
        public String ruleType;
        public boolean mchtNeedTask;
        public boolean brhNeedTask;
        public boolean subBrchNdPacct;
        public String isPswChanged;
        public DefaultRoleGroupBean defaultRoleGroup;


        public static class DefaultRoleGroupBean {

            @SerializedName("1")
            private String _$1;
            @SerializedName("2")
            private String _$2;
            @SerializedName("3")
            private String _$3;
            @SerializedName("4")
            private String _$4;
            @SerializedName("5")
            private String _$5;
            @SerializedName("6")
            private String _$6;
            @SerializedName("7")
            private String _$7;

            public String get_$1() {
                return _$1;
            }

            public void set_$1(String _$1) {
                this._$1 = _$1;
            }

            public String get_$2() {
                return _$2;
            }

            public void set_$2(String _$2) {
                this._$2 = _$2;
            }

            public String get_$3() {
                return _$3;
            }

            public void set_$3(String _$3) {
                this._$3 = _$3;
            }

            public String get_$4() {
                return _$4;
            }

            public void set_$4(String _$4) {
                this._$4 = _$4;
            }

            public String get_$5() {
                return _$5;
            }

            public void set_$5(String _$5) {
                this._$5 = _$5;
            }

            public String get_$6() {
                return _$6;
            }

            public void set_$6(String _$6) {
                this._$6 = _$6;
            }

            public String get_$7() {
                return _$7;
            }

            public void set_$7(String _$7) {
                this._$7 = _$7;
            }
        }
    }

    /**
     * One authority entry. Gson fills the Object-typed fields with whatever JSON arrives: a number
     * becomes a Double, an object becomes a map and a string stays a String. Check the type before
     * casting.
     */
    public static class AuthsBean {

        public int id;
        public String orderNo;
        public String name;
        public Object resCode;
        public String resName;
        public Object resUrl;
        public Object resModel;
        public String code;
        public Object descr;
    }
}
