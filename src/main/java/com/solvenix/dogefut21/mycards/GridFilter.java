/*
 * Base for one filter in a filter grid. Subclasses supply the grid type, whether a wheel is used,
 * and how a ProgressItem is drawn, while this class links the filter view to a GridFilterModel.
 * Setting a value or a list marks the view selected with a bold font before passing the value to
 * the model. Clearing restores the medium font and passes null. The model and the three views must
 * be set before these calls.
 */
package com.solvenix.dogefut21.mycards;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.solvenix.dogefut21.R;

import java.util.List;

public abstract class GridFilter<T> {
    protected ImageView filterImageView;
    protected TextView filterTextView;
    protected View filterView;

    protected FilterState filterState = FilterState.EMPTY;

    protected abstract boolean isWithWheel();

    public void clearFilter() {
        clearColor();
        model.setValue(null);
    }

    public void setFilterValue(T value) {
        setSelected();
        model.setValue(value);
    }
    public void setFilterValues(List<T> value) {
        setSelected();
        model.setValues(value);
    }

    public String getFilterStrValue(Context context, ProgressItem<T> item) {
        return item.value.toString();
    }

    public abstract void setImageAndText(ProgressItem<T> progressItem, ImageView imageView, TextView textView, TextView filterCountTextView);

    public interface GridFilterModel<T>{
        void setValue(T value);
        /**
         * The default does nothing, so unless a model overrides it, setFilterValues only changes
         * the view's style.
         */
        default void setValues(List<T> value){

        }
    }

    public abstract FilterGridState getFilterGridType();

    protected GridFilterModel<T> model;

    public void setModel(GridFilterModel<T> model) {
        this.model = model;
    }

    /**
     * Example: have 3 and all 10 give "3/10".
     */
    public String getCountText(Activity mainActivity, ProgressItem<T> progressItem) {
        return progressItem.have + "/" + progressItem.all;
    }

    protected void clearColor(){
        Typeface typeface = ResourcesCompat.getFont(filterView.getContext(), R.font.din_medium);
        filterTextView.setTypeface(typeface);
        this.filterView.setSelected(false);
    }

    protected void setSelected(){
        Typeface typeface = ResourcesCompat.getFont(filterView.getContext(), R.font.din_bold);
        filterTextView.setTypeface(typeface);
        this.filterView.setSelected(true);
    }
}
