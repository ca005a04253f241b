/*
 * Parses region and business-scope trees from a reply and reshapes them into the per-level lists
 * that a cascading picker uses. pca is a three-level tree of PickerInfo nodes linked through
 * child, and range is a two-level tree. Each getter builds new outer lists but adds the child
 * lists by reference, so editing a returned inner list also changes the parsed tree.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.library.http.entity.PickerInfo;

import java.util.ArrayList;
import java.util.List;

public class CityResp extends BaseResp {

    private PickerInfo cate;
    public List<PickerInfo> pca;
    public List<PickerInfo> range;

    //城市
    public List<List<PickerInfo>> getCityList() {
        // Index i holds the second-level nodes under top-level node i, so this list lines up with
        // pca; pca must be non-null or the loop throws.
        List<List<PickerInfo>> list = new ArrayList<>();

        for (PickerInfo child : pca) {
            list.add(child.child);
        }
        return list;
    }

    //区域
    public List<List<List<PickerInfo>>> getAreaList() {
        // Builds one list per top-level node, each holding the third-level lists of that node's
        // children. For example, two top nodes with 3 and 2 children give an outer size of 2 with
        // inner sizes 3 and 2.
        List<List<List<PickerInfo>>> list = new ArrayList<>();

        for (PickerInfo pickerInfo : pca) {
            List<List<PickerInfo>> list1 = new ArrayList<>();
            for (PickerInfo child : pickerInfo.child) {
                list1.add(child.child);
            }
            list.add(list1);
        }
        return list;
    }

    //商户经营范围
    public List<List<PickerInfo>> getCategory2List() {
        List<List<PickerInfo>> list = new ArrayList<>();

        // Same shape as getCityList, but over range: index i holds the children of range entry i.
        for (PickerInfo pickerInfo : range) {
            list.add(pickerInfo.child);
        }
        return list;
    }


    public List<PickerInfo> getCategoryList() {
        // Returns cate's child list itself rather than a copy, and throws NullPointerException
        // when cate is null.
        return cate.child;
    }

}
