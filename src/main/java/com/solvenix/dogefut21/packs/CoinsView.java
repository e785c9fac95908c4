/*
 * Compound view that inflates the coins layout into itself and exposes setters for the text and
 * colour of its value TextView. Every constructor ends in the two-argument one, so inflation and
 * the view lookup happen exactly once per instance.
 */
package com.solvenix.dogefut21.packs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvenix.dogefut21.R;

public final class CoinsView extends ConstraintLayout {
     private TextView valueTextView;

     public CoinsView(Context context) {
          this(context, (AttributeSet)null);
     }

     /**
      * defStyleAttr is dropped here, so a default style attribute passed to this constructor is
      * not applied.
      */
     public CoinsView(Context context, AttributeSet attrs, int defStyleAttr) {
          this(context, attrs);
     }

     public CoinsView(Context context, AttributeSet attrs) {
          super(context, attrs);
          // Inflates with this view as the root, so the layout's children attach directly to it
          // and the value view can be found on it right after.
          LayoutInflater.from(context).inflate(R.layout.coins, this);
          View valueTextView = this.findViewById(R.id.value);
          this.valueTextView = (TextView)valueTextView;
     }

     public final void setValue(String value) {
          this.valueTextView.setText(value);
     }

     public final void setTextColor(int color) {
          this.valueTextView.setTextColor(color);
     }
}
