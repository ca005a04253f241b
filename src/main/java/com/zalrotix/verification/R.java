package com.zalrotix.verification;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int child_bg_focus = 0x7f040087;
    public static final int child_bg_normal = 0x7f040088;
    public static final int child_count = 0x7f040089;
    public static final int child_height = 0x7f04008a;
    public static final int child_left_margin = 0x7f04008b;
    public static final int child_right_margin = 0x7f04008c;
    public static final int child_width = 0x7f04008d;
  }

  public static final class string {
    private string() {
    }

    public static final int app_name = 0x7f100046;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] VerificationInputView = {
        0x7f040087, 0x7f040088, 0x7f040089, 0x7f04008a,
        0x7f04008b, 0x7f04008c, 0x7f04008d
    };
    public static final int VerificationInputView_child_bg_focus = 0;
    public static final int VerificationInputView_child_bg_normal = 1;
    public static final int VerificationInputView_child_count = 2;
    public static final int VerificationInputView_child_height = 3;
    public static final int VerificationInputView_child_left_margin = 4;
    public static final int VerificationInputView_child_right_margin = 5;
    public static final int VerificationInputView_child_width = 6;
  }
}
