package android.viewbinding;

import android.view.View;

/**
 * A binding of a layout: the root view it was made from.
 */
public interface ViewBinding {
  View getRoot();
}
