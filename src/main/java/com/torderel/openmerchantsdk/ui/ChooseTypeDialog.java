/*
 * Shows a bottom action sheet with up to three option rows and a cancel row, and reports the
 * tapped row to an OnItemClickLister. The Builder creates one instance, stores each setting in it
 * through private setters, and build() checks the context, reads the default display and calls
 * init(). init() inflates the layout, fills the rows from mType or mItems, and creates the Dialog.
 * Type 0 reports 2 or 3, and type 1 reports 4, 5 or 6. Any other type reports the index of the
 * tapped string in mItems. The rows are filled only once, inside build(), so every setting except
 * the listener must be made before that call.
 */
package com.torderel.openmerchantsdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;

/**
 * 类描述:类似微信好友选择UI  类似IOS的actionSheet
 */
public class ChooseTypeDialog {

    //营业执照类型
    public static final int BUSINESS_LICENSE_TYPE = 0;

    //账户信息
    public static final int ACCOUNT_INFO_TYPE = 1;

    //无营业执照
    public static final int NO_BUSINESS_LICENSE = 2;

    //有营业执照
    public static final int HAVE_BUSINESS_LICENSE = 3;

    //账户信息法人信息
    public static final int ACCOUNT_LEGAL_PERSON = 4;

    //账户信息对公账户
    public static final int ACCOUNT_PUBLIC = 5;

    //账户信息协议书账户
    public static final int ACCOUNT_PROTOCOL = 6;

    //类型  表示显示的布局
    private int mType = -1;

    //字符串数组  其他类型时按此显示
    private String[] mItems;

    //上下文
    private Context mContext;

    //显示
    private Dialog mDialog;

    //取消按钮
    private TextView mTvCancle;

    //第一个textview
    private TextView mTvContentFirst;

    //第二个textview
    private TextView mTvContentSecond;

    //显示协议textview
    private TextView mTvContentProtocol;

    //是否显示协议
    private boolean mIsProtocol;

    //协议分割线
    private View mLineProtocol;

    //屏幕
    private Display mDisPlay;

    //点击事件
    private OnItemClickLister mItemClickLister;

    //无营业执照是不是可用
    private boolean mIsNoBusinessEnable;

    //是不是显示对公账户
    private boolean mIsPublicAccountEnable;

    /**
     * Message of the exception build() throws when setContext was never called.
     */
    private static final String PROMPT_SET_CONTEXT = "请先调用setContext方法";

    /**
     * The listener is read when a row is tapped, not when the dialog is built, so it may be set
     * after build(). Types 0 and 1 call it directly, so it must be set before any of their rows is
     * tapped. The item rows skip the call when no listener is set.
     */
    public void setOnItemClickLister(OnItemClickLister listener) {
        mItemClickLister = listener;
    }

    /**
     * 初始化
     *
     * @return 当前对话框
     */
    private ChooseTypeDialog init() {
        // The layout is inflated with no parent, and its minimum width is set to the display width
        // that build() stored in mDisPlay. This lets the sheet span the screen.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_choose, null);
        view.setMinimumWidth(mDisPlay.getWidth());

        mTvContentFirst = (TextView) view.findViewById(R.id.tv_content_first);
        mTvContentSecond = (TextView) view.findViewById(R.id.tv_content_second);
        mTvContentProtocol = (TextView) view.findViewById(R.id.tv_protocol);
        mTvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        mLineProtocol = view.findViewById(R.id.line_protocol);

        // This must come after the lookups above, because initView writes into those TextViews.
        // mDialog is only read later, when a row is tapped.
        initView();

        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            // Bottom-left gravity with x and y set to 0 pins the sheet to the lower edge, starting
            // at the left.
            dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.x = 0;
            params.y = 0;
            dialogWindow.setAttributes(params);
        }
        // The back key and taps outside the sheet both close it without calling the listener, the
        // same as the cancel row.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // Returns the same instance so that build() can hand back the configured object.
        return this;
    }


    /**
     * 初始化view
     */
    private void initView() {
        // Type 0 hides the protocol row and its divider. The other two rows depend on
        // mIsNoBusinessEnable.
        if (mType == BUSINESS_LICENSE_TYPE) {
            mTvContentProtocol.setVisibility(View.GONE);
            mLineProtocol.setVisibility(View.GONE);
            // With the no-license option enabled, the first row reports NO_BUSINESS_LICENSE (2)
            // and the second reports HAVE_BUSINESS_LICENSE (3).
            if (mIsNoBusinessEnable) {
                mTvContentFirst.setText(R.string.no_business_license);
                mTvContentSecond.setText(R.string.have_business_license);
                mTvContentFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemClickLister.onItemClick(NO_BUSINESS_LICENSE);
                        mDialog.dismiss();
                    }
                });

                mTvContentSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemClickLister.onItemClick(HAVE_BUSINESS_LICENSE);
                        mDialog.dismiss();
                    }
                });
            } else {
                // Otherwise the second row is hidden and the first row carries the has-license
                // choice. That leaves HAVE_BUSINESS_LICENSE (3) as the only code this sheet can
                // send.
                mTvContentSecond.setVisibility(View.GONE);
                mTvContentFirst.setText(R.string.have_business_license);
                mTvContentFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemClickLister.onItemClick(HAVE_BUSINESS_LICENSE);
                        mDialog.dismiss();
                    }
                });
            }
        } else if (mType == ACCOUNT_INFO_TYPE) {
            // Type 1: the first row is always the legal-person choice and reports
            // ACCOUNT_LEGAL_PERSON (4).
            mTvContentFirst.setText(R.string.account_legal_person);

            // The public-account row (code 5) is visible only when setPublicAccount(true) was
            // given.
            if (mIsPublicAccountEnable) {
                mTvContentSecond.setVisibility(View.VISIBLE);
                mTvContentSecond.setText(R.string.open_merchant_account_public);
            } else {
                mTvContentSecond.setVisibility(View.GONE);
            }

            // The protocol row and its divider are shown or hidden together. The text is set
            // either way, and a tap sends ACCOUNT_PROTOCOL (6).
            mTvContentProtocol.setVisibility(mIsProtocol ? View.VISIBLE : View.GONE);
            mLineProtocol.setVisibility(mIsProtocol ? View.VISIBLE : View.GONE);
            mTvContentProtocol.setText(R.string.account_protocol);

            mTvContentFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickLister.onItemClick(ACCOUNT_LEGAL_PERSON);
                    mDialog.dismiss();
                }
            });

            // Handlers are attached even to rows hidden above. A view set to GONE takes no taps,
            // so hidden rows never report.
            mTvContentSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickLister.onItemClick(ACCOUNT_PUBLIC);
                    mDialog.dismiss();
                }
            });

            mTvContentProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickLister.onItemClick(ACCOUNT_PROTOCOL);
                    mDialog.dismiss();
                }
            });
        } else {
            // Any other type, including the default -1 when setType was never called, uses the
            // string array instead.
            initViewByItems();
        }
    }

    /**
     * 根据item  初始化view
     */
    private void initViewByItems() {
        // With no items, the rows keep the layout's own content and get no click handlers, so only
        // the cancel row responds.
        if (mItems == null) {
            return;
        }
        // Only lengths 2 and 3 are accepted. Two hides the protocol row and its divider, and three
        // puts the third string in it. Any other length, for example {"A"}, makes build() throw.
        switch (mItems.length) {
            case 2:
                mTvContentProtocol.setVisibility(View.GONE);
                mLineProtocol.setVisibility(View.GONE);
                break;
            case 3:
                mTvContentProtocol.setText(mItems[2]);
                break;
            default:
                throw new RuntimeException("Items's length only support 2 or 3 now");
        }

        // Both indices exist here, because the switch has already rejected arrays shorter than
        // two.
        mTvContentFirst.setText(mItems[0]);
        mTvContentSecond.setText(mItems[1]);

        // Item rows report their array index. For {"A", "B", "C"}, tapping the third row sends 2.
        mTvContentFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickLister != null) {
                    mItemClickLister.onItemClick(0);
                }
                mDialog.dismiss();
            }
        });

        mTvContentSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickLister != null) {
                    mItemClickLister.onItemClick(1);
                }
                mDialog.dismiss();
            }
        });

        mTvContentProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickLister != null) {
                    mItemClickLister.onItemClick(2);
                }
                mDialog.dismiss();
            }
        });
    }

    /**
     * 显示对话框
     */
    public void show() {
        // mDialog is created only in init(), so show() needs an instance returned by build().
        mDialog.show();
    }


    /**
     * 设置字符串数组
     *
     * @param items
     */
    public void setItems(String[] items) {
        // This only stores the array. Rows already filled by build() keep their old text.
        this.mItems = items;
    }

    /**
     * 设置类型
     *
     * @param type
     */
    private void setType(int type) {
        // These private setters are reached only through the Builder. Each just stores a value
        // that initView reads during build().
        this.mType = type;
    }


    /**
     * 设置协议是否可见
     *
     * @param isProtocol
     */
    private void setProtocol(boolean isProtocol) {
        this.mIsProtocol = isProtocol;
    }


    /**
     * 无营业执照是否可用
     *
     * @param isNoBusinessEnable
     */
    private void setNoBusinessEnable(boolean isNoBusinessEnable) {
        this.mIsNoBusinessEnable = isNoBusinessEnable;
    }


    /**
     * 是否显示对公
     *
     * @param isPublicAccountEnable
     */
    private void setIsPublicAccountEnable(boolean isPublicAccountEnable) {
        this.mIsPublicAccountEnable = isPublicAccountEnable;
    }

    /**
     * 设置上下文
     *
     * @param context
     */
    private void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Wraps one instance created in the constructor, and every setter writes straight into it.
     * Each call to build() inflates a new view and Dialog into that same object.
     */
    public static class Builder {
        private ChooseTypeDialog mDialog;

        public Builder() {
            mDialog = new ChooseTypeDialog();
        }

        public Builder setItems(String[] items) {
            mDialog.setItems(items);
            return this;
        }

        public Builder setType(int type) {
            mDialog.setType(type);
            return this;
        }

        public Builder setProtocolEnable(boolean isProtocol) {
            mDialog.setProtocol(isProtocol);
            return this;
        }

        public Builder setPublicAccount(boolean isPublicAccountEnable) {
            mDialog.setIsPublicAccountEnable(isPublicAccountEnable);
            return this;
        }

        public Builder setNoLicenseEnable(boolean isNoBusiness) {
            mDialog.setNoBusinessEnable(isNoBusiness);
            return this;
        }

        public Builder setContext(Context context) {
            mDialog.setContext(context);
            return this;
        }

        public ChooseTypeDialog build() {
            // The context is checked first, because the window service lookup and the inflation
            // both depend on it.
            if (mDialog.mContext == null) {
                throw new RuntimeException(PROMPT_SET_CONTEXT);
            }

            // The default display is kept so that init() can widen the sheet to the screen width.
            WindowManager windowManager = ((WindowManager) mDialog.mContext.getSystemService(Context.WINDOW_SERVICE));
            if (windowManager != null) {
                mDialog.mDisPlay = windowManager.getDefaultDisplay();
            }
            return mDialog.init();
        }
    }


    /**
     * The position value depends on the layout: 2 or 3 for type 0, 4 to 6 for type 1, and
     * otherwise an index from 0 to 2 into the items.
     */
    public interface OnItemClickLister {
        /**
         * 选择的点击事件
         *
         * @param position
         */
        void onItemClick(int position);
    }
}
