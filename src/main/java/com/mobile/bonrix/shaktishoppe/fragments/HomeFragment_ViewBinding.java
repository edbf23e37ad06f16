/*
 * Assigns HomeFragment's four @BindView fields from its inflated layout when ButterKnife.bind runs
 * in onCreateView, and nulls them again in unbind.
 */
package com.mobile.bonrix.shaktishoppe.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.bonrix.shaktishoppe.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is absent or the
    // view has another type.
    target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", TextView.class);
    target.gridHome = Utils.findRequiredViewAsType(source, R.id.grid_home, "field 'gridHome'", GridView.class);
    target.gridHome1 = Utils.findRequiredViewAsType(source, R.id.grid_home1, "field 'gridHome1'", GridView.class);
    target.gridHome2 = Utils.findRequiredViewAsType(source, R.id.grid_home2, "field 'gridHome2'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Allowed only once: target is nulled next, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it keeps no references into the discarded layout.
    target.news = null;
    target.gridHome = null;
    target.gridHome1 = null;
    target.gridHome2 = null;
  }
}
