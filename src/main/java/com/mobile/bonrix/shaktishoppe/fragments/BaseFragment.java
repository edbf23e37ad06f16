/*
 * Every subclass reapplies its toolbar setup each time it resumes, right after Fragment's own
 * onResume.
 */
package com.mobile.bonrix.shaktishoppe.fragments;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public abstract void setToolbarForFragment();

    @Override
    public void onResume() {
        super.onResume();
        setToolbarForFragment();
    }
}
