/*
 * Stand-in for Android-PickerView's options picker (com.bigkoo.pickerview), which no registry
 * serves: show() opens a dialog with one wheel (NumberPicker, tagged "options1".."options3") per
 * level of options and a "确定" button (tagged "submit") that hands the picked positions to the
 * listener, as the library's wheels and submit button do. Turning a wheel (setValue) refills the
 * wheels below it with the options under the new choice.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int selected;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int selected) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.selected = selected;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    /**
     * This always opens a platform Dialog; the library instead shows the picker as a panel at the
     * bottom of the activity's window unless the builder asks for dialog mode.
     */
    public void show() {
        final Dialog dialog = new Dialog(context);
        if (title != null) {
            dialog.setTitle(title);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        final Wheel wheel1 = wheel("options1", options1, wheels);
        final Wheel wheel2 = options2 == null ? null : wheel("options2", null, wheels);
        final Wheel wheel3 = options3 == null ? null : wheel("options3", null, wheels);
        Runnable follow1 = () -> {
            if (wheel2 != null) {
                fill(wheel2, options2.get(wheel1.getValue()));
                wheel2.turned();
            }
        };
        Runnable follow2 = () -> {
            if (wheel3 != null) {
                fill(wheel3, options3.get(wheel1.getValue()).get(wheel2.getValue()));
            }
        };
        wheel1.onTurn = follow1;
        if (wheel2 != null) {
            wheel2.onTurn = follow2;
        }
        wheel1.setValue(Math.max(0, Math.min(selected, wheel1.getMaxValue())));
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setTag("submit");
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                    wheel3 == null ? 0 : wheel3.getValue(), v);
        });
        root.addView(wheels);
        root.addView(submit);
        dialog.setContentView(root);
        dialog.show();
    }

    /** A wheel that refills the wheels below it when it is turned. */
    private static class Wheel extends NumberPicker {
        Runnable onTurn;

        Wheel(Context context) {
            super(context);
            setOnValueChangedListener((picker, oldValue, newValue) -> turned());
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            turned();
        }

        void turned() {
            if (onTurn != null) {
                onTurn.run();
            }
        }
    }

    private Wheel wheel(String tag, List<T> items, LinearLayout parent) {
        Wheel wheel = new Wheel(context);
        wheel.setTag(tag);
        fill(wheel, items);
        parent.addView(wheel);
        return wheel;
    }

    private void fill(NumberPicker wheel, List<T> items) {
        int size = items == null ? 0 : items.size();
        String[] names = new String[Math.max(1, size)];
        names[0] = "";
        for (int i = 0; i < size; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
    }
}
