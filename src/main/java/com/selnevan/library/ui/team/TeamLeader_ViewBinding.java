/*
 * Connects TeamLeader's fourteen view fields to views found in the fragment's layout and clears
 * them again on unbind. Thirteen lookups are type-checked, while view is fetched without a cast
 * because it is declared as a plain View.
 */
package com.selnevan.library.ui.team;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;
import com.selnevan.library.widget.HexagonImageView;

public class TeamLeader_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared on the first unbind; a null value marks the binding as
     * released.
     */
    private TeamLeader target;

    /**
     * Each required lookup fails at once if the layout lacks its id, so the fragment's layout must
     * include all three rows, the divider view and the list.
     */
    public TeamLeader_ViewBinding(TeamLeader target, View source) {
        this.target = target;

        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", HexagonImageView.class);
        target.txtName2 = Utils.findRequiredViewAsType(source, R.id.txtName2, "field 'txtName2'",
                TextView.class);
        target.txtMoney2 = Utils.findRequiredViewAsType(source, R.id.txtMoney2, "field 'txtMoney2'",
                TextView.class);
        target.row2 = Utils.findRequiredViewAsType(source, R.id.row2, "field 'row2'",
                LinearLayout.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", HexagonImageView.class);
        target.txtName1 = Utils.findRequiredViewAsType(source, R.id.txtName1, "field 'txtName1'",
                TextView.class);
        target.txtMoney1 = Utils.findRequiredViewAsType(source, R.id.txtMoney1, "field 'txtMoney1'",
                TextView.class);
        target.row1 = Utils.findRequiredViewAsType(source, R.id.row1, "field 'row1'",
                LinearLayout.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", HexagonImageView.class);
        target.txtName3 = Utils.findRequiredViewAsType(source, R.id.txtName3, "field 'txtName3'",
                TextView.class);
        target.txtMoney3 = Utils.findRequiredViewAsType(source, R.id.txtMoney3, "field 'txtMoney3'",
                TextView.class);
        target.row3 = Utils.findRequiredViewAsType(source, R.id.row3, "field 'row3'",
                LinearLayout.class);
        // No type check is needed because the field only relies on View methods such as
        // setVisibility.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeamLeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img2 = null;
        target.txtName2 = null;
        target.txtMoney2 = null;
        target.row2 = null;
        target.img1 = null;
        target.txtName1 = null;
        target.txtMoney1 = null;
        target.row1 = null;
        target.img3 = null;
        target.txtName3 = null;
        target.txtMoney3 = null;
        target.row3 = null;
        target.view = null;
        target.recyclerView = null;
    }
}
