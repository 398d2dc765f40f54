/*
 * Base fragment that inflates its binding once and reuses the same root view whenever the view is
 * recreated. It also triggers lazyLoad only on the first resume.
 */
package com.ralverel.avatar.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindingInflater;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected FragmentActivity context;
    private boolean isFirstLoad = true;
    protected View mRootView;
    protected T binding;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later onCreateView calls return the cached root, so onInitView runs only once per
        // fragment instance.
        if (mRootView == null) {
            binding = (T) ViewBindingInflater.inflate(getClass(), inflater, container);
            mRootView = binding.getRoot();
            context = requireActivity();
            onInitView(savedInstanceState, binding, context);
        }

        // Refreshed on every call so the field follows the activity currently hosting the
        // fragment.
        context = requireActivity();
        return mRootView;
    }

    public abstract void onInitView(Bundle savedInstanceState, T binding, FragmentActivity activity);

    public abstract void lazyLoad();

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after lazyLoad, so later resumes skip it.
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

}
