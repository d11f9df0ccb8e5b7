/*
 * Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView), which no
 * registry serves here. A picker of up to three linked levels: the items of level 2 are those
 * under the item selected on level 1, and those of level 3 under the selections of levels 1 and 2.
 * build() inflates the app's layout (setLayoutRes) and hands it to the CustomListener; the wheels
 * are the WheelViews with ids options1, options2 and options3 in that layout (or, when those ids
 * are missing, its WheelViews in layout order; with none, the picker adds a row of three). show()
 * puts the picker into the decor view (or a dialog with isDialog(true)); returnData() tells the
 * OnOptionsSelectListener the selected position of each wheel.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions options;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final WheelView[] wheels = new WheelView[3];
    private Dialog dialog;

    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        Integer outside = options.outSideColor != null ? options.outSideColor : options.backgroundId;
        if (outside != null) {
            rootView.setBackgroundColor(outside);
        }
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(options.bgColorWheel);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
        }
        findWheels(custom);
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setTextSize(options.textSizeContent);
                wheel.setTextColorCenter(options.textColorCenter);
                wheel.setTextColorOut(options.textColorOut);
                wheel.setDividerColor(options.dividerColor);
                wheel.setDividerType(options.dividerType);
                wheel.setItemsVisibleCount(options.itemsVisibleCount);
                wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
                wheel.setAlphaGradient(options.isAlphaGradient);
            }
        }
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(index -> refreshLevel2(0));
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(index -> refreshLevel3(0));
        }
        if (custom != null && options.customListener != null) {
            options.customListener.customLayout(custom);
        }
    }

    private void findWheels(View custom) {
        Context context = options.context;
        List<WheelView> found = new ArrayList<>();
        if (custom != null) {
            for (int i = 0; i < 3; i++) {
                int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
                View v = id == 0 ? null : custom.findViewById(id);
                if (v instanceof WheelView) {
                    wheels[i] = (WheelView) v;
                }
            }
            if (wheels[0] != null) {
                return;
            }
            collectWheels(custom, found);
        }
        if (found.isEmpty()) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 3; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                found.add(wheel);
            }
            contentContainer.addView(row, 0);
        }
        for (int i = 0; i < 3 && i < found.size(); i++) {
            wheels[i] = found.get(i);
        }
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheels[0] != null) {
            wheels[0].setItems(options1Items);
            wheels[0].setCurrentItem(0);
        }
        if (wheels[1] != null) {
            wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        }
        if (wheels[2] != null) {
            wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        }
        refreshLevel2(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (wheels[0] != null) {
            wheels[0].setCurrentItem(option1);
        }
        refreshLevel2(option2);
        if (wheels[1] != null && options2Items != null) {
            refreshLevel3(option3);
        }
    }

    /** Shows the level-2 items under the level-1 selection and selects one of them. */
    private void refreshLevel2(int select) {
        if (wheels[1] != null && options2Items != null) {
            int i1 = selected(0);
            wheels[1].setItems(i1 < options2Items.size() ? options2Items.get(i1) : null);
            wheels[1].setCurrentItem(select);
        }
        refreshLevel3(0);
    }

    /** Shows the level-3 items under the level-1 and level-2 selections and selects one. */
    private void refreshLevel3(int select) {
        if (wheels[2] != null && options3Items != null) {
            int i1 = selected(0);
            int i2 = selected(1);
            List<T> items = null;
            if (i1 < options3Items.size() && options3Items.get(i1) != null && i2 < options3Items.get(i1).size()) {
                items = options3Items.get(i1).get(i2);
            }
            wheels[2].setItems(items);
            wheels[2].setCurrentItem(select);
        }
    }

    private int selected(int level) {
        return wheels[level] == null ? 0 : wheels[level].getCurrentItem();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // Without a decor view, this stub falls back to a dialog. The library instead uses the
        // decor view of the activity window it was given.
        if (options.isDialog || options.decorView == null) {
            dialog = new Dialog(options.context);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            dialog.show();
        } else {
            // The picker is added at once with no enter animation, while the library slides it in
            // from the bottom.
            options.decorView.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return rootView.getParent() != null;
    }

    /**
     * The picker is removed at once with no exit animation, while the library animates it out
     * before removing it.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Tells the listener the selected position of each wheel. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected(0),
                    options2Items == null ? 0 : selected(1),
                    options3Items == null ? 0 : selected(2), rootView);
        }
    }
}
