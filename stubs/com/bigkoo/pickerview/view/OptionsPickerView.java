// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves:
// instead of linked wheels, show() opens a plain list dialog of the first column; picking a row
// opens the list of the next column under it (when it has one), and the last pick hands the
// indexes of all columns to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor;
    private final int textColor;
    private final int textSize;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColor, int textSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        showColumn(options1, pick1 -> {
            List<T> column2 = childOf(options2, pick1);
            if (column2 == null) {
                // The view handed to the listener is always null here, whereas the library passes
                // the view that confirmed the pick.
                listener.onOptionsSelect(pick1, 0, 0, null);
                return;
            }
            showColumn(column2, pick2 -> {
                List<List<T>> areas = childOf(options3, pick1);
                List<T> column3 = childOf(areas, pick2);
                if (column3 == null) {
                    listener.onOptionsSelect(pick1, pick2, 0, null);
                    return;
                }
                showColumn(column3, pick3 -> listener.onOptionsSelect(pick1, pick2, pick3, null));
            });
        });
    }

    private static <E> E childOf(List<E> lists, int index) {
        if (lists == null || index >= lists.size()) {
            return null;
        }
        E child = lists.get(index);
        return child instanceof List && ((List<?>) child).isEmpty() ? null : child;
    }

    private interface Pick {
        void onPick(int index);
    }

    private void showColumn(List<T> items, Pick pick) {
        if (items == null || items.isEmpty()) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (textColor != 0) view.setTextColor(textColor);
                if (textSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * 0.8f);
                return view;
            }
        };
        for (T item : items) {
            adapter.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title)
                .setAdapter(adapter, (d, which) -> pick.onPick(which)).create();
        dialog.show();
        ListView list = dialog.getListView();
        if (dividerColor != 0) {
            list.setDivider(new ColorDrawable(dividerColor));
            list.setDividerHeight(1);
        }
    }
}
