/*
 * Shows a list header with the top rank's name, amount and avatar. Its view is inflated once when
 * the object is created and bound to the three fields in the constructor. onCreateView hands that
 * same view to the adapter, and its content changes only through setChampion.
 */
package com.selnevan.library.ui.wallet;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.R2;

public class WalletLeaderHeader implements BaseRecyclerAdapter.ItemView {

  /**
   * Field initializers run before the constructor body, so rootView already exists when
   * ButterKnife.bind uses it.
   */
  private View rootView = ResUtil.inflate(R.layout.wallet_leader_header);

  @BindView(R2.id.txtName)
  TextView txtName;
  @BindView(R2.id.txtMoney)
  TextView txtMoney;
  @BindView(R2.id.imgAvatar)
  ImageView imgAvatar;

  WalletLeaderHeader() {
    ButterKnife.bind(this, rootView);
  }

  @Override
  public View onCreateView(ViewGroup parent) {
    return rootView;
  }

  @Override
  public void onBindView(View headerView) {

  }

  /**
   * name is shown as given and money gets " 元" appended, so "12.5" becomes "12.5 元". A null or
   * empty avatarUrl falls back to the bundled my_avatar image.
   */
  public void setChampion(String name, String avatarUrl, String money) {
    txtName.setText(name);
    txtMoney.setText(String.format("%s 元", money));
    if (!TextUtils.isEmpty(avatarUrl)) {
      ImageUtil.displayAvatar(imgAvatar, avatarUrl, false);
    } else {
      ImageUtil.display(imgAvatar, R.mipmap.my_avatar);
    }
  }
}
